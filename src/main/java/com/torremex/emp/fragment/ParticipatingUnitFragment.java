/*
 * Shows a project's participating units in a list that loads once, on first display, from a GET
 * request keyed by project id. onCreateView inflates and binds the layout, sets up the list and
 * shows the loading view. If this page's serial equals the current tab position, it then posts a
 * message whose handler fetches the list. The handler and refreshData share the IS_LOADED flag:
 * the handler fetches only while the flag is false and then sets it, and refreshData fetches only
 * once it is true. mSerial is static, so every instance sees the serial from the most recent
 * two-argument constructor call.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.ParticipatingUnitAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ParticipatingUnit;
import com.torremex.emp.model.ParticipatingUnitModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ParticipatingUnitFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_units)
    RecyclerView rlUnits;
    private View mView;
    private String mProjectId;
    private ParticipatingUnitAdapter unitAdapter;
    private boolean IS_LOADED = false;
    /**
     * Cleared on the first matching onCreateView so a recreated view does not post another load.
     */
    private boolean isFirst = true;
    private static int mSerial = 0;//该页的编号
    private int mTabPos = 0;//点击tab的位置

    private List<ParticipatingUnit> list = new ArrayList<>();

    public ParticipatingUnitFragment() {
    }

    @SuppressLint("ValidFragment")
    public ParticipatingUnitFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId=projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Created at field initialisation without a looper argument, so messages run on the thread
     * that constructed the fragment, normally the main thread, where views may be touched.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            //点击tab切换页签时进行加载数据
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getUnitList();
            }
        }
    };

    /**
     * Only enqueues the message; the fetch runs later, after the current call such as onCreateView
     * has returned.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_participating_unit, container, false);
        ButterKnife.bind(this, mView);
        // 初始化view
        initView();
        //first visible
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    /**
     * 初始化
     */
    private void initView() {
        unitAdapter = new ParticipatingUnitAdapter(getActivity());
        rlUnits.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlUnits.setAdapter(unitAdapter);
        rlUnits.setItemAnimator(new DefaultItemAnimator());
        unitAdapter.setOnItemClickListener(new ParticipatingUnitAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ParticipatingUnit data) {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        // The loading view stays until a successful response replaces it; a logged-out user, a
        // failed request or an unparsable body leaves it showing.
        loadingLayout.showLoading();
    }

    private void getUnitList() {
        if (!Global.isLogin) {
            return;
        }

        // Tagged with this fragment so the request can be cancelled by tag through OkGo.
        OkGo.<String>get(Api.PRO_UNIT_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ParticipatingUnitModel model = null;
                        try {
                            // A body that fails to parse is only logged, leaving model null so
                            // nothing below runs.
                            model = FastJsonUtils.parseObject(response.body(), ParticipatingUnitModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // The layout state is chosen before the list changes: any item
                                    // shows the content, and zero items show the empty view, whose
                                    // click calls refreshData.
                                    if (model.data.size() > 0) {
                                        loadingLayout.showContent();
                                    } else {
                                        loadingLayout.showEmpty();
                                    }

                                    // Items are appended to the kept list, which is not cleared
                                    // here, and the whole list is handed to the adapter.
                                    list.addAll(model.data);
                                    unitAdapter.setItems(list);
                                }
                            } else {
                                // A non-200 code shows a toast with the code and message; the
                                // layout is left as it was.
                                EmpApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Takes effect on the next fetch; the list already shown is not reloaded.
     */
    public void setProjectId(String id) {
        mProjectId = id;
    }

    /**
     * Does nothing before the first load has been started by the handler.
     */
    public void refreshData() {
        if (IS_LOADED) {
            getUnitList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
