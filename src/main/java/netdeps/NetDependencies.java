/*
 * The host implements this and hands it to NetDependencyRegistry.register; each getter supplies
 * one collaborator the client needs.
 */
package netdeps;

import android.content.Context;

import nethttp.IdProvider;
import nethttp.UrlFilter;
import netuser.NetUserConfig;

/**
 * What the new request client reads from the host: context, ids, user and URL filter.
 */
public interface NetDependencies {
    Context getContext();

    IdProvider getIdProvider();

    NetUserConfig getUserConfig();

    UrlFilter getUrlFilter();
}
