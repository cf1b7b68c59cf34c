// Stand-in for the GuideController type of an outside SDK.
package com.didi.safety.onesdk.business;

public class GuideController {
}
