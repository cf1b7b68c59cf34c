/*
 * A host-supplied check, reached through NetDependencies.getUrlFilter, that answers per HttpUrl.
 */
package nethttp;

import okhttp3.HttpUrl;

/**
 * Says whether a URL may be requested.
 */
public interface UrlFilter {
    boolean accept(HttpUrl url);
}
