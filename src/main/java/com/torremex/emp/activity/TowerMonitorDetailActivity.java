/*
 * Shows the readings of one tower monitor, fetched by the id passed in the launching intent.
 * onCreate binds the views, reads the id, sets the title and sends a single GET request. There is
 * no refresh, so the values stay as fetched until the screen is opened again. A successful
 * response with a data object goes to setInfo, which writes each reading into its own TextView and
 * colours the status text by its value; any other outcome leaves the fields as laid out and at
 * most shows a toast.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.TowerMonitorDetail;
import com.torremex.emp.model.TowerMonitorDetailModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 塔吊详情
 */
public class TowerMonitorDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_tmd_number)
    TextView tvTmdNumber;
    @BindView(R.id.tv_tmd_nums)
    TextView tvTmdNums;
    @BindView(R.id.tv_tmd_update)
    TextView tvTmdUpdate;
    @BindView(R.id.tv_tmd_status)
    TextView tvTmdStatus;
    @BindView(R.id.tv_tmd_angle)
    TextView tvTmdAngle;
    @BindView(R.id.tv_tmd_radius)
    TextView tvTmdRadius;
    @BindView(R.id.tv_tmd_height)
    TextView tvTmdHeight;
    @BindView(R.id.tv_tmd_loadweightr)
    TextView tvTmdLoadweightr;
    @BindView(R.id.tv_tmd_lijupercent)
    TextView tvTmdLijupercent;
    @BindView(R.id.tv_tmd_fengsupercent)
    TextView tvTmdFengsupercent;
    @BindView(R.id.tv_tmd_windspeed)
    TextView tvTmdWindspeed;
    @BindView(R.id.tv_tmd_fall)
    TextView tvTmdFall;
    @BindView(R.id.tv_tmd_direction)
    TextView tvTmdDirection;

    /**
     * Monitor id from the "id" extra, sent as the only request parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tower_monitor_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        getTmdInfo();
    }

    private void initView() {
        // Only the title is set here; the reading fields are filled when the response arrives.
        titleTv.setText("塔吊详情");
    }

    //获取塔吊详情
    private void getTmdInfo() {
        // Unlike the list screen, no login check is made before this request.
        OkGo.<String>get(Api.FIND_TOWER_MONITOR_DETAILS)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TowerMonitorDetailModel model = null;
                        try {
                            // A parse failure is logged and leaves model null, so nothing below
                            // runs and no toast appears.
                            model = FastJsonUtils.parseObject(response.body(), TowerMonitorDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                // A 200 response without a data object changes nothing on screen.
                                if (null != model.data) {
                                    setInfo(model.data);
                                }
                            } else {
                                // Codes other than 200 show a toast from the server's code and
                                // message.
                                EmpApplication.showCodeToast(TowerMonitorDetailActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failures pass through the callback's own error handling first, then show
                        // a toast for the response.
                        super.onError(response);
                        EmpApplication.showResultToast(TowerMonitorDetailActivity.this, response);
                    }
                });
    }

    /**
     * Writes every reading to its view and uses "" when a value is null or empty
     * (TextUtils.isEmpty covers both), so each field ends with either the server's text or a
     * blank, replacing whatever the layout held. Values are shown exactly as received, with no
     * units or number formatting added.
     */
    private void setInfo(TowerMonitorDetail detail) {

        //设备名称
        if (!TextUtils.isEmpty(detail.name)) {
            tvTmdNumber.setText(detail.name);
        } else {
            tvTmdNumber.setText("");
        }
        //设备编号
        if (!TextUtils.isEmpty(detail.deviceSn)) {
            tvTmdNums.setText(detail.deviceSn);
        } else {
            tvTmdNums.setText("");
        }
        //更新时间
        if (!TextUtils.isEmpty(detail.updateDate)) {
            tvTmdUpdate.setText(detail.updateDate);
        } else {
            tvTmdUpdate.setText("");
        }
        //状态
        if (!TextUtils.isEmpty(detail.statusStr)) {
            // Only the four known status strings change the colour, mapping to blue, color_69,
            // orange and red in this order. Any other non-empty string keeps the colour the view
            // already had, and an empty status clears the text without touching the colour. For
            // example, statusStr "离线" turns the text color_69 and shows "离线".
            if ("正常".equals(detail.statusStr)) {
                tvTmdStatus.setTextColor(getResources().getColor(R.color.blue));
            } else if ("离线".equals(detail.statusStr)) {
                tvTmdStatus.setTextColor(getResources().getColor(R.color.color_69));
            } else if ("提醒".equals(detail.statusStr)) {
                tvTmdStatus.setTextColor(getResources().getColor(R.color.orange));
            } else if ("异常".equals(detail.statusStr)) {
                tvTmdStatus.setTextColor(getResources().getColor(R.color.red));
            }
            tvTmdStatus.setText(detail.statusStr);
        } else {
            tvTmdStatus.setText("");
        }
        //塔吊角度
        if (!TextUtils.isEmpty(detail.angle)) {
            tvTmdAngle.setText(detail.angle);
        } else {
            tvTmdAngle.setText("");
        }
        //工作半径
        if (!TextUtils.isEmpty(detail.radius)) {
            tvTmdRadius.setText(detail.radius);
        } else {
            tvTmdRadius.setText("");
        }
        //高度
        if (!TextUtils.isEmpty(detail.hight)) {
            tvTmdHeight.setText(detail.hight);
        } else {
            tvTmdHeight.setText("");
        }
        //载重
        if (!TextUtils.isEmpty(detail.loadweightr)) {
            tvTmdLoadweightr.setText(detail.loadweightr);
        } else {
            tvTmdLoadweightr.setText("");
        }
        //力矩百分比
        if (!TextUtils.isEmpty(detail.lijupercent)) {
            tvTmdLijupercent.setText(detail.lijupercent);
        } else {
            tvTmdLijupercent.setText("");
        }
        //风速百分比
        if (!TextUtils.isEmpty(detail.fengsupercent)) {
            tvTmdFengsupercent.setText(detail.fengsupercent);
        } else {
            tvTmdFengsupercent.setText("");
        }
        //风速
        if (!TextUtils.isEmpty(detail.windspeed)) {
            tvTmdWindspeed.setText(detail.windspeed);
        } else {
            tvTmdWindspeed.setText("");
        }
        // This field follows the same rule as the others: the server's text, or blank when null or
        // empty.
        if (!TextUtils.isEmpty(detail.fall)) {
            tvTmdFall.setText(detail.fall);
        } else {
            tvTmdFall.setText("");
        }
        //风向
        if (!TextUtils.isEmpty(detail.direction)) {
            tvTmdDirection.setText(detail.direction);
        } else {
            tvTmdDirection.setText("");
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Opens the detail screen for one monitor; the "id" key must match the one onCreate reads, and
     * the list screen passes the tapped item's id.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TowerMonitorDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
