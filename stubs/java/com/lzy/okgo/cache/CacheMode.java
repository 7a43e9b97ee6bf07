/* Stand-in for OkGo's CacheMode (com.lzy.okgo), which no registry serves: the one mode the app sets; nothing is cached. */
package com.lzy.okgo.cache;

/**
 * OkGo also has modes that read or write a cache.
 */
public enum CacheMode {
    NO_CACHE
}
