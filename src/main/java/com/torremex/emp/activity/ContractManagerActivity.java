/*
 * Shows a two-item contract menu with a count on each item. onCreate binds views and sets up an
 * empty list, then getCount requests the user's and the enterprise's contract counts; on success
 * initData builds the menu items from them. Tapping the item with id 1 or 2 opens
 * TaskContractActivity with that id. The request reads user and enterprise ids from
 * Global.netUserData, so that data must be loaded before this screen starts.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torremex.emp.adapter.IconNameListAdapter;
import com.torremex.emp.model.ContractManagerModel;
import com.torremex.emp.model.IconName;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ContractManagerActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_tm_menu)
    RecyclerView rlTmMenu;
    /**
     * Menu labels; the loop in initData runs once per entry here, so this array sets the number of
     * items.
     */
    private String[] nameArr = {"我的合同", "所有合同"};
    /**
     * Indexed in step with nameArr, so initData reads only the first two drawables.
     */
    private int[] drawableArr = {R.drawable.rank_xmjl_icon, R.drawable.rank_xmzj_icon, R.drawable.rank_jllz_icon};
    private IconNameListAdapter iconNameListAdapter;
    private List<IconName> menu1List = new ArrayList<>();
    private int myCount;
    private int allCount;
    /**
     * Built from the fields' initial values of zero; initData replaces it with the fetched counts
     * before use.
     */
    private int[] countArr = {myCount, allCount};
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_manager);
        ButterKnife.bind(this);
        initView();
        getCount();
    }

    private void initView() {
        titleTv.setText("合同管理");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlTmMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTmMenu.setAdapter(iconNameListAdapter);
        rlTmMenu.setItemAnimator(new DefaultItemAnimator());
        // Item ids come from initData as index plus one, so id 1 is the first label and id 2 the
        // second; a null item or any other id does nothing.
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    if (iconName.id == 1) {
                        TaskContractActivity.startActivity(ContractManagerActivity.this, 1);
                    } else if (iconName.id == 2) {
                        TaskContractActivity.startActivity(ContractManagerActivity.this, 2);
                    }
                }
            }
        });
    }

    /**
     * Requires Global.netUserData and its userInfo to be non-null, since userId and entId are read
     * from them while the request is built.
     */
    private void getCount() {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.GET_CONTRACT_COUNT).tag(this))
                .params("userId", Global.netUserData.userInfo.id))
                .params("entId", Global.netUserData.entId))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ContractManagerModel model = null;
                        try {
                            // A parse failure is logged and leaves model null, so the menu stays
                            // empty and no message is shown.
                            model = FastJsonUtils.parseObject(response.body(), ContractManagerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // The counts are stored in fields first because initData reads
                                    // the fields, not the response.
                                    myCount = model.data.UserContract;
                                    allCount = model.data.entContract;
                                    initData();
                                }
                            } else {
                                // A non-200 code shows the server's message and leaves the menu
                                // empty.
                                EmpApplication.showCodeToast(ContractManagerActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(ContractManagerActivity.this, response);
                    }
                });
    }

    private void initData() {
        // Pairs each label with a count by position: with myCount 5 and allCount 12, the items
        // become (1, first drawable, first label, 5) and (2, second drawable, second label, 12).
        countArr = new int[]{myCount, allCount};
        for (int i = 0; i < nameArr.length; i++) {
            // Items are appended to menu1List, which is then handed to the adapter as a whole.
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View v) {
        // Only the back row is bound to a click here, so this is the only case handled.
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * 跳转到 ContractManagerActivity
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ContractManagerActivity.class);
        context.startActivity(intent);
    }

}
