package com.ralderix.xzb.view.decoration.sticky.cache;

/**
 * Caching tool interface
 */
public interface CacheInterface<T> {
    T get(int groupPosition);  //obtain the cache

    void put(int groupPosition, T data);//Put it in the cache

    void remove(int groupPosition);

    /**
     * Empties the whole cache, whereas remove drops a single group.
     */
    void clean();
}
