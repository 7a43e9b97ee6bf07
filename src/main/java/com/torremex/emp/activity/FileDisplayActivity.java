/*
 * Downloads the file named in the "url" extra into the app's cache directory, using the last path
 * segment of the URL as the file name, and then displays it. Images are decoded into fileIv. Other
 * types open in a TbsReaderView added to fileLayout. tipTv shows progress and error text
 * throughout. onDestroy stops the reader if one was created.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.tbsreaderview.LoadFileApi;
import com.torremex.emp.utils.Api;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 文件预览：下载文件，图片直接显示，其他文档交给TBS文件阅读器
 */
public class FileDisplayActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.file_layout)
    FrameLayout fileLayout;
    @BindView(R.id.file_iv)
    ImageView fileIv;
    @BindView(R.id.tip_tv)
    TextView tipTv;

    private TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // The name is the text after the last '/': "a/b/report.pdf" gives "report.pdf". A null
        // URL, or one that ends in '/', gives "" and stops below.
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        titleTv.setText(name);
        if (name.length() == 0) {
            tipTv.setText("文件地址无效");
            return;
        }
        tipTv.setText("正在加载文件…");
        // A later download with the same name overwrites the earlier file in the cache.
        final File file = new File(getCacheDir(), name);
        // Retrofit delivers these callbacks on the main thread on Android, which is why they
        // update tipTv directly.
        new Retrofit.Builder().baseUrl(Api.DOMAIN_URL).build().create(LoadFileApi.class)
                .loadPdfFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Covers both non-2xx responses and an empty body.
                if (!response.isSuccessful() || response.body() == null) {
                    tipTv.setText("文件下载失败");
                    return;
                }
                // try-with-resources closes both streams even when a read or write throws. The
                // copy runs in 8 KB chunks until read returns -1.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tipTv.setText("文件保存失败");
                    return;
                }
                displayFile(file);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                tipTv.setText("文件下载失败");
            }
        });
    }

    private void displayFile(File file) {
        String name = file.getName();
        // The extension is the text after the last '.', in lower case: "photo.JPG" gives "jpg". A
        // name with no dot returns the whole name, because lastIndexOf gives -1 and substring
        // starts at 0.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        // matches needs the whole extension to equal one of these words, so "jpgx" is not treated
        // as an image.
        if (ext.matches("jpg|jpeg|png|gif|bmp|webp")) {
            fileIv.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            fileIv.setVisibility(View.VISIBLE);
            tipTv.setVisibility(View.GONE);
            return;
        }
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
            }
        });
        // preOpen reports whether the reader can handle this extension. When it cannot, a message
        // is shown and no view is added.
        if (!mTbsReaderView.preOpen(ext, false)) {
            tipTv.setText("暂不支持打开此类文件");
            return;
        }
        // The reader is given a temp directory next to the downloads. mkdirs does nothing if it
        // already exists.
        File temp = new File(getCacheDir(), "TbsReaderTemp");
        temp.mkdirs();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getAbsolutePath());
        bundle.putString("tempPath", temp.getAbsolutePath());
        // -1 for both width and height is MATCH_PARENT, so the reader fills the frame.
        fileLayout.addView(mTbsReaderView, new FrameLayout.LayoutParams(-1, -1));
        mTbsReaderView.openFile(bundle);
        tipTv.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The reader exists only for non-image files that passed preOpen, so it may still be null
        // here.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        super.onDestroy();
    }

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
