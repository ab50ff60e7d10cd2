package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import oa.h_2;

public class ParserCache {
    private final AtomicReference<h_2> recycledKey = new AtomicReference<>();
    private final A.b_2<h_2, List<Class<?>>> cache = new A.b_2<>();

    public List<Class<?>> get(Class<?> parserClass, Class<?> resourceClass) {
        // The recycled key is taken by one thread at a time. Concurrent callers build their own
        // key.
        h_2 key = recycledKey.getAndSet(null);
        if (key == null)
            key = new h_2(parserClass, resourceClass);
        else
            key.a(parserClass, resourceClass);

        List<Class<?>> parsers;
        synchronized (cache) {
            parsers = cache.get(key);
        }

        recycledKey.set(key);

        return parsers;
    }

    public void put(Class<?> parserClass, Class<?> resourceClass, List<Class<?>> parsers) {
        synchronized (cache) {
            // A fresh key is stored, since the recycled one keeps changing.
            cache.put(new h_2(parserClass, resourceClass), parsers);
        }
    }
}
