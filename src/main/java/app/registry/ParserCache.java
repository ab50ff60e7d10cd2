/*
 * Maps a pair of classes to a list of classes, and only reads or writes the ArrayMap under a lock
 * on the map. Lookups borrow one key object from an atomic slot and put it back afterwards, so
 * repeated lookups reuse it. get returns null for a pair that was never stored.
 */
package app.registry;

import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ParserCache {
    private final AtomicReference<MultiClassKey> recycledKey = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public List<Class<?>> get(Class<?> parserClass, Class<?> resourceClass) {
        MultiClassKey key = recycledKey.getAndSet(null);
        if (key == null)
            key = new MultiClassKey(parserClass, resourceClass);
        else
            key.set(parserClass, resourceClass);

        List<Class<?>> parsers;
        synchronized (cache) {
            parsers = cache.get(key);
        }

        recycledKey.set(key);

        return parsers;
    }

    public void put(Class<?> parserClass, Class<?> resourceClass, List<Class<?>> parsers) {
        synchronized (cache) {
            // A fresh key is stored here because the borrowed lookup key is reset by every later
            // get.
            cache.put(new MultiClassKey(parserClass, resourceClass), parsers);
        }
    }
}
