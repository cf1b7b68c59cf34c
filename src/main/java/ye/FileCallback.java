/*
 * Callback for a file task: onBegin, a non-null result with bytes and files, or an exception.
 */
package ye;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public interface FileCallback {
    void onBegin();

    void onSuccess(@NonNull FileResult result);

    void onFailure(Exception exception);

    class FileResult {
        public byte[] content;

        public List<File> files;
    }
}
