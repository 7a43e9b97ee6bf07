/* Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: its sign-in and recognition are cloud services that can't be reached here, so both answer through onError on the main thread. */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static final int NETWORK_REQUEST_ERROR = 283504;
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * The ak and sk keys are ignored here. The real SDK sends them to get an access token.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        fail(listener, NETWORK_REQUEST_ERROR, "Network error: the OCR sign-in service can't be reached");
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener, NETWORK_REQUEST_ERROR, "Network error: the OCR service can't be reached");
    }

    /**
     * Does nothing in this stub. The real SDK's release frees the resources the OCR client holds.
     */
    public void release() {
    }

    private void fail(final OnResultListener<?> listener, final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(code, message));
            }
        });
    }
}
