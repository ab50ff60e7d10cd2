package app.registry;

import U.C_2;
import U.k_2;

import ha.g_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import oa.h_2;

public class TranscoderRegistry {
    // Placeholder stored when no path is registered for a class triple.
    private static final C_2<?, ?, ?> emptyTranscoder =
            new C_2(
                    Object.class, Object.class, Object.class,
                    Collections.singletonList(new k_2(
                        Object.class, Object.class, Object.class,
                        Collections.emptyList(), new g_2<>(), null)),
                null);

    private final A.b_2<h_2, C_2<?, ?, ?>> cache = new A.b_2<>();
    private final AtomicReference<h_2> recycledKey = new AtomicReference<>();

    private h_2 getRecycledKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands the cached key to one caller only, so two threads never share it.
        // Other callers get a new key.
        h_2 key = recycledKey.getAndSet(null);
        if (key == null)
            key = new h_2();

        key.a(dataClass, resourceClass, transcodeClass);

        return key;
    }

    public <Data, TResource, Transcode> C_2<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        C_2<Data, TResource, Transcode> loadPath;
        h_2 key = getRecycledKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            loadPath = (C_2<Data, TResource, Transcode>) cache.get(key);
        }

        // The key is offered back for reuse after the lookup. For that reason it must never be
        // stored in the cache.
        recycledKey.set(key);

        return loadPath;
    }

    public void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                         C_2<?, ?, ?> loadPath) {
        synchronized (cache) {
            // A new key is stored here because the recycled key is changed by later lookups.
            cache.put(new h_2(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? emptyTranscoder : loadPath);
        }
    }

    public boolean isEmptyTranscoder(C_2<?, ?, ?> loadPath) {
        return emptyTranscoder.equals(loadPath);
    }
}
