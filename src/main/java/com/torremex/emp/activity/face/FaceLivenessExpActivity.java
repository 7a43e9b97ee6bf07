/*
 * Runs an eye-blink and mouth-open liveness check on top of the face SDK's liveness screen, then
 * reports the result in a dialog. onCreate lets the parent screen set itself up first. It then
 * rewrites the shared EmpApplication.livenessList, initialises the SDK with the licence constants
 * and writes a tuned FaceConfig back into the SDK singleton. When the parent reports completion, a
 * success or timeout result opens a one-button dialog. Its confirm button opens
 * FaceDetectExpActivity and closes this screen.
 */
package com.torremex.emp.activity.face;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.utils.Constants;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * 人脸识别活体监测.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    /**
     * Built on the first result and kept afterwards, so every later result reuses this same dialog
     * instance.
     */
    private DefaultDialog mDefaultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the SDK is initialised and configured only once the
        // parent screen has been created.
        startIng();
    }

    /**
     * 开始活体检测.
     */
    private void startIng() {
        // The action list is a static shared across the app. Clearing it first stops a repeated
        // launch from appending again; a second visit would otherwise hold Eye, Mouth, Eye, Mouth.
        EmpApplication.livenessList.clear();
        EmpApplication.livenessList.add(LivenessTypeEnum.Eye);
        EmpApplication.livenessList.add(LivenessTypeEnum.Mouth);

        initLib();
    }

    /**
     * 初始化相关信息.
     */
    private void initLib() {
        // 应用上下文、License的ID、License文件名
        FaceSDKManager.getInstance().initialize(this, Constants.licenseID, Constants.licenseFileName);
        // 初始化相关信息
        setFaceConfig();
    }

    // 设置检测参数
    private void setFaceConfig() {
        // Takes the SDK's current config, edits it in place and writes it back at the end.
        // Settings not touched here keep whatever value the SDK already held.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作
        config.setLivenessTypeList(EmpApplication.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(EmpApplication.isLivenessRandom);
        // 设置模糊度阈值
        config.setBlurnessValue(0.5F);
        // 设置光照阈值
        config.setBrightnessValue(40.0F);
        // 设置图片裁剪大小
        config.setCropFaceValue(400);
        // 设置人脸姿态角阀值
        config.setHeadPitchValue(10);
        // Pitch, roll and yaw all get the same limit of 10, and 200 is passed as the minimum face
        // size.
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        // 设置非人脸阈值
        config.setNotFaceValue(0.6F);
        // 设置遮挡阈值
        config.setOcclusionValue(0.5F);
        // 设置是否进行质量判断
        config.setCheckFaceQuality(true);
        // 设置人脸检测线程数
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Success needs both an OK status and the parent's mIsCompletion flag. Any of the three
        // timeout statuses gives the timeout message, and every other status shows nothing here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // 弹出提示框
            showMessageDialog("活体检测", "检测成功");
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            showMessageDialog("活体检测", "采集超时");
        }
    }

    private void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm closes the dialog, opens the face detect screen and finishes
                            // this one, so going back does not return to the liveness check.
                            mDefaultDialog.dismiss();
                            startItemActivity(FaceDetectExpActivity.class);
                            finish();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }

        // Dismissing before show means a call made while the dialog is already up simply displays
        // it again.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();

    }

    private void startItemActivity(Class mClass) {
        Intent intent = new Intent(this, mClass);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
