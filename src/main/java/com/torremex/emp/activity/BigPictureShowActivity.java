/*
 * Shows a swipeable pager of pictures from the shared Global.BigPictureShowList, with one
 * BigPictureShowFragment per entry, and opens it at the index passed in the "serial" extra. A row
 * of dot views under the pager tracks the current page. onCreate binds the views, then initData
 * builds the dots and fragments and attaches a page-change listener. That listener moves the
 * enabled dot and notifies the newly selected fragment. The shared list must be filled before
 * startActivity is called, and onDestroy clears it.
 */
package com.torremex.emp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.fragment.BigPictureShowFragment;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 */

public class BigPictureShowActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.pic_viewpager)
    HackyViewPager pic_viewpager;
    @BindView(R.id.point_group)
    LinearLayout pointGroup;

    private List<Fragment> mFragments = new ArrayList<>();
    private ContentListAdapter adapter;

    private String downloadFilePath;
    private LinearLayout the_layout;
    private int serial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture_show);
        ButterKnife.bind(this);
        // Index of the picture to open first; it is 0 when the extra is absent.
        serial = getIntent().getIntExtra("serial", 0);
        // With exactly one picture, the title and the right-hand "分享" action are shown, and that
        // picture's path is kept in downloadFilePath.
        if (Global.BigPictureShowList != null && Global.BigPictureShowList.size() == 1) {
            rightTv.setText("分享");
            layoutRight.setVisibility(View.VISIBLE);
            titleTv.setText("图片预览");
            downloadFilePath = Global.BigPictureShowList.get(0).path;
        }

        initData();
    }

    private void initData() {
        // Nothing is built for a null or empty list, so the pager is left without an adapter.
        if (Global.BigPictureShowList == null || Global.BigPictureShowList.size() == 0) {
            return;
        }
        pointGroup.removeAllViews();
        for (int i = 0; i < Global.BigPictureShowList.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every dot except the last gets a 20px right margin, so three pictures give margins
            // of 20, 20 and 0.
            if (i != Global.BigPictureShowList.size() - 1) {
                lp.rightMargin = 20;
            }
            imageView.setLayoutParams(lp);
            imageView.setBackgroundResource(R.drawable.point_bg);
            // Only the first dot starts enabled; the enabled state is what marks the current page.
            if (i == 0) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            pointGroup.addView(imageView);
        }


        for (int i = 0; i < Global.BigPictureShowList.size(); i++) {
            // Each fragment receives the starting serial and its own picture path, and setTabPos
            // records its index in the list.
            BigPictureShowFragment movieTabFragment = new BigPictureShowFragment(serial, Global.BigPictureShowList.get(i).path);
            movieTabFragment.setTabPos(i);
            mFragments.add(movieTabFragment);
        }

        adapter = new BigPictureShowActivity.ContentListAdapter(getSupportFragmentManager(), mFragments);
        pic_viewpager.setAdapter(adapter);
        // serial has to be a valid index into the list, because the matching dot is fetched by the
        // same index just below.
        pic_viewpager.setCurrentItem(serial);
        // Dot 0 is disabled first and then dot serial is enabled, so for serial 2 only dot 2 ends
        // up enabled, and for serial 0 dot 0 is enabled again.
        pointGroup.getChildAt(0).setEnabled(false);
        pointGroup.getChildAt(serial).setEnabled(true);
        // Remembers the enabled dot so the listener can switch it off on the next page change.
        lastPosition = serial;
        pic_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Moves the enabled state from the previous page's dot to pos, then lets the
                // selected fragment react through sendMessage.
                pointGroup.getChildAt(pos).setEnabled(true);
                pointGroup.getChildAt(lastPosition).setEnabled(false);
                lastPosition = pos;
                adapter.getItem(pos).sendMessage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments in list order. The page count comes from the shared list
     * rather than from the fragment list, so the two must stay the same size.
     */
    class ContentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ContentListAdapter(FragmentManager fm) {
            super(fm);
        }

        public ContentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            this(fm);
            this.fragments = fragments;
        }

        @Override
        public BigPictureShowFragment getItem(int arg0) {
            // The cast lets the page listener call sendMessage on the returned fragment directly.
            return (BigPictureShowFragment) fragments.get(arg0);
        }

        @Override
        public int getCount() {
            if (Global.BigPictureShowList != null) {
                return Global.BigPictureShowList.size();
            } else {
                return 0;
            }
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            // Pages carry no titles.
            return "";
        }
    }

    /**
     * Index of the page whose dot is currently enabled.
     */
    protected int lastPosition;

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the shared list is cleared here, it has to be refilled before each new launch.
        Global.BigPictureShowList = null;
    }

    /**
     * Launches the screen and passes the starting page index as the "serial" extra.
     */
    public static void startActivity(Context context, int serial) {
        Intent intent = new Intent(context, BigPictureShowActivity.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }
}
