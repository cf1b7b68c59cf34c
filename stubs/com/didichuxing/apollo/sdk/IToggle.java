// Stand-in for the Apollo SDK's toggle: on or off, with its experiment.
package com.didichuxing.apollo.sdk;

public class IToggle {

    private final boolean allow;
    private final IExperiment experiment;

    IToggle(boolean allow, IExperiment experiment) {
        this.allow = allow;
        this.experiment = experiment;
    }

    public boolean allow() {
        return allow;
    }

    /** The experiment's param, or the default when it has none. */
    public <T> T getParam(String key, T defaultValue) {
        return experiment.getParam(key, defaultValue);
    }

    public IExperiment getExperiment() {
        return experiment;
    }
}
