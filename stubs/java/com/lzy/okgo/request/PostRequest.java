/* Stand-in for OkGo's PostRequest (com.lzy.okgo), which no registry serves: a POST sent as a form, multipart when it has files, JSON or a given body. */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return this;
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        requestBody = body;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpParams params) {
        RequestBody body = requestBody;
        // Here only the presence of files makes the body multipart; unlike OkGo's body requests,
        // this stub has no isMultipart switch to force a multipart body.
        if (body == null && params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String key : params.urlParamsMap.keySet()) {
                for (String value : params.urlParamsMap.get(key)) {
                    form.add(key, value);
                }
            }
            body = form.build();
        } else if (body == null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String key : params.urlParamsMap.keySet()) {
                for (String value : params.urlParamsMap.get(key)) {
                    multipart.addFormDataPart(key, value);
                }
            }
            for (String key : params.fileParamsMap.keySet()) {
                for (File file : params.fileParamsMap.get(key)) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    multipart.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
                }
            }
            body = multipart.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
