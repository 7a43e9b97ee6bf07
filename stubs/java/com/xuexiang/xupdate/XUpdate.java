/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: asks the version URL through the app's HTTP service, parses the answer with the app's parser and offers the newer version in a dialog. */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private Application application;
    private boolean debug;
    private boolean wifiOnly;
    private boolean get = true;
    private boolean autoMode;
    private IUpdateParser parser;
    private IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser parser) {
        this.parser = parser;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener failureListener) {
        this.failureListener = failureListener;
        return this;
    }

    public void init(Application application) {
        this.application = application;
    }

    private void fail(int code, String message) {
        if (debug) Log.d("XUpdate", "failure " + code + ": " + message);
        if (failureListener != null) failureListener.onFailure(new UpdateError(code, message));
    }

    public static class Builder {
        private final Context context;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String updateUrl;
        private int topResId;
        private int themeColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder topResId(int topResId) {
            this.topResId = topResId;
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void update() {
            final XUpdate x = INSTANCE;
            // Only Wi-Fi is checked here, and only with isWifiOnly, while XUpdate also fails a
            // check when there is no network at all.
            if (x.wifiOnly) {
                ConnectivityManager cm = (ConnectivityManager) x.application.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
                    x.fail(UpdateError.CHECK_NO_WIFI, null);
                    return;
                }
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    if (x.debug) Log.d("XUpdate", updateUrl + " -> " + result);
                    UpdateEntity entity;
                    try {
                        entity = x.parser.parseJson(result);
                    } catch (Exception e) {
                        x.fail(UpdateError.CHECK_PARSE, e.getMessage());
                        return;
                    }
                    if (entity == null) x.fail(UpdateError.CHECK_PARSE, result);
                    else if (!entity.isHasUpdate()) x.fail(UpdateError.CHECK_NO_NEW_VERSION, null);
                    else if (x.autoMode) download(entity);
                    else prompt(entity);
                }

                @Override
                public void onError(Throwable throwable) {
                    x.fail(UpdateError.CHECK_NET_REQUEST, throwable == null ? null : throwable.getMessage());
                }
            };
            if (x.get) x.httpService.asyncGet(updateUrl, params, callback);
            else x.httpService.asyncPost(updateUrl, params, callback);
        }

        /**
         * This is a plain AlertDialog here, while XUpdate's own dialog also shows download
         * progress.
         */
        private void prompt(final UpdateEntity entity) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (topResId != 0) {
                ImageView top = new ImageView(context);
                top.setAdjustViewBounds(true);
                top.setImageResource(topResId);
                layout.addView(top);
            }
            TextView text = new TextView(context);
            text.setPadding(48, 24, 48, 0);
            text.setText((entity.getSize() > 0 ? "新版本大小：" + entity.getSize() + "KB\n\n" : "")
                    + (entity.getUpdateContent() == null ? "" : entity.getUpdateContent()));
            layout.addView(text);
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setView(layout)
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(entity);
                        }
                    });
            if (!entity.isForce()) builder.setNegativeButton("以后再说", null);
            AlertDialog dialog = builder.show();
            if (themeColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        }

        /**
         * The URL is only handed to whatever app views it, and nothing happens when it is null,
         * while XUpdate downloads the APK itself with progress and starts the install.
         */
        private void download(UpdateEntity entity) {
            if (entity.getDownloadUrl() == null) return;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
