// Stand-in for the key-report SDK's ExpCommentConfig model.
package com.didi.sdk.keyreport.userexp.entry;

public class ExpCommentConfig {
}
