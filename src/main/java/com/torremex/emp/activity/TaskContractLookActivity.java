/*
 * Shows one task contract fetched by id. onCreate reads the "id" extra, binds the views and sets
 * the title. getDefault then fetches the contract, and setDefault copies its fields into text
 * views and paired checkboxes. Without a login nothing is requested. An unreadable body or a
 * non-200 code leaves the views as laid out, with a toast in the second case.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.TaskContract;
import com.torremex.emp.model.TaskContractLookModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 合同查看
 */
public class TaskContractLookActivity extends BaseActivity {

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
    @BindView(R.id.cb_buy)
    CheckBox cbBuy;
    @BindView(R.id.cb_managment)
    CheckBox cbManagment;
    @BindView(R.id.tv_tcl_type)
    TextView tvTclType;
    @BindView(R.id.tv_tcl_name)
    TextView tvTclName;
    @BindView(R.id.tv_tcl_number)
    TextView tvTclNumber;
    @BindView(R.id.tv_tcl_info)
    TextView tvTclInfo;
    @BindView(R.id.tv_tcl_remark)
    TextView tvTclRemark;
    @BindView(R.id.cb_south)
    CheckBox cbSouth;
    @BindView(R.id.cb_north)
    CheckBox cbNorth;
    @BindView(R.id.cb_municipal)
    CheckBox cbMunicipal;
    @BindView(R.id.cb_house)
    CheckBox cbHouse;
    /*合同id*/
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_contract_look);
        // Read before initData, which sends it.
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(TaskContractLookActivity.this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("合同查看");
    }

    private void initData() {
        getDefault();
    }

    private void getDefault() {
        // Without a login no request is made, and the screen keeps its layout defaults.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TASK_CONTRACT_LOOK)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        TaskContractLookModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskContractLookModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                // A success with no data changes nothing on screen.
                                if (model.data != null) {
                                    setDefault(model.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(TaskContractLookActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TaskContractLookActivity.this, response);
                    }
                });
    }

    /**
     * Each text view is set even when its field is empty, clearing it to "". Each checkbox pair
     * changes only for values it recognizes.
     */
    private void setDefault(TaskContract taskContract) {
        // A tenderType of "1" checks buy; any other non-empty value checks management; an empty
        // value leaves both boxes as they are.
        if (!TextUtils.isEmpty(taskContract.tenderType)) {
            if ("1".equals(taskContract.tenderType)) {
                cbBuy.setChecked(true);
                cbManagment.setChecked(false);
            } else {
                cbBuy.setChecked(false);
                cbManagment.setChecked(true);
            }
        }
        if (!TextUtils.isEmpty(taskContract.tenderName)) {
            tvTclType.setText(OtherUtils.getUnitName(taskContract.tenderName));
        } else {
            tvTclType.setText("");
        }
        if (!TextUtils.isEmpty(taskContract.name)) {
            tvTclName.setText(taskContract.name);
        } else {
            tvTclName.setText("");
        }
        if (!TextUtils.isEmpty(taskContract.projectCode)) {
            tvTclNumber.setText(taskContract.projectCode);
        } else {
            tvTclNumber.setText("");
        }
        if (!TextUtils.isEmpty(taskContract.general)) {
            tvTclInfo.setText(taskContract.general);
        } else {
            tvTclInfo.setText("");
        }
        if (!TextUtils.isEmpty(taskContract.remarks)) {
            tvTclRemark.setText(taskContract.remarks);
        } else {
            tvTclRemark.setText("");
        }
        // Values other than "1" and "2" leave both area boxes unchanged.
        if (!TextUtils.isEmpty(taskContract.areaFlag)) {
            if ("1".equals(taskContract.areaFlag)) {//南方
                cbSouth.setChecked(true);
                cbNorth.setChecked(false);
            } else if ("2".equals(taskContract.areaFlag)) {//北方
                cbSouth.setChecked(false);
                cbNorth.setChecked(true);
            }
        }
        // Only "3" and "4" are recognized; any other value leaves both type boxes unchanged.
        if (!TextUtils.isEmpty(taskContract.typeFlag)) {
            if ("3".equals(taskContract.typeFlag)) {//市政
                cbMunicipal.setChecked(true);
                cbHouse.setChecked(false);
            } else if ("4".equals(taskContract.typeFlag)) {//房建
                cbMunicipal.setChecked(false);
                cbHouse.setChecked(true);
            }
        }
    }


    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back row reaches this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the viewer with the contract id that it will fetch.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TaskContractLookActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
