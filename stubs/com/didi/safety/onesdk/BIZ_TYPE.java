// Stand-in for the safety SDK's business types.
package com.didi.safety.onesdk;

public enum BIZ_TYPE {
}
