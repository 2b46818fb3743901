/*
 * Stand-in for OkGo's cache modes: this stand-in keeps no cache.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE, where OkGo also has modes that read a cache.
     */
    NO_CACHE
}
