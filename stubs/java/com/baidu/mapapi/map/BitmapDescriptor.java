/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a marker icon, from a bitmap or a drawable resource. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
