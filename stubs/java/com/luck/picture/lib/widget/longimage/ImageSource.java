/* Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), which no registry serves: an image given as a bitmap or a file path/uri. */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {
    final Bitmap bitmap;
    final Uri uri;

    private ImageSource(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap, null);
    }

    public static ImageSource uri(String uri) {
        return new ImageSource(null, Uri.parse(uri));
    }
}
