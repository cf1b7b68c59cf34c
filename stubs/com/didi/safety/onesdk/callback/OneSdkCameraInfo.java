// Stand-in for the safety SDK's camera facts.
package com.didi.safety.onesdk.callback;

public class OneSdkCameraInfo {
}
