// Stand-in for the RPC SDK's thread choice: where a call's result is delivered.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
