package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo's cache modes: this stand-in keeps no cache.
 */
public enum CacheMode {
    NO_CACHE
}
