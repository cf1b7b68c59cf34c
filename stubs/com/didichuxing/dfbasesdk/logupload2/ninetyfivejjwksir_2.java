// Stand-in for the log-upload SDK's uploader: there is no upload backend here, so each record is
// written to the log (tag "LogUpload") as JSON, with the host it was meant for.
package com.didichuxing.dfbasesdk.logupload2;

import android.util.Log;

import com.google.gson.Gson;

public class ninetyfivejjwksir_2 {

    private String host;

    public ninetyfivejjwksir_2(String host) {
        this.host = host;
    }

    public void ninetyfiveitiiagns(String host, boolean gzip) {
        this.host = host;
    }

    public void ninetyfivendpduyd(Object params) {
        Log.i("LogUpload", host + " " + new Gson().toJson(params));
    }
}
