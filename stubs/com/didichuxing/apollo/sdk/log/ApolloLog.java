// Stand-in for the Apollo SDK's log record: the entries of one toggle-SDK event.
package com.didichuxing.apollo.sdk.log;

import java.util.Map;

public class ApolloLog {

    private final Map<String, String> entries;

    public ApolloLog(Map<String, String> entries) {
        this.entries = entries;
    }

    public Map<String, String> getEntries() {
        return entries;
    }
}
