/* Stand-in for uCrop (com.github.yalantis:ucrop), which no registry serves: the crop request code and the cropped image's Uri in a result. */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
