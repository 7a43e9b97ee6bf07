/* Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which no registry serves: there is no licence authority here, so initialize() accepts no licence and the SDK stays unlicensed. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        Log.e("FaceSDK", "licence refused: " + licenseId + " (" + licenseFileName + ")");
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
