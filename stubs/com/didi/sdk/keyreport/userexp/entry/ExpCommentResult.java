// Stand-in for the key-report SDK's ExpCommentResult model.
package com.didi.sdk.keyreport.userexp.entry;

public class ExpCommentResult {
}
