/*
 * Declares the contract for a push connection client: lifecycle calls such as init, startPush,
 * pause, resume, stopPush, disconnect and release, uid and session handling, and registration of
 * connection, data, push and message listeners. It also declares sending protobuf messages, binary
 * messages or raw bytes, each send returning a BigInteger. The nested Command interface groups
 * integer constants alongside the contract.
 */
package qg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

@uz.Keep2
public interface PushManager {

    void init();
    void reset();

    void setUid(String uid);

    void startPush();

    void stopPush();

    void clearSession();

    void setLogEnabled(boolean enabled);


    void setPushEnabled(boolean enabled);


    void handleIntent(Intent intent);

    void registerReceiver(BroadcastReceiver rcv);

    void unregisterReceiver(BroadcastReceiver rcv);

    void pause();
    void resume();
    void disconnect();

    /**
     * Unlike the add and remove methods, whose arguments are annotated as nullable, the session
     * listener is annotated as required.
     */
    void setSessionListener(@NonNull PushSession listener);

    void addConnectionListener(@Nullable IConnectionRspListener listener);

    void removeConnectionListener(@Nullable IConnectionRspListener listener);

    void addDataListener(@Nullable AbsPushRcvDataListener listener);

    void removeDataListener(@Nullable AbsPushRcvDataListener listener);

    boolean isConnected();

    void removeCallback(@Nullable PushMsgListener<?> callback);

    void addPushListener(@Nullable qg.PushListener listener);

    void removePushListener(@Nullable qg.PushListener listener);

    void addCallback(@Nullable PushMsgListener<?> callback);

    BigInteger sendMessage(int topic, Message msg);

    BigInteger sendBinary(int topic, BinaryMsg msg);

    BigInteger sendTypedMessage(MsgType msgType, Message msg);

    BigInteger sendBytes(int msgType, byte[] data);

    void release();

    void clearListeners();

    boolean isRunning();

    boolean isPushAvailable();

    void addDataCallback(@Nullable PushDataCallback callback);

    void removeDataCallback(@Nullable PushDataCallback callback);

    /**
     * Annotated as nullable, so callers must check the result before use.
     */
    @Nullable
    PushSession getSession();

    String getPushToken(Context context, String pid);

    /**
     * Interface fields are implicitly public static final, so these compile-time constants are
     * inlined into callers and a changed value needs those callers recompiled; every value listed
     * here is distinct.
     */
    interface Command {
         int codeStart = 111;
         int cmdInit = 3300;

         int codeRemoveCallback = 1;

         int cmdAddListener = 2071;
         int codeRemoveListener = 202;

         int cmdRemoveConnectionListener = 2051;

         int codeAddDataListener = 13;
         int codeRemoveDataListener = 3;

         int codeIsRunning = 303;
         int cmdStopConnection = 2060;
         int cmdSetUid = 4;
         int cmdSendBytes = 114;
         int cmdSendProto = 2073;

         int codeResume = 301;

         int cmdPause = 2002;
         int cmdReset = 2001;

         int cmdRegisterReceiver = 2072;
         int codeUnregisterReceiver = 22;
         int cmdSetSessionListener = 2089;
         int codeSendBinary = 2;

         int cmdAddDataListener = 0;

         int cmdSendTyped = 2076;
         int cmdSetAlias = 2070;
         int cmdGetPushToken = 2075;
         int cmdAvailable = 2000;
         int codeAddDataCallback = 35;
         int codeGetSession = 54;
         int cmdSetLogEnabled = 2050;
         int cmdRemoveCallback = 2074;
    }
}
