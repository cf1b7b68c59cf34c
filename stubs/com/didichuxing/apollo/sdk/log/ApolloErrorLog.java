// Stand-in for the Apollo SDK's error record: a key and the error it met.
package com.didichuxing.apollo.sdk.log;

public class ApolloErrorLog {

    private final String key;
    private final Throwable value;

    public ApolloErrorLog(String key, Throwable value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Throwable getValue() {
        return value;
    }
}
