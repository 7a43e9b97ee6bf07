/* Stand-in for Luban (top.zibin:Luban), which no registry serves: scales an image down and re-encodes it as JPEG in the cache dir. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Subsamples by powers of two to at most 1280 on the longer side and saves a JPEG in the cache.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File file;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Works synchronously on the calling thread, unlike Luban, which compresses in the
         * background and calls back on the main thread.
         */
        public void launch() {
            listener.onStart();
            File out;
            try {
                out = compress();
            } catch (Exception e) {
                listener.onError(e);
                return;
            }
            listener.onSuccess(out);
        }

        private File compress() throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int side = Math.max(options.outWidth, options.outHeight);
            if (side <= 0) throw new IOException("not an image: " + file);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) throw new IOException("cannot decode " + file);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = File.createTempFile("luban", ".jpg", dir);
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
