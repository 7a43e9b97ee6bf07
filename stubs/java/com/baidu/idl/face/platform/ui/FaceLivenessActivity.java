/* Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which no registry serves: the liveness screen; without a licence (none is accepted) and a camera it detects nothing and says so. */
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends FaceDetectActivity {
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
    }
}
