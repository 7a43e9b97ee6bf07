/* Stand-in for Tencent TBS's file reader (com.tencent.smtt.sdk), which no registry serves: the X5 core that renders documents isn't here, so it opens plain text files only and refuses other types in preOpen. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        addView(text);
    }

    /**
     * Only "txt" is accepted here and download is ignored, while Tencent's reader also opens
     * office and PDF files.
     */
    public boolean preOpen(String ext, boolean download) {
        return "txt".equals(ext);
    }

    public void openFile(Bundle bundle) {
        try {
            text.setText(new String(Files.readAllBytes(new File(bundle.getString("filePath")).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            text.setText(e.getMessage());
        }
    }

    public void onStop() {
    }
}
