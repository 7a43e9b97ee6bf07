/* Stand-in for the EZVIZ SDK (com.videogo), which no registry serves: the pan/tilt/zoom commands. */
package com.videogo.openapi;

public class EZConstants {
    public enum EZPTZCommand {
        EZPTZCommandLeft, EZPTZCommandRight, EZPTZCommandUp, EZPTZCommandDown, EZPTZCommandZoomIn, EZPTZCommandZoomOut
    }

    public enum EZPTZAction {
        EZPTZActionSTART, EZPTZActionSTOP
    }
}
