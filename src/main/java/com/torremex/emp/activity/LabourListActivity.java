/*
 * Shows the workers of the project given in the "projectId" extra in an XRecyclerView, loading
 * them 15 per page. refresh sets pageNum back to 1 and replaces the list. Load-more raises pageNum
 * and appends the next page. Every successful page goes into the shared analysisWorkerList, and
 * the whole list is handed to the adapter again. A page with fewer than 15 rows turns off further
 * loading. On a refresh, the empty or content state of loadingLayout is chosen from the size of
 * the first page. startActivity is the way in that supplies the project id.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.LabourListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AnalysisWorker;
import com.torremex.emp.model.AnalysisWorkerListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class LabourListActivity extends BaseActivity {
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
	@BindView(R.id.xl_labour_list)
	XRecyclerView xlLabourList;
	@BindView(R.id.loading_layout)
	LoadingLayout loadingLayout;

	private LabourListAdapter llAdapter;
	/**
	 * Page numbers start at 1. The load-more listener and onError both change this field, and
	 * refresh sets it back to 1.
	 */
	public int pageNum = 1;
	private List<AnalysisWorker> analysisWorkerList = new ArrayList<>();
	private String projectId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_labour_list);
		ButterKnife.bind(this);

		// Is null when the activity is started without going through startActivity, and it is sent
		// as the query value unchanged.
		projectId = getIntent().getStringExtra("projectId");

		initView();
		refresh();
	}

	@Override
	protected int setStatusBarColor() {
		return R.color.colorPrimary;
	}

	private void initView() {
		titleTv.setText("劳务工人今日出勤统计");

		llAdapter = new LabourListAdapter(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		xlLabourList.setLayoutManager(layoutManager);
		OtherUtils.setXRecyclerViewAttr(xlLabourList);
		Drawable divider
				= ContextCompat.getDrawable(this, R.drawable.divider5_sample);
		xlLabourList.addItemDecoration(xlLabourList.new DividerItemDecoration(divider));
		xlLabourList.setAdapter(llAdapter);
		xlLabourList.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				refresh();
			}

			@Override
			public void onLoadMore() {
				// The page is bumped before the request and rolled back if it fails, so the next
				// try asks for the same page.
				pageNum++;
				getLabourList(pageNum, false, true);
			}
		});
		llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, AnalysisWorker data) {
			}
		});

		loadingLayout.setEmptyClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the empty view starts the list's own refresh instead of calling
				// getLabourList directly.
				xlLabourList.refresh();
			}
		});
		// Starts in the empty state. Content is shown only after a refresh returns at least one
		// row.
		loadingLayout.showEmpty();
	}

	/**
	 * The pageNum parameter hides the field with the same name, so code that must change the
	 * counter has to name the field explicitly.
	 */
	private void getLabourList(int pageNum, final boolean isRefresh, boolean isShowLoading) {
		GetRequest r = OkGo.get(Api.NEW_WORKER_LIST)
				.tag(LabourListActivity.this)
                .params("projectId", projectId, new boolean[0])
				.params("filterFlag", false, new boolean[0])
				.params("pageNum", pageNum, new boolean[0])
				.params("pageSize", 15, new boolean[0]);

			r.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
				@Override
				public void onSuccess(Response<String> response) {
					// Stops whichever spinner started this request before parsing, so it stops
					// even when the body is bad or the code is not 200.
					if (isRefresh) {
						xlLabourList.refreshComplete();
					} else {
						xlLabourList.loadMoreComplete();
					}

					AnalysisWorkerListModel workerListModel;
					try {
						workerListModel = FastJsonUtils.parseObject(response.body(), AnalysisWorkerListModel.class);
					} catch (Exception e) {
						e.printStackTrace();
						// A body that cannot be parsed leaves the model null, and the response is
						// then dropped with no toast.
						workerListModel = null;
					}

					if (workerListModel != null) {
						if (workerListModel.code == 200) {
							if (workerListModel.data != null && workerListModel.data.list != null) {
								int size = workerListModel.data.list.size();
								// The empty or content state is decided only on a refresh. A
								// load-more that returns no rows leaves the rows already shown on
								// screen.
								if (isRefresh) {
									analysisWorkerList.clear();
									if (size == 0) {
										loadingLayout.showEmpty();
									} else {
										loadingLayout.showContent();
									}
								}
								analysisWorkerList.addAll(workerListModel.data.list);
								// Example: if the pages return 15, 15 and 15 rows, a fourth
								// request still runs. When it returns 0, loading stops. A page of
								// 7 rows stops loading at once.
								if (size != 15) {
									xlLabourList.setNoMore(true);
								}
								// The same list object is passed in every time. It is cleared and
								// refilled on refresh instead of being replaced.
								llAdapter.setItems(analysisWorkerList);
							}
						} else {
							EmpApplication.showCodeToast(LabourListActivity.this, workerListModel.code, workerListModel.msg);
						}
					}
				}

				@Override
				public void onError(Response<String> response) {
					super.onError(response);
					if (isRefresh) {
						xlLabourList.refreshComplete();
					} else {
						xlLabourList.loadMoreComplete();
						// Named through the activity because the parameter hides the field. For
						// example, if page 3 fails, the field goes back to 2.
						LabourListActivity.this.pageNum--;
					}
					EmpApplication.showResultToast(LabourListActivity.this, response);
				}
			});
	}

	private void refresh() {
		pageNum = 1;
		getLabourList(pageNum, true, true);
	}

	@OnClick({R.id.layout_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back: {
				finish();
				break;
			}
		}
	}

	/**
	 * The project id travels as the "projectId" extra that onCreate reads.
	 */
	public static void startActivity(Context context, String projectId) {
		Intent intent = new Intent(context, LabourListActivity.class);
		intent.putExtra("projectId", projectId);
		context.startActivity(intent);
	}
}
