/*
 * Shows one of four efficiency or attendance rankings, chosen by the integer "mType" in the launch
 * intent. onCreate reads the intent extras and initView sets the title, the help icon, the
 * current-quarter date label and the list. initView then fires one of three GET requests keyed by
 * mType, carrying the enterprise id and the start and end dates from the intent. A successful
 * response with code 200 is appended to rankingList, and that list is handed to RankingAdapter.
 * Tapping a row opens a personal or project detail screen, again chosen by mType, using the row
 * position as its rank.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.RankingAdapter;
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.model.RankModel;
import com.torremex.emp.model.Ranking;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankingActivity extends BaseActivity {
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
    @BindView(R.id.tv_ea_date)
    TextView tv_ea_date;

    @BindView(R.id.rl_ranking_list)
    RecyclerView rl_ranking_list;

    /**
     * Public page counter that starts at 1; no request in this class reads it.
     */
    public int pageNum = 1;

    /**
     * Shared by all three request callbacks and by the row-click handler, which indexes it by
     * adapter position; rows must keep the order in which they were appended here.
     */
    private List<Ranking> rankingList = new ArrayList<>();
    private RankingAdapter rankingAdapter;

    /**
     * 1, 2, 3 or 4 selects the ranking kind; the default of -1 matches no branch, so no title is
     * set and no request is made.
     */
    private int mType;

    /**
     * Statistics period sent as statStart and statEnd; when either is empty, every request method
     * returns without calling the server.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * Current-quarter range used only for the date label; the requests do not use it.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;

    /**
     * Passed straight to the adapter's setProjectStyle; -1 when the extra is absent.
     */
    private int mSort;
    private String workId;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);

        // Extras must be read before initView, because initView branches on mType and the requests
        // read the date strings.
        mType = getIntent().getIntExtra("mType", -1);
        startDateStr = getIntent().getStringExtra("startDateStr");
        endDateStr = getIntent().getStringExtra("endDateStr");
        mSort = getIntent().getIntExtra("mSort", -1);
        projectId = getIntent().getStringExtra("projectId");
        initView();
    }

    private void initView() {
        // Types 3 and 4 share getRanking, which turns mType into the server's own type code.
        if (mType == 1) {
            titleTv.setText("项目负责人效能排名");
            // The request is sent before rankingAdapter is created below; its callbacks run later
            // on the main thread, after this method has finished, so the adapter exists by then.
            getRankingPersonal();
        } else if (mType == 2) {
            titleTv.setText("项目综合效能排名");
            getRankingXmzh();
        } else if (mType == 3) {
            titleTv.setText("项目经理考勤排名");
            getRanking();
        } else if (mType == 4) {
            titleTv.setText("项目总监考勤排名");
            getRanking();
        }

        Drawable rightDrawable = ContextCompat.getDrawable(RankingActivity.this, R.drawable.question_gray_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic
        // minimum size is applied first.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        String currMonth = DateUtil.getQuarter();
        // getQuarter's string is turned into an int and passed to getCurrQuarter; the label is set
        // only when exactly two entries come back, and only the first one is used.
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(currMonth));
        if (currQuarter != null && currQuarter.length == 2) {
            startNyrDateStr = currQuarter[0];
            // The label ends at today's date rather than at the quarter's end.
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tv_ea_date.setText(startNyrDateStr + "-" + endNyrDateStr);
        }

        rankingAdapter = new RankingAdapter(this, clickListener);
        // Gives the adapter both mType and mSort so that its rows can follow the chosen ranking
        // kind.
        rankingAdapter.setProjectStyle(mType, mSort);
        rl_ranking_list.setLayoutManager(new FullyLinearLayoutManager(this));
        rl_ranking_list.setItemAnimator(new DefaultItemAnimator());
        rl_ranking_list.setAdapter(rankingAdapter);
        // Row taps are handled by clickListener, passed to the constructor above, so this item
        // listener does nothing.
        rankingAdapter.setOnItemClickListener(new RankingAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Ranking ranking) {
            }
        });
    }

    /**
     * Reached only through views with id ll_view. The rank is position + 1 and the total is the
     * list size: for example, the first of 12 rows sends "1" and "12". Type 2, and any other
     * value, falls through to the project screen.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            if (v.getId() == R.id.ll_view) {
                if (mType == 1) {
                    EfficacyPlatformActivity.startActivity(RankingActivity.this, rankingList.get(position).chargeUserId, (position + 1) + "", rankingList.size() + "", 1, projectId);
                } else if (mType == 3) {
                    // Attendance rankings open the personal attendance screen, using the manager
                    // fields for type 3 and the supervisor fields for type 4, with an empty second
                    // argument.
                    PersonalKaoqinActivity.startActivity(RankingActivity.this, rankingList.get(position).managerId, "", rankingList.get(position).managerName, projectId);
                } else if (mType == 4) {
                    PersonalKaoqinActivity.startActivity(RankingActivity.this, rankingList.get(position).supervisorUserId, "", rankingList.get(position).supervisorUserName, projectId);
                } else {
                    EfficacyProjectActivity.startActivity(RankingActivity.this, rankingList.get(position).id, rankingList.get(position).size);
                }
            }
        }
    };

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The help icon opens the question screen with a fixed argument of 3, the same for
                // every mType.
                EfficacyQuestionActivity.startActivity(this, 3);
                break;
        }
    }

    private void getRanking() {
        // Maps mType 3 to server type 5 and mType 4 to server type 4; any other mType would send
        // 0, but initView calls this only for 3 and 4.
        int type = 0;
        if (mType == 3) {
            type = 5;
        } else if (mType == 4) {
            type = 4;
        }
        if (Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)) {
            return;
        }
        // Tagged with the activity so the requests can be cancelled by tag; areaFlag is sent as 1
        // here but as "1" in the other two requests.
        OkGo.<String>get(Api.GET_RANKING_LIST)
                .tag(this)
                .params("type", type)
                .params("areaFlag", 1)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RankModel resultData = null;
                        try {
                            // A body that does not parse leaves resultData null, and then nothing
                            // is shown at all.
                            resultData = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                if (resultData.data != null) {
                                    // Appends rather than replaces, so the list grows with every
                                    // successful response this activity receives.
                                    rankingList.addAll(resultData.data);
                                }
                                // Runs on any code-200 response, even when data is null, so the
                                // adapter is always refreshed with the current list.
                                rankingAdapter.setItems(rankingList);
                            } else {
                                // Non-200 codes are shown to the user together with the server's
                                // message.
                                EmpApplication.showCodeToast(RankingActivity.this, resultData.code, resultData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass call runs first, then the error toast is built from the
                        // raw response.
                        super.onError(response);
                        EmpApplication.showResultToast(RankingActivity.this, response);
                    }
                });
    }

    private void getRankingPersonal() {
        if (Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)) {
            return;
        }
        // Personal ranking is scoped to the logged-in user through chargeUserId, in addition to
        // the enterprise id.
        OkGo.<String>get(Api.GET_RANKING_PERSONAL_LIST)
                .tag(this)
                .params("areaFlag", "1")
                .params("chargeUserId", Global.netUserData.userInfo.id)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RankModel resultData = null;
                        try {
                            resultData = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                if (resultData.data != null) {
                                    rankingList.addAll(resultData.data);
                                }
                                rankingAdapter.setItems(rankingList);
                            } else {
                                EmpApplication.showCodeToast(RankingActivity.this, resultData.code, resultData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(RankingActivity.this, response);
                    }
                });
    }

    private void getRankingXmzh() {
        if (Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)) {
            return;
        }
        // Project composite ranking: it takes the same enterprise and date parameters as the
        // personal request but has no user filter.
        OkGo.<String>get(Api.GET_XMZH_RANKING_LIST)
                .tag(this)
                .params("areaFlag", "1")
                .params("entId", Global.netUserData.entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RankModel resultData = null;
                        try {
                            resultData = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                if (resultData.data != null) {
                                    rankingList.addAll(resultData.data);
                                }
                                rankingAdapter.setItems(rankingList);
                            } else {
                                EmpApplication.showCodeToast(RankingActivity.this, resultData.code, resultData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(RankingActivity.this, response);
                    }
                });
    }

    /**
     * The only launch path that fills every extra onCreate reads; callers that use a plain intent
     * leave mType and mSort at -1 and the dates null.
     */
    public static void startActivity(Context context, int mType, String startDateStr, String endDateStr, int mSort, String projectId) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("startDateStr", startDateStr);
        intent.putExtra("endDateStr", endDateStr);
        intent.putExtra("mSort", mSort);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
