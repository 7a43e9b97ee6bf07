/* Stand-in for OkGo's StringCallback (com.lzy.okgo), which no registry serves: hears a request's start, answer as text, upload progress and end. */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {

    public void onStart(Request<String, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed: " + response.code() + " " + response.message(), response.getException());
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }
}
