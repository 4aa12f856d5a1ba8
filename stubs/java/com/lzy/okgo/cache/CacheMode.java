// Stand-in for the unserved OkGo library (com.lzy.okgo): the cache modes the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network first; a failed request is answered from the last good body of the same request. */
    REQUEST_FAILED_READ_CACHE
}
