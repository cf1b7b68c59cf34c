/*
 * Adapts a typed NetRequestCallback to the client's string-based Callback. The body is parsed with
 * Gson into the type responseType finds, then routed to onReceiveResponse or onReceiveError. Every
 * ending passes through deliver, which checks the optional observer first: a destroyed observer
 * drops the result, and any other is detached. The delivery then runs on the main thread or
 * inline, and a given callback tag replaces the client's key as the id.
 */
package com.didi.sdk.foundation.net.biz;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.core.NetRequestClient;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a raw answer into the type the callback names, and delivers it on the asked thread: an
 * answer with errno 0 (or of a type without errno) as a response, anything else as an error.
 */
public final class CommonRequestCallback {

    /**
     * Gson is thread-safe, so this one instance serves every wrapped callback on any thread.
     */
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommonRequestCallback() {
    }

    /**
     * No tag and no observer: the id is the client's key, and delivery is never skipped.
     */
    public static <T> NetRequestClient.Callback wrap(NetRequestCallback<T> callback, ThreadType threadType) {
        return wrapWithObserver(callback, threadType, null, null);
    }

    public static <T> NetRequestClient.Callback wrapWithObserver(final NetRequestCallback<T> callback,
                                                                 final ThreadType threadType,
                                                                 final String callbackTag,
                                                                 final NetRequestObserver observer) {
        return new NetRequestClient.Callback() {
            @Override
            public void onResponse(String key, String body) {
                String id = callbackTag != null ? callbackTag : key;
                // With no callback the body is never parsed, but deliver(null) still detaches the
                // observer.
                if (callback == null) {
                    deliver(null);
                    return;
                }
                final T result;
                try {
                    // Gson returns null for a null body, and null is not a BaseNetResponse, so it
                    // reaches onReceiveResponse as a null result.
                    result = GSON.fromJson(body, responseType(callback));
                } catch (JsonParseException e) {
                    // Malformed JSON becomes an error with ERRNO_NETWORK, the same errno as a
                    // failed call.
                    error(id, new BaseNetResponse(BaseNetResponse.ERRNO_NETWORK, "bad response: " + e.getMessage()));
                    return;
                }
                // The parsed object itself becomes the error, so the backend's errmsg reaches the
                // caller: errno 5 in an SFCOrderResponse body goes to onReceiveError with that
                // object. A type that does not extend BaseNetResponse never counts as an error
                // here.
                if (result instanceof BaseNetResponse && ((BaseNetResponse) result).errno != 0) {
                    error(id, (BaseNetResponse) result);
                } else {
                    deliver(() -> callback.onReceiveResponse(id, result));
                }
            }

            @Override
            public void onFailure(String key, IOException e) {
                String id = callbackTag != null ? callbackTag : key;
                // The IOException's message becomes errmsg, and the errno is always ERRNO_NETWORK.
                error(id, new BaseNetResponse(BaseNetResponse.ERRNO_NETWORK, e.getMessage()));
            }

            private void error(String id, BaseNetResponse response) {
                deliver(callback == null ? null : () -> callback.onReceiveError(id, response));
            }

            private void deliver(Runnable delivery) {
                if (observer != null) {
                    // A destroyed observer drops the result, even an error, and nothing runs.
                    if (observer.isDestroyed()) {
                        return;
                    }
                    // Detach runs before any delivery, and even when there is nothing to deliver,
                    // so every ending reaches it.
                    observer.detach();
                }
                if (delivery == null) {
                    return;
                }
                // MAIN posts the delivery, so the callback runs later on the main thread; any
                // other ThreadType runs it inline on the thread that called onResponse or
                // onFailure.
                if (threadType == ThreadType.MAIN) {
                    MAIN.post(delivery);
                } else {
                    delivery.run();
                }
            }
        };
    }

    /**
     * The T of the callback's NetRequestCallback<T>, found on its class or a superclass; a type
     * variable there is resolved through the subclass that fixed it.
     */
    static Type responseType(NetRequestCallback<?> callback) {
        // Maps each superclass type variable to the type a subclass gave it, filled in while
        // walking up from the callback's class.
        Map<TypeVariable<?>, Type> fixed = new HashMap<>();
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // Given B extends A<SFCOrderResponse> and A<X> implements
                    // NetRequestCallback<X>, the step at B maps X to SFCOrderResponse, so at A the
                    // argument X resolves to it; a variable with no mapping is returned as it is.
                    return arg instanceof TypeVariable && fixed.containsKey(arg) ? fixed.get(arg) : arg;
                }
            }
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    // When a class passes its own variable up, as in C<Y> extends A<Y>, Y is
                    // looked up first, so X still ends at the concrete type that a subclass of C
                    // gave.
                    fixed.put(vars[i], fixed.getOrDefault(args[i], args[i]));
                }
            }
        }
        // Nothing generic was found, as with a raw implementation, so the body is parsed as a
        // plain BaseNetResponse.
        return BaseNetResponse.class;
    }
}
