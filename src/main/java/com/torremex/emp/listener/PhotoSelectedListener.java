/*
 * Callback that hands back the selected pictures together with the request code that started the
 * selection.
 */
package com.torremex.emp.listener;

import com.torremex.emp.model.CommonPicture;

import java.util.List;

public interface PhotoSelectedListener {
    void onPhotoSelected(int requestCode, List<CommonPicture> pictures);
}
