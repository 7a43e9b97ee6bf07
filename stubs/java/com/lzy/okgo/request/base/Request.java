/* Stand-in for OkGo's Request (com.lzy.okgo), which no registry serves: builds a request, sends it with OkHttp and calls back on the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request.Builder generateRequest(HttpParams params);

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        if (value != null) {
            params.put(key, value, isReplace.length == 0 || isReplace[0]);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Runs on the thread that calls execute, while OkGo posts onStart to the main thread.
        callback.onStart((Request) this);
        final OkGo okGo = OkGo.getInstance();
        okhttp3.Request request;
        try {
            HttpParams all = new HttpParams();
            all.put(okGo.getCommonParams());
            all.put(params);
            okhttp3.Request.Builder builder = generateRequest(all).tag(tag);
            HttpHeaders allHeaders = new HttpHeaders();
            allHeaders.put(okGo.getCommonHeaders());
            allHeaders.put(headers);
            for (Map.Entry<String, String> h : allHeaders.headersMap.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            request = builder.build();
            if (request.body() != null) {
                request = request.newBuilder().method(request.method(), new ProgressBody(request.body(), callback, main)).build();
            }
        } catch (RuntimeException e) {
            deliver(main, callback, new Response<String>(null, -1, e.getMessage(), e), false);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retries = okGo.getRetryCount();

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retries-- > 0) {
                    call.clone().enqueue(this);
                    return;
                }
                deliver(main, callback, new Response<String>(null, -1, e.getMessage(), e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                boolean ok = response.isSuccessful();
                Exception e = ok ? null : new Exception("HTTP " + response.code() + " " + response.message());
                deliver(main, callback, new Response<>(body, response.code(), response.message(), e), ok);
            }
        });
    }

    private static void deliver(Handler main, final StringCallback callback, final Response<String> response, final boolean ok) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ok) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final StringCallback callback;
        private final Handler main;

        ProgressBody(RequestBody body, StringCallback callback, Handler main) {
            this.body = body;
            this.callback = callback;
            this.main = main;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int percent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final float fraction = total > 0 ? (float) written / total : 0;
                    if ((int) (fraction * 100) != percent) {
                        percent = (int) (fraction * 100);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadProgress(new Progress(fraction));
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
