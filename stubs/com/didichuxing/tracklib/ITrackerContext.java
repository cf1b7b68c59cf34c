// Stand-in for the track SDK's host context: what the host app tells the SDK about itself.
package com.didichuxing.tracklib;

public interface ITrackerContext {
    AppSource getAppSource();
}
