/* Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which no registry serves: the face capture screen; without a licence (none is accepted) and a camera it detects nothing and says so. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    protected boolean mIsCompletion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText("人脸识别授权失败，无法检测");
        setContentView(tip);
    }

    public Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
    }
}
