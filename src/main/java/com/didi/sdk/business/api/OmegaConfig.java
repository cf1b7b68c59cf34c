/*
 * Carries the analytics setup in immutable fields, filled once by Builder.build().
 * OmegaManager.init reads the application, the analytics host and the package name from the
 * provider.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What analytics is set up with: the app, its hosts and who the app is.
 */
public final class OmegaConfig {

    public final Application application;
    public final String masHost;
    public final String omegaHost;
    public final AppInfoProvider appInfoProvider;

    /**
     * Copies the builder's fields, so changing the builder after build() leaves this config
     * unchanged.
     */
    private OmegaConfig(Builder builder) {
        application = builder.application;
        masHost = builder.masHost;
        omegaHost = builder.omegaHost;
        appInfoProvider = builder.appInfoProvider;
    }

    /** Who the app is, read when analytics asks. */
    public abstract static class AppInfoProvider {
        public abstract String getPackageName();

        public abstract String getCompanyId();

        public abstract String getSignature();

        public abstract String getVirtualPackageName();
    }

    public static final class Builder {
        private Application application;
        private String masHost;
        private String omegaHost;
        private AppInfoProvider appInfoProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMasHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder setOmegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder setAppInfoProvider(AppInfoProvider appInfoProvider) {
            this.appInfoProvider = appInfoProvider;
            return this;
        }

        /**
         * Checks nothing, so any setter not called leaves its field null; a null appInfoProvider
         * makes OmegaManager.init throw when it asks for the package name.
         */
        public OmegaConfig build() {
            return new OmegaConfig(this);
        }
    }
}
