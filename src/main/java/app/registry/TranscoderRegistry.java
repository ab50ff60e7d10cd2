/*
 * Stores one LoadPath for each data, resource and transcode class triple, and only touches the map
 * under a lock on it. Lookups reuse one borrowed key object. A triple registered with a null path
 * is stored as the shared placeholder. This lets get tell three cases apart: null for a triple
 * never registered, the placeholder for one known to have no path, and a real path otherwise.
 * isEmptyTranscoder detects the second case.
 */
package app.registry;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class TranscoderRegistry {
    // Placeholder stored when no path is registered for a class triple.
    private static final LoadPath<?, ?, ?> emptyTranscoder =
            new LoadPath(
                    Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath(
                        Object.class, Object.class, Object.class,
                        Collections.emptyList(), new UnitTranscoder<>(), null)),
                null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> recycledKey = new AtomicReference<>();

    /**
     * Taking the key leaves null in the slot, so a concurrent caller builds its own key instead of
     * sharing this one.
     */
    private MultiClassKey getRecycledKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = recycledKey.getAndSet(null);
        if (key == null)
            key = new MultiClassKey();

        key.set(dataClass, resourceClass, transcodeClass);

        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> loadPath;
        MultiClassKey key = getRecycledKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            loadPath = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }

        // Putting the key back only after the lookup lets the next call reuse it without it
        // changing mid-lookup.
        recycledKey.set(key);

        return loadPath;
    }

    public void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                         LoadPath<?, ?, ?> loadPath) {
        synchronized (cache) {
            // A new key is stored, not the borrowed one, because the borrowed key is reset by each
            // later lookup and would corrupt this entry.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? emptyTranscoder : loadPath);
        }
    }

    public boolean isEmptyTranscoder(LoadPath<?, ?, ?> loadPath) {
        return emptyTranscoder.equals(loadPath);
    }
}
