/*
 * Shows three tabs of list fragments for the type in the "mType" extra, and puts count badges on
 * the tab strip. onCreate registers with EventBus and reads the type. initView then sets the
 * title, builds or reuses one fragment per tab, attaches the pager and tab strip, and fetches the
 * counts through initData. A MessageEvent with the text "3" refreshes each fragment and fetches
 * the counts again. The right button opens the add screen for the same type, and onDestroy
 * unregisters from EventBus.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.fragment.LocalAffairsSuperviseListFragment;
import com.torremex.emp.model.LocalAffairs;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalAffairsSuperviseActivity extends BaseActivity {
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
	@BindView(R.id.sliding_layout)
	SlidingTabLayout slidingLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	private SimpleFragmentPagerAdapter mAdapter;
	private List<LocalAffairsSuperviseListFragment> mFragments = new ArrayList<>();
	/**
	 * The tab order sets the badge indexes in initData: 0 shows wcl, 1 shows ycl and 2 shows
	 * total. The adapter also takes its page count from this array.
	 */
	private String tabTitles[] = {"未处理", "已处理", "全部"};
	private int dzgCount;
	private int yclCount;
	private int wclCount;
	private int allCount;

	private int curTab = 0; //当前选中的tab

	private int mType; // 类型，1（纪律监察），2（行政督办），3（技术巡查），4（编研法务）

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local_affairs_supervise);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);

		// Without the extra the type is -1. No title branch matches, and -1 is sent as the type in
		// initData and passed to the add screen.
		mType = getIntent().getIntExtra("mType", -1);

		initView();
	}

	private void initView() {
		if (mType == 1) {
			titleTv.setText("纪律监察");
		} else if (mType == 2) {
			titleTv.setText("行政督办");
		} else if (mType == 3) {
			titleTv.setText("技术巡查");
		} else if (mType == 4) {
			titleTv.setText("编研法务");
		}

		Drawable rightDrawable
				= ContextCompat.getDrawable(this, R.drawable.add_icon_white);
		// setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
		// from its minimum size.
		rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
		rightTv.setCompoundDrawables(null, null, rightDrawable, null);
		layoutRight.setVisibility(View.VISIBLE);

		// Each fragment gets its tab position and type before the adapter is created, and list
		// index i must match tab i.
		LocalAffairsSuperviseListFragment fragment0 = findOrCreateFragment(0);
		fragment0.setTabPos(0);
		fragment0.setType(mType);
		mFragments.add(fragment0);
		LocalAffairsSuperviseListFragment fragment1 = findOrCreateFragment(1);
		fragment1.setTabPos(1);
		fragment1.setType(mType);
		mFragments.add(fragment1);
		LocalAffairsSuperviseListFragment fragment2 = findOrCreateFragment(2);
		fragment2.setTabPos(2);
		fragment2.setType(mType);
		mFragments.add(fragment2);

		mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

		viewPager.setAdapter(mAdapter);
		/** 指示器的设置 */
		slidingLayout.setMsgViewOnBottom(true);
		slidingLayout.setViewPager(viewPager);
		slidingLayout.setSmoothScrollingEnabled(true); // 设置是否禁用滚动动画特效

		viewPager.setCurrentItem(curTab);
		// A limit of 5 is more than the three tabs, so all three pages stay alive next to the
		// current one.
		viewPager.setOffscreenPageLimit(5);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				// Returns early if the fragment list is empty.
				if (mFragments == null || mFragments.size() <= 0) {
					return;
				}

				if (position == 0) { //未处理
					LocalAffairsSuperviseListFragment frg = mFragments.get(position);
					frg.sendMessage();
				} else if (position == 1) { //已处理
					LocalAffairsSuperviseListFragment frg = mFragments.get(position);
					frg.sendMessage();
				} else if (position == 2) { //全部
					LocalAffairsSuperviseListFragment frg = mFragments.get(position);
					frg.sendMessage();
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		initData();
	}

	public void initData() {
		OkGo.<String>get(Api.ENTERPRISE_PRO_SUPERVIS_STATICS)
				.tag(this)
				.params("type", mType, new boolean[0])
				.params("entId", Global.netUserData.entId, new boolean[0])
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
					@Override
					public void onSuccess(Response<String> response) {
						LocalAffairs localAffairs;
						try {
							localAffairs = FastJsonUtils.parseObject(response.body(), LocalAffairs.class);
						} catch (Exception e) {
							e.printStackTrace();
							localAffairs = null;
						}

						if (localAffairs != null) {
							if (localAffairs.code == 200) {
								if (localAffairs.data != null) {
									// Each badge is shown only when its count is not negative, in
									// red, green and black for tabs 0, 1 and 2.
									if (localAffairs.data.wcl >= 0) {
										slidingLayout.showMsgNoBgText(0, localAffairs.data.wcl, R.color.red);
									}
									if (localAffairs.data.ycl >= 0) {
										slidingLayout.showMsgNoBgText(1, localAffairs.data.ycl, R.color.green);
									}
									if (localAffairs.data.total >= 0) {
										slidingLayout.showMsgNoBgText(2, localAffairs.data.total, R.color.black);
									}
								}
							} else {
								EmpApplication.showCodeToast(LocalAffairsSuperviseActivity.this, localAffairs.code, localAffairs.msg);
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						EmpApplication.showResultToast(LocalAffairsSuperviseActivity.this, response);
					}
				});
	}

	@OnClick({R.id.layout_back, R.id.layout_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back: {
				finish();
				break;
			}
			case R.id.layout_right: {
				// The type goes to the add screen as a string, so 2 becomes "2".
				AddLocalAffairsSuperviseActivity.startActivity(LocalAffairsSuperviseActivity.this, mType + "");
				break;
			}
		}
	}

	/* 消息接收 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MessageEvent event) {
		if (!TextUtils.isEmpty(event.getMsg())
				&& "3".equals(event.getMsg())) { // 收到刷新消息，刷新列表和统计数
			// The counts are loaded again only if at least one non-null fragment was refreshed.
			boolean refreshed = false;
			for (LocalAffairsSuperviseListFragment frg : mFragments) {
				if (frg != null) {
					frg.refresh();
					refreshed = true;
				}
			}
			if (refreshed) {
				initData();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register call in onCreate. Without it, the bus would keep delivering events
		// to a destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	private LocalAffairsSuperviseListFragment findOrCreateFragment(int pos) {
		Fragment f = restoredPage(pos);
		// Reuses the fragment that restoredPage returns for this position when it has the right
		// type. Otherwise it builds a new one with curTab, which is 0 in the code shown here.
		return f instanceof LocalAffairsSuperviseListFragment ? (LocalAffairsSuperviseListFragment) f : new LocalAffairsSuperviseListFragment(curTab);
	}

	/**
	 * Uses the activity's fragment list as it is. The count comes from tabTitles, so the list must
	 * hold at least three fragments.
	 */
	class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
		private List<LocalAffairsSuperviseListFragment> fragments;

		public SimpleFragmentPagerAdapter(FragmentManager fm, List<LocalAffairsSuperviseListFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		/**
		 * The method does not call super, so FragmentPagerAdapter never detaches a page's fragment
		 * when that page leaves the screen.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// 不销毁页面，保留各tab的fragment
		}

	}

	/**
	 * Passes the type as the int extra "mType". onCreate reads it with -1 as the default.
	 */
	public static void startActivity(Context context, int type) {
		Intent intent = new Intent(context, LocalAffairsSuperviseActivity.class);
		intent.putExtra("mType", type);
		context.startActivity(intent);
	}

}
