package com.syvetor.web.webviewcache;

/**
 * How a web request's response may be cached; the ordinal travels in a request header (CacheHeaderInterceptor).
 */
public enum GZCacheType {
    /** keep the server's own cache headers */
    NORMAL,
    /** drop the server's cache headers and force the app's own */
    GZ_REVIEW_FORCE
}
