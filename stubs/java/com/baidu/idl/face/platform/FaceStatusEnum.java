/* Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which no registry serves: the outcome of a detection. */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
