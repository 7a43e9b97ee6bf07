/* Stand-in for PictureSelector's SubsamplingScaleImageView (com.github.LuckSiege.PictureSelector), which no registry serves: shows the image fitted in the view. */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView with no tiling of large images and no pinch zoom or pan.
 */
public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource source) {
        if (source.bitmap != null) setImageBitmap(source.bitmap);
        else setImageURI(source.uri);
    }
}
