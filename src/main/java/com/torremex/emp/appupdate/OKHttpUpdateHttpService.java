/*
 * Carries out the update library's HTTP GET and POST requests through OkGo and returns the text
 * body or the error through the given Callback. Both methods add every parameter as a string and
 * share toStringCallback for the reply.
 */
package com.torremex.emp.appupdate;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;

/**
 * 版本更新的网络请求，使用OkGo
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        GetRequest<String> request = OkGo.<String>get(url);
        // params must not be null; String.valueOf turns a null value into the text "null" rather
        // than skipping it.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            request.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        request.execute(toStringCallback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        PostRequest<String> request = OkGo.<String>post(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            request.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        request.execute(toStringCallback(callBack));
    }

    /**
     * Success hands on the response body, and failure hands on the exception OkGo stored in the
     * response.
     */
    private static StringCallback toStringCallback(final Callback callBack) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError(response.getException());
            }
        };
    }
}
