/*
 * Shows the logged-in user's name and phone, plus a QR code that encodes the user's id, name and
 * phone as JSON. onCreate reads the session from Global, builds the payload map and passes its
 * JSON to createQrCode, which renders a 600×600 bitmap into the image view. The back row only
 * finishes the activity. When the session or user info is missing, nothing is filled in or drawn.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.model.NetUser;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的二维码
 */
public class SelfQrcodeActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.userphone_tv)
    TextView userphoneTv;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_qrcode);
        ButterKnife.bind(this);
        titleTv.setText("我的二维码");
        // All three checks must pass before userInfo is read; if any fails, the name, phone and
        // image keep whatever the layout defines.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
            NetUser user = Global.netUserData.userInfo;
            usernameTv.setText(user.username);
            userphoneTv.setText(user.phone);
            // HashMap keeps no key order, so the field order in the JSON is not fixed and a
            // scanner has to read the payload by key.
            Map<String, String> content = new HashMap<>();
            content.put("userId", user.id);
            content.put("username", user.username);
            content.put("phone", user.phone);
            // 600 is the side length in pixels; createQrCode can return null, and that null goes
            // straight to setImageBitmap.
            qrcodeIv.setImageBitmap(createQrCode(FastJsonUtils.toJSONString(content), 600));
        }
    }

    /**
     * 用zxing把内容画成黑白二维码图片
     */
    private static Bitmap createQrCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII names such as Chinese usernames be encoded, and margin 1 keeps a
        // one-module blank border around the code.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Pixels are stored row by row: in a 600-wide image the pixel at x=5, y=2 sits at
            // index 2*600+5 = 1205. A set module becomes opaque black and an unset one opaque
            // white.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * No extras are needed because the screen reads everything it shows from Global.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SelfQrcodeActivity.class));
    }
}
