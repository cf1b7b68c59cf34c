// Stand-in for the RPC SDK's service contract: the callback a call's result arrives through.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException exception);
    }
}
