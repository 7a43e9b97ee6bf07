/* Stand-in for OkGo's GetRequest (com.lzy.okgo), which no registry serves: a GET with its params in the query. */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.util.List;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpParams params) {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (String key : params.urlParamsMap.keySet()) {
            for (String value : params.urlParamsMap.get(key)) {
                url.addQueryParameter(key, value);
            }
        }
        return new okhttp3.Request.Builder().url(url.build()).get();
    }
}
