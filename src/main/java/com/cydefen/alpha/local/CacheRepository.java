/*
 * Wraps one CacheModule passed to the constructor and exposes no methods.
 */
package com.cydefen.alpha.local;

public class CacheRepository {

    private CacheModule cache;

    public CacheRepository(CacheModule cache) {
        this.cache = cache;
    }
}
