/*
 * Starts a face capture for real-name authentication and hands the captured image on to
 * RealNameAuthenActivity. The start button asks for camera permission; once it is granted, 2 is
 * saved under faceIdCardType and FaceLivenessExpActivity opens on top. The result comes back as an
 * EventBus event, not an activity result. That is why the screen registers in onCreate and
 * unregisters only in onDestroy: it stays subscribed while the capture screen is in front.
 */
package com.torremex.emp.activity.authen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.activity.BaseActivity;
import com.torremex.emp.activity.face.FaceLivenessExpActivity;
import com.torremex.emp.eventbus.MessageValueEvent;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 人脸认证：活体采集人脸后进入实名认证
 */
public class FaceAuthenActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.start_btn)
    TextView startBtn;

    /**
     * Read from the launch intent and passed unchanged to RealNameAuthenActivity; it is null if
     * the extra was not supplied.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_authen);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; EventBus throws if the same instance is
        // registered twice.
        EventBus.getDefault().register(this);
        projectId = getIntent().getStringExtra("projectId");
        titleTv.setText("人脸认证");
    }

    @OnClick({R.id.layout_back, R.id.start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.start_btn:
                checkCameraPermission();
                break;
        }
    }

    private void checkCameraPermission() {
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //2：人脸采集后回传人脸图像
                        SpUtils.put(FaceAuthenActivity.this, "faceIdCardType", 2);
                        startActivity(new Intent(FaceAuthenActivity.this, FaceLivenessExpActivity.class));
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(FaceAuthenActivity.this, "拍照权限被拒绝，请手动开启！");
                        // The settings dialog appears only when the user has chosen never to be
                        // asked again. A plain denial shows just the toast, and the user can tap
                        // start again.
                        if (AndPermission.hasAlwaysDeniedPermission(FaceAuthenActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(FaceAuthenActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * "901"：人脸采集完成，值为人脸图像BASE64
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        // Other messages and empty values are ignored, so the screen stays open and keeps waiting.
        if ("901".equals(event.getMsg()) && !TextUtils.isEmpty(event.getValue())) {
            RealNameAuthenActivity.startActivity(this, projectId, event.getValue());
            // Finishing removes this screen, so going back from real-name authentication does not
            // return here.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, FaceAuthenActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
