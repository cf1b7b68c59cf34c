/*
 * Receives non-null byte payloads through onData, or a Throwable through onError.
 */
package ye;

import androidx.annotation.NonNull;

public interface DataListener {
    void onData(@NonNull Payload payload);
    void onError(Throwable error);
    class Payload {
        public byte[] bytes;
    }
}
