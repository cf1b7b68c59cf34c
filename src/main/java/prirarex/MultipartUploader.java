/*
 * Upload task that adds files to the inherited files list as FileWrapper entries and holds an
 * optional Callback that UploadThread calls with the response body.
 */
package prirarex;

import android.content.Context;

import com.anbase.downup.trans.TransTask;
import com.anbase.downup.uploads.FileWrapper;

public class MultipartUploader extends TransTask {


    public MultipartUploader(Context context, String url) {
        super(context, url, 1);
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void addFile(String field, String name, String type, String path) {
        // FileWrapper receives the type before the name, the reverse of this method's parameter
        // order.
        files.add(new FileWrapper(field, type, name,
                path));
    }

    public interface Callback {
        void onResult(String result);
    }
}
