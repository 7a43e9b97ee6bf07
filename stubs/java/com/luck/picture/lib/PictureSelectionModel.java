/* Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), which no registry serves: the picker's settings, applied to what the system picker hands back. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureSelectionModel {
    private final Activity activity;
    private final Context context;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int minSelectNum = 1;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        this.selected = new ArrayList<>(selected);
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The system picker has no camera button and no crop step of its own. */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    /**
     * Opens the system's ACTION_GET_CONTENT picker, not PictureSelector's own gallery screen, so
     * the camera and crop options above change nothing; the answer is read back through
     * PictureSelector.current.
     */
    public void forResult(int requestCode) {
        PictureSelector.current = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE && maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    List<LocalMedia> result(Intent data) {
        boolean single = selectionMode == PictureConfig.SINGLE;
        // Earlier selections are kept ahead of the new picks and cannot be unchecked, whereas the
        // library's gallery shows them pre-checked and lets the user deselect them.
        List<LocalMedia> list = new ArrayList<>(single ? new ArrayList<LocalMedia>() : selected);
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(list, clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            add(list, data.getData());
        }
        int max = single ? 1 : maxSelectNum;
        while (list.size() > max) list.remove(list.size() - 1);
        if (list.size() < minSelectNum) return new ArrayList<>();
        // Luban runs after the list is returned, so getCompressPath() may still be null when the
        // caller reads it; PictureSelector finishes compressing before it hands back the result.
        if (compress) {
            for (final LocalMedia media : list) {
                Luban.with(context).load(new File(media.getPath())).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        media.setCompressPath(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            }
        }
        return list;
    }

    private void add(List<LocalMedia> list, Uri uri) {
        String path = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : copy(uri);
        if (path == null) return;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        list.add(media);
    }

    private String copy(Uri uri) {
        try {
            File dir = new File(context.getCacheDir(), "picture_selector");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File out = File.createTempFile("picture", ".jpg", dir);
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            } finally {
                in.close();
                os.close();
            }
            return out.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
