/*
 * Shows a live camera preview on a SurfaceView, lets the user switch cameras and take a still
 * picture, and returns the saved picture's path to the calling screen. initView gets the RecordMp4
 * object from RecordMp4.getRecordMp4Instance() and registers the activity as the surface callback.
 * The preview is started when the surface is created and stopped when it is destroyed, so the
 * camera runs only while the surface exists. A capture writes a JPEG under the camera path; once
 * the save callback finds the file on disk, the activity returns RESULT_OK with the path under
 * "paizhao_pic_path" and finishes.
 */
package com.torremex.emp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jiangdg.mediacodec4mp4.RecordMp4;
import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;

import java.io.File;

/**
 * 拍照
 */
public class TakePictureActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.main_record_surface)
    SurfaceView mSurfaceView;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.take_picture_btn)
    TextView takePictureBtn;
    @BindView(R.id.camera_exchange_iv)
    ImageView cameraExchangeIv;
    /**
     * Assigned in initView; every use below is guarded by a null check.
     */
    private RecordMp4 mRecMp4;
    private File paizhaoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_picture);
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("相机");
        // Registering this callback ties starting and stopping the camera to the surface's
        // lifetime.
        mSurfaceView.getHolder().addCallback(this);
        mRecMp4 = RecordMp4.getRecordMp4Instance();
        mRecMp4.init(this, true);
        mRecMp4.setOverlayType(RecordMp4.OverlayType.TIME);
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.take_picture_btn, R.id.camera_exchange_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_right:

                break;
            case R.id.take_picture_btn://拍照
                beginTakePicture();
                break;
            case R.id.camera_exchange_iv://切换相机
                if (mRecMp4 != null)
                    mRecMp4.switchCamera();
                break;
        }
    }

    /**
     * 启动拍照
     */
    private void beginTakePicture() {
        ToastUtil.show(this, "开始拍照");
        // The name is the current time in milliseconds, e.g. <camera path>/<millis>.jpg, so two
        // captures in the same millisecond would get the same name.
        final String picFilenName = Utils.getCameraPath(this) + File.separator + System.currentTimeMillis() + ".jpg";
        if (mRecMp4 != null) {
            mRecMp4.capturePicture(picFilenName, new SaveYuvImageTask.OnSaveYuvResultListener() {
                @Override
                public void onSaveResult(boolean result, String path) {
                    // The result flag is only logged; the decision below depends on whether a file
                    // exists at the returned path.
                    LogUtil.e("拍照结果：" + result + "保存路径：" + path);
                    paizhaoFile = new File(path);
                    if (paizhaoFile != null && paizhaoFile.exists()) {
                        Intent intent = new Intent();
                        Bundle b = new Bundle();
                        b.putString("paizhao_pic_path", paizhaoFile.getAbsolutePath());
                        intent.putExtras(b);
                        // A result is set only when the file exists; otherwise the activity stays
                        // open and no result is returned.
                        setResult(RESULT_OK, intent);//页面跳转回传相关的数据给调用页面
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The preview is drawn into the surface that was just created.
        if (mRecMp4 != null)
            mRecMp4.startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopping here keeps the camera from running once the surface is gone, e.g. when the
        // activity leaves the screen.
        if (mRecMp4 != null)
            mRecMp4.stopCamera();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.common_gray3;
    }
}
