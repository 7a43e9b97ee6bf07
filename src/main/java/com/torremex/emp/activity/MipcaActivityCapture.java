/*
 * Shows a live camera preview and scans every preview frame for a QR code with zxing, returning
 * the first decoded text to the caller. The camera is opened in onResume and released in onPause.
 * The SurfaceHolder callbacks track in hasSurface whether the preview surface exists. Whichever of
 * camera and surface becomes ready second attaches the display. On the first successful decode,
 * onPreviewFrame releases the camera and finishes with RESULT_OK and the text under "result".
 */
package com.torremex.emp.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.utils.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 扫一扫：相机预览帧交给zxing解码，结果以"result"返回
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.preview_view)
    SurfaceView previewView;

    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume reads it to decide whether the
     * holder can be attached yet.
     */
    private boolean hasSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipca_capture);
        ButterKnife.bind(this);
        titleTv.setText("扫一扫");
        previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any failure while opening or starting the camera shows a toast and closes the
            // screen.
            camera = Camera.open();
            camera.setPreviewCallback(this);
            // If the surface is not ready yet, the preview starts without a display and
            // surfaceCreated attaches it later.
            if (hasSurface) {
                camera.setPreviewDisplay(previewView.getHolder());
            }
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "相机打开失败，请检查相机权限");
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Releasing on every pause frees the camera while the screen is in the background;
        // onResume opens it again.
        releaseCamera();
        super.onPause();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The frame callback is cleared first so no more frames reach onPreviewFrame. Nulling
            // the field makes a repeat call a no-op.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            try {
                // setPreviewDisplay is applied while the preview is stopped, then the preview
                // restarts on the new surface. Failures are only logged.
                camera.stopPreview();
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame is read as a luminance plane of the full preview size, with no crop and no
        // horizontal flip. In the default NV21 preview format, the first width*height bytes are
        // exactly that plane.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return;//本帧未识别到二维码，等下一帧
        }
        // Reached only after a successful decode. Releasing here stops further frames, so the
        // result is set once.
        releaseCamera();
        Intent intent = new Intent();
        intent.putExtra("result", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }
}
