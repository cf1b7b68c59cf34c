/*
 * Sends a multipart/form-data request body and reads the reply. addRequestHeaders sets the content
 * type with the task's boundary, then transferData writes the form fields, each file part and the
 * closing boundary, in that order, before calling handleResponse. While files stream, the task's
 * byte counters advance and progress is reported for each chunk. A 200 or 206 reply's body goes to
 * the uploader's callback as a string, and any other code ends in StopRequestException.
 */
package prirarex;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.FLog;
import com.anbase.downup.HttpConnection;
import com.anbase.downup.HttpRequest;
import com.anbase.downup.StreamUtils;
import com.anbase.downup.trans.TransInfo;
import com.anbase.downup.trans.TransTask;
import com.anbase.downup.trans.TransThread;
import com.anbase.downup.uploads.FileWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class UploadThread extends TransThread {
    /**
     * Chunk size for the file copy loop: 4096 bytes, so a 10000-byte file is read in three chunks
     * of 4096, 4096 and 1808.
     */
    public static final int BUFFER_SIZE = 1024 * 4;

    public UploadThread(Context context, TransInfo info,
                        TransTask manager) {
        super(context, info, manager);
    }

    @Override
    public void addRequestHeaders(TransThread.InnerState printer, HttpRequest request) throws UnsupportedEncodingException {
        // An empty files list asks the server to close the connection; one or more files asks to
        // keep it alive.
        if(request.getTask().files.size() < 1){
            request.addHeader("Connection", "close");
        }else {
            request.addHeader("Connection", "Keep-Alive");
        }
        request.addHeader("ENCTYPE", "multipart/form-data");
        // The boundary in this header must be the same task.boundary whose bytes separate the
        // parts in the body, or the server cannot split them.
        request.addHeader("Content-Type", "multipart/form-data" + "; boundary=" + task.boundary);
    }


    @Override
    public void transferData(TransThread.TransferState info,
                             TransThread.InnerState printer, HttpConnection connection)
            throws StopRequestException, IOException, RetryException {
        // The order is fixed: fields, then files, then the end boundary; the response is read only
        // after the whole body has been written.
        final OutputStream out = connection.getOutputStream();
        writeFormFields(out);
        writeFiles(out, info, printer);
        byte[] closingBytes = task.getEndBoundaryBytes();
        out.write(closingBytes, 0, closingBytes.length);
        handleResponse(connection);
    }


    public final void handleResponse(HttpConnection connection)
            throws IOException, StopRequestException {
        final int code = connection.getResponseCode();
        // 206 Partial Content or 200 OK
        if (code == 206 || code == 200) {
            // The cast requires the task to be a MultipartUploader; any other TransTask throws
            // ClassCastException here.
            MultipartUploader uploader = (MultipartUploader) task;

            MultipartUploader.Callback callback = uploader.callback;
            if (callback != null) {
                // The body is read only when a callback is set; otherwise the reply is accepted
                // unread.
                final InputStream stream = connection.getInputStream();
                String typeString = StreamUtils.readString(stream);
                uploader.callback.onResult(typeString);
            }

        } else {
            throw new StopRequestException(code, "http error " + code);
        }
    }

    public final void writeFormFields(OutputStream out) throws IOException {
        final List<Pair<String, String>> formFields = task.getFormFields();
        byte[] boundaryBytes = task.boundaryBytes;
        // Each field is preceded by the boundary bytes; an empty list writes nothing.
        if (!formFields.isEmpty()) {
            for (Pair<String, String> pair : formFields) {
                out.write(boundaryBytes, 0, boundaryBytes.length);
                byte[] bytes = task.getFormFieldBytes(pair.first, pair.second);
                out.write(bytes, 0, bytes.length);
            }
        }
    }

    public final void writeFiles(OutputStream out, TransThread.TransferState info,
                                 TransThread.InnerState printer) throws StopRequestException, IOException {
        final List<FileWrapper> files = task.files;
        final byte[] boundaryBytes = task.boundaryBytes;

        // The total is set before any bytes are written, but currentBytes is only added to here,
        // never reset, so progress continues from whatever value the task already holds.
        task.totalBytes = totalSize(files);
        for (FileWrapper body : files) {
            out.write(boundaryBytes, 0, boundaryBytes.length);
            byte[] headers = body.getHeaderBytes();
            out.write(headers, 0, headers.length);
            final InputStream stream = body.getInputStream();
            try {
                byte[] data = new byte[BUFFER_SIZE];
                int len;
                // The loop ends when read returns -1 at end of stream, and also on a 0 return.
                while ((len = stream.read(data, 0, BUFFER_SIZE)) > 0) {
                    out.write(data, 0, len);
                    task.currentBytes += len;
                    reportProgress(task, printer);
                    if (len > 0) {
                        info.gotData = true;
                    }
                    FLog.debug("TransManager", "upload " + task.currentBytes + " for " + task.url);
                    // Called after each chunk, so a stop request takes effect within one buffer of
                    // data.
                    checkStopped();

                }
            } finally {
                closeQuietly(stream);
            }
        }
    }

    /**
     * Sums each wrapper's getLength; for files of 1000 and 2500 bytes it returns 3500.
     */
    public final long totalSize(List<FileWrapper> files) {
        long totalSize = 0;
        for (FileWrapper body : files) {
            totalSize += body.getLength();
        }
        return totalSize;
    }

    /**
     * Null-safe and swallows any close failure, so an exception thrown from the copy loop is not
     * replaced by one thrown during cleanup in the finally block.
     */
    public final void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
    }

}
