// Stand-in for the key-report SDK's EventVoteDetail model.
package com.didi.sdk.keyreport.unity.fromserver;

public class EventVoteDetail {
}
