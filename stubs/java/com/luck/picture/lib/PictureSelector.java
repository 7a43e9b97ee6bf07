/* Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), which no registry serves: picks through the system's content picker and reads its answer. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static PictureSelectionModel current;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * Answers from whichever model last called forResult; PictureSelector reads the list packed
     * into the result intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return current == null ? new ArrayList<LocalMedia>() : current.result(data);
    }
}
