/*
 * A singleton that keeps one provider in a volatile field, so a value set on one thread is visible
 * to readers on other threads. The getter returns null until setConfigProvider runs, and each
 * later call replaces the previous provider.
 */
package com.didi.sdk.business.api;

/**
 * Holds the business config provider that the start registers.
 */
public final class BusinessConfigCenter {

    private static final BusinessConfigCenter INSTANCE = new BusinessConfigCenter();

    private volatile BusinessConfig.Provider configProvider;

    private BusinessConfigCenter() {
    }

    public static BusinessConfigCenter getInstance() {
        return INSTANCE;
    }

    public void setConfigProvider(BusinessConfig.Provider provider) {
        configProvider = provider;
    }

    public BusinessConfig.Provider getConfigProvider() {
        return configProvider;
    }
}
