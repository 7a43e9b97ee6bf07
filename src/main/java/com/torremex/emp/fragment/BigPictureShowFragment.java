/*
 * Shows one image full screen as one of several indexed pages, loading it at most once. The
 * constructor stores the page index and the image source. onCreate builds the root view, then
 * posts a message to the Handler when the current tab index equals this page's index. The Handler
 * runs initData only while IS_LOADED is false, and hosts that switch pages call setTabPos and
 * sendMessage to trigger a later load. Tapping the image closes the hosting activity.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torremex.emp.R;
import com.torremex.emp.utils.Finder;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BigPictureShowFragment extends Fragment {


    /**
     * Index of this page; it is compared with mTabPos so that only the page matching the current
     * tab loads during onCreate.
     */
    private int serial = 0;

    /**
     * Current tab index, set by the host through setTabPos and read in onCreate. With the default
     * 0, the page built with serial 0 loads at once and the others wait for sendMessage.
     */
    private int mTabPos = 0;

    private View mRootView;

    SubsamplingScaleImageView imageView;

    private String imageData;
    /**
     * Set at the start of initData, so repeated messages never load the image a second time.
     */
    private boolean IS_LOADED = false;

    private TextView content_txt;


    public BigPictureShowFragment() {
    }

    @SuppressLint("ValidFragment")
    public BigPictureShowFragment(int serial, String imageData) {
        this.serial = serial;
        this.imageData = imageData;
    }

    /**
     * Created without a Looper, so it delivers on the thread that built the fragment. The posted
     * message runs initData only after the current work, such as onCreate, has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                initData();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is built once per fragment instance, so onCreateView hands back this same
        // view each time the fragment's view is recreated.
        mRootView = Finder.inflate(getActivity(), R.layout.item_big_picture_show);
        initView();
        if (mTabPos == serial) {
            sendMessage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root view may still sit in its earlier parent, and Android refuses to add a
        // view that already has a parent. So all of the old parent's children are removed first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return mRootView;

    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int position) {
        mTabPos = position;
    }

    private void initView() {
        imageView = (SubsamplingScaleImageView) mRootView.findViewById(R.id.imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
        content_txt = (TextView) mRootView.findViewById(R.id.content_txt);
    }

    private void initData() {
        IS_LOADED = true;
        if (!Utils.isEmpty(imageData)) {
            LogUtil.e(imageData);
            // A string containing a web scheme is fetched by Glide as a Bitmap and given to the
            // subsampling view in the callback. Any other string is passed as a URI, and an empty
            // imageData leaves the view blank.
            if (imageData.contains("http://") || imageData.contains("https://")) {
                Glide.with(this)
                        .asBitmap()
                        .load(imageData)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImage(ImageSource.bitmap(resource));
                            }
                        });
            } else {
                imageView.setImage(ImageSource.uri(imageData));
            }
        }

    }

    private void savePicture(ImageView view) {
    }

    /**
     * Writes the bitmap as a PNG to the path bitName, creating the file first. It shows a long
     * toast with the path on success, or a short failure toast if opening or writing the file
     * throws.
     */
    public void saveMyBitmap(String bitName, Bitmap bitmap) {
        File f = new File(bitName);
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            Toast.makeText(getActivity(), "图片保存成功：" + bitName, Toast.LENGTH_LONG)
                    .show();
        } catch (FileNotFoundException e) {
            Toast.makeText(getActivity(), "图片保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(getActivity(), "图片保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
