/*
 * Shows one problem record fetched from the server by id and lets the current handler act on it.
 * onCreate reads the id from the launching Intent, binds views, registers on the EventBus and
 * calls requestDetail. A successful response is stored in safeManageDetailModel and drawn by
 * setDetailData: it fills the fields, picks the status text and which bottom buttons appear,
 * builds picture thumbnails, and passes the process list to addProcessViews. The button handlers
 * read the same stored model to open the solve or approval screens with the record id. A
 * MessageEvent carrying "1" repeats the request and redraws the screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.SafeManage;
import com.torremex.emp.model.SafeManageDetailModel;
import com.torremex.emp.model.SafeManageProcess;
import com.torremex.emp.model.UploadFile;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 质量、安全、文明问题详情
 */
public class SafeManageDetailActivity extends BaseActivity {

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
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.describe_location_tv)
    TextView describeLocationTv;
    @BindView(R.id.zrr_tv)
    TextView zrrTv;
    @BindView(R.id.yxj_tv)
    TextView yxjTv;
    @BindView(R.id.layout_image)
    LinearLayout layoutImage;
    @BindView(R.id.tbr_tv)
    TextView tbrTv;
    @BindView(R.id.fssj_tv)
    TextView fssjTv;
    @BindView(R.id.solve_btn)
    TextView solveBtn;
    @BindView(R.id.read_flag_tv)
    TextView readFlagTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.reject_btn)
    TextView rejectBtn;
    @BindView(R.id.appvoval_btn)
    TextView appvovalBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_process_list)
    LinearLayout layoutProcessList;
    @BindView(R.id.question_type_tv)
    TextView questionTypeTv;

    /**
     * Record id taken from the Intent extra "safeManageId" in onCreate; requestDetail does nothing
     * while it is null or empty.
     */
    private String safeManageId;
    /**
     * Last parsed server response, read by setDetailData and the button handlers. It stays null
     * until a parse succeeds, and a failed parse on a later reload leaves the previous value in
     * place.
     */
    private SafeManageDetailModel safeManageDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_manage_detail);
        // Read before requestDetail runs at the end of onCreate, which needs the id.
        safeManageId = getIntent().getStringExtra("safeManageId");
        // Binding must follow setContentView so the annotated fields find their views; initView
        // and setDetailData use them.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEventMainThread can trigger reloads
        // while the activity is alive.
        EventBus.getDefault().register(this);
        initView();
        requestDetail();
    }

    private void initView() {
        // Generic title; setDetailData replaces it when the record type is "1", "2" or "3".
        titleTv.setText("问题详情");
    }

    /**
     * 请求详情
     */
    private void requestDetail() {
        // No request is sent without a login, because the parameters below read the logged-in
        // user's id.
        if (!Global.isLogin) {
            return;
        }
        if (Utils.isEmpty(safeManageId)) {
            return;
        }
        // The tag ties the request to this activity for OkGo's tag-based cancellation.
        GetRequest<String> stringGetRequest = OkGo.<String>get(Api.GET_SAFE_QUESTION_DETAIL)
                .tag(this)
                .params("id", safeManageId);
        // handleById sends the current user's id along with the record id.
        stringGetRequest.params("handleById", Global.netUserData.userInfo.id);
        stringGetRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                // A parse exception is only printed, and the null check below then decides whether
                // anything is drawn.
                try {
                    safeManageDetailModel = FastJsonUtils.parseObject(response.body(), SafeManageDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (safeManageDetailModel == null) {
                    return;
                }
                // Only code 200 leads to drawing; any other code is shown as a toast with the
                // server message and the views stay as they were.
                if (safeManageDetailModel.code == 200) {
                    // A success response without data or result leaves the screen unchanged.
                    if (safeManageDetailModel.data == null || safeManageDetailModel.data.result == null) {
                        return;
                    }
                    setDetailData();
                } else {
                    EmpApplication.showCodeToast(SafeManageDetailActivity.this, safeManageDetailModel.code, safeManageDetailModel.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // After the base callback's own error handling, the failed response is reported in
                // a toast.
                EmpApplication.showResultToast(SafeManageDetailActivity.this, response);
            }
        });
    }

    /**
     * Fills the views from data.result and then the process rows from data.result_extend. It
     * assumes data is non-null, which the success branch of requestDetail checks before calling
     * it.
     */
    private void setDetailData() {
        if (safeManageDetailModel.data.result != null) {
            final SafeManage safeManage = safeManageDetailModel.data.result;
            // type selects the title; any other value keeps the title from initView or from an
            // earlier load.
            if ("1".equals(safeManage.type)) {
                titleTv.setText("质量问题详情");
            } else if ("2".equals(safeManage.type)) {
                titleTv.setText("安全问题详情");
            } else if ("3".equals(safeManage.type)) {
                titleTv.setText("文明问题详情");
            }
            questionTypeTv.setText(safeManage.problemType);
            describeTv.setText(safeManage.descs);
            describeLocationTv.setText(safeManage.locationDesc);
            yxjTv.setText(safeManage.priority);
            // A null name leaves the previous text in place instead of clearing it.
            if (safeManage.dutyName != null) {
                zrrTv.setText(safeManage.dutyName);
            }
            if (safeManage.reportName != null) {
                tbrTv.setText(safeManage.reportName);
            }
            fssjTv.setText(safeManage.reportDate);

            // All action buttons are hidden first, so a reload after a status change leaves no
            // stale buttons; the branches below re-show only what the current status and user
            // allow.
            layoutBottom.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            appvovalBtn.setVisibility(View.GONE);
            solveBtn.setVisibility(View.GONE);

            // 处理状态(0:待处理 1:待确认 2:已完成 9:已超时)
            if ("0".equals(safeManage.status) ||
                    "9".equals(safeManage.status)) {
                // 待处理
                if ("9".equals(safeManage.status)) {
                    statusTv.setText("已超时");
                    statusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
                } else {
                    statusTv.setText("待处理");
                    statusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                }
                // 待处理状态且是当前登录人，显示整改按钮
                if (Global.isLogin && Global.netUserData.userInfo != null) {
                    // The solve button appears only when dutyId is set and the logged-in user's id
                    // equals presentHandler. For example, user id "u7" with presentHandler "u7"
                    // shows it, while an empty presentHandler hides it.
                    if (safeManage.dutyId != null &&
                            !Utils.isEmpty(Global.netUserData.userInfo.id)
                            && !Utils.isEmpty(safeManage.presentHandler)
                            && Global.netUserData.userInfo.id.equals(safeManage.presentHandler)) {
                        layoutBottom.setVisibility(View.VISIBLE);
                        solveBtn.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("1".equals(safeManage.status)) {
                // 待确认,只有当前办理人才有权限确认问题
                if (!Utils.isEmpty(Global.netUserData.userInfo.id)
                        && !Utils.isEmpty(safeManage.presentHandler)
                        && Global.netUserData.userInfo.id.equals(safeManage.presentHandler)) {
                    // Reject and approve are shown together for the present handler; their labels
                    // are set below whether or not they are visible.
                    layoutBottom.setVisibility(View.VISIBLE);
                    rejectBtn.setVisibility(View.VISIBLE);
                    appvovalBtn.setVisibility(View.VISIBLE);
                }
                statusTv.setText("待确认");
                statusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                rejectBtn.setText("退回整改");
                appvovalBtn.setText("确认通过");
            } else if ("2".equals(safeManage.status)) {
                // 已完成
                statusTv.setText("已完成");
                statusTv.setTextColor(ContextCompat.getColor(this, R.color.green));
            }
            // Cleared before adding so a reload does not duplicate thumbnails.
            layoutImage.removeAllViews();
            // picUrls: UploadFile 的 JSON 数组，或以逗号分隔的文件名
            if (!Utils.isEmpty(safeManage.picUrls)) {
                ArrayList<String> picList = new ArrayList<>();
                // A value containing both "name" and "path" is parsed as a JSON array of
                // UploadFile, and each path is prefixed with Api.IMAGE_DOMAIN_URL. A parse failure
                // is printed and keeps only the URLs added before it.
                if (safeManage.picUrls.contains("name") && safeManage.picUrls.contains("path")) {
                    try {
                        List<UploadFile> uploadFiles = FastJsonUtils.parseArray(safeManage.picUrls,
                                UploadFile.class);
                        for (int k = 0; k < uploadFiles.size(); k++) {
                            String url = Api.IMAGE_DOMAIN_URL + uploadFiles.get(k).path;
                            picList.add(url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Otherwise the string is split on commas; "a.jpg,b.jpg" yields two URLs, each
                    // being IMAGE_DOMAIN_URL followed by one name.
                    String[] picArray = safeManage.picUrls.split(",");
                    for (int k = 0; k < picArray.length; k++) {
                        String url = Api.IMAGE_DOMAIN_URL + picArray[k];
                        picList.add(url);
                    }
                }
                // position counts thumbnails so each click handler knows its index in picList.
                int position = 0;
                for (final String url : picList) {
                    View view = View.inflate(this, R.layout.item_safe_manage_image, null);
                    ImageView imageView = view.findViewById(R.id.safe_image_iv);
                    ImageLoader.getInstance().loadImage(this, url, imageView);
                    final int finalPosition = position;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // BigPictureShowActivity receives only an index, so the full list is
                            // published through the shared Global.BigPictureShowList. It is
                            // rebuilt on every click so it holds this record's pictures.
                            Global.BigPictureShowList = new ArrayList<>();
                            for (int i = 0; i < picList.size(); i++) {
                                String url = picList.get(i);
                                CommonPicture commonPicture = new CommonPicture();
                                commonPicture.path = url;
                                Global.BigPictureShowList.add(commonPicture);
                            }
                            if (Global.BigPictureShowList.size() > 0) {
                                // Opens the viewer at the tapped picture; the third thumbnail
                                // passes 2.
                                BigPictureShowActivity.startActivity(SafeManageDetailActivity.this, finalPosition);
                            }
                        }
                    });
                    layoutImage.addView(view);
                    position++;
                }
            }
        }
        // Read outside the result check above, so the process rows are drawn whenever data has a
        // non-null result_extend.
        List<SafeManageProcess> safeManageProcessList = safeManageDetailModel.data.result_extend;
        if (safeManageProcessList != null) {
            addProcessViews(safeManageProcessList);
        }
    }

    /**
     * Rebuilds the process history as one inflated row per entry, each with handler, date,
     * description, an optional result label and its own thumbnails.
     */
    private void addProcessViews(List<SafeManageProcess> safeManageProcessList) {
        // Cleared first so reloads replace rows rather than append them.
        layoutProcessList.removeAllViews();
        for (int i = 0; i < safeManageProcessList.size(); i++) {
            SafeManageProcess safeManageProcess = safeManageProcessList.get(i);
            View view = View.inflate(this, R.layout.item_safe_manage_solve_list, null);
            TextView serialTv = view.findViewById(R.id.serial_tv);         // 序号
            TextView solveManTv = view.findViewById(R.id.solve_man_tv);     // 处理人(名字)
            TextView solveTimeTv = view.findViewById(R.id.solve_time_tv);    // 处理时间
            TextView solveDescTv = view.findViewById(R.id.solve_desc_tv);    // 处理说明
            TextView solveStatusTv = view.findViewById(R.id.solve_status_tv); // 处理结果
            LinearLayout layoutSolveImage = (LinearLayout) view.findViewById(R.id.layout_solve_image);//图片

            // Row numbers are 1-based: the first entry shows "1".
            serialTv.setText((i + 1) + "");
            solveManTv.setText(safeManageProcess.handlerName);
            solveTimeTv.setText(safeManageProcess.handleDate);
            solveDescTv.setText(safeManageProcess.handleDesc);

            layoutSolveImage.removeAllViews();

            // Hidden by default and shown only for a non-empty handleResult. A value other than
            // "1" or "2" shows the label with its text and color as inflated.
            solveStatusTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(safeManageProcess.handleResult)) {
                solveStatusTv.setVisibility(View.VISIBLE);
                if ("1".equals(safeManageProcess.handleResult)) {
                    solveStatusTv.setText("确认通过");
                    solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
                } else if ("2".equals(safeManageProcess.handleResult)) {
                    solveStatusTv.setText("确认退回");
                    solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
                }
            }

            // Thumbnails for each entry use the same JSON-or-comma parsing as the record's
            // pictures. Each entry has its own picList, which its click handlers capture.
            if (!Utils.isEmpty(safeManageProcess.handlePicUrls)) {
                final List<String> picList = new ArrayList<>();
                if (!Utils.isEmpty(safeManageProcess.handlePicUrls)) {
                    if (safeManageProcess.handlePicUrls.contains("name") && safeManageProcess.handlePicUrls.contains("path")) {
                        try {
                            List<UploadFile> uploadFiles = FastJsonUtils.parseArray(safeManageProcess.handlePicUrls,
                                    UploadFile.class);
                            for (int k = 0; k < uploadFiles.size(); k++) {
                                String url = Api.IMAGE_DOMAIN_URL + uploadFiles.get(k).path;
                                picList.add(url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String[] picArray = safeManageProcess.handlePicUrls.split(",");
                        for (int k = 0; k < picArray.length; k++) {
                            String url = Api.IMAGE_DOMAIN_URL + picArray[k];
                            picList.add(url);
                        }
                    }
                }
                int position = 0;
                for (final String url : picList) {
                    View inspectView = View.inflate(this, R.layout.item_safe_manage_image, null);
                    ImageView imageView = inspectView.findViewById(R.id.safe_image_iv);
                    ImageLoader.getInstance().loadImage(this, url, imageView);
                    final int finalPosition = position;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As in setDetailData, the shared list is replaced with this entry's
                            // pictures before the viewer opens at the tapped index.
                            Global.BigPictureShowList = new ArrayList<>();
                            Global.BigPictureShowList.clear();
                            for (int i = 0; i < picList.size(); i++) {
                                String url = picList.get(i);
                                CommonPicture commonPicture = new CommonPicture();
                                commonPicture.path = url;
                                Global.BigPictureShowList.add(commonPicture);
                            }
                            if (Global.BigPictureShowList.size() > 0) {
                                BigPictureShowActivity.startActivity(SafeManageDetailActivity.this, finalPosition);
                            }
                        }
                    });
                    layoutSolveImage.addView(inspectView);
                    position++;
                }
            }

            // Each row is added after its contents are filled, keeping list order.
            layoutProcessList.addView(view);
        }
    }

    /**
     * One handler for all five clickable views; the right layout does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.solve_btn, R.id.reject_btn, R.id.appvoval_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
            case R.id.solve_btn:
                // 整改(事件办理)
                if (safeManageDetailModel == null) {
                    return;
                }
                if (safeManageDetailModel.data == null || safeManageDetailModel.data.result == null) {
                    return;
                }
                SafeManageSolveActivity.startActivity(SafeManageDetailActivity.this,
                        safeManageDetailModel.data.result.id);
                break;
            case R.id.reject_btn:
                //退回整改
                if (safeManageDetailModel == null) {
                    return;
                }
                if (safeManageDetailModel.data == null || safeManageDetailModel.data.result == null) {
                    return;
                }
                // The last argument selects the action for the approval screen: 2 from the reject
                // button, 1 from the approve button below.
                SafeManageApprovalActivity.startActivity(SafeManageDetailActivity.this,
                        safeManageDetailModel.data.result.id, 2);
                break;
            case R.id.appvoval_btn:
                // 确认通过
                if (safeManageDetailModel == null) {
                    return;
                }
                if (safeManageDetailModel.data == null || safeManageDetailModel.data.result == null) {
                    return;
                }
                SafeManageApprovalActivity.startActivity(SafeManageDetailActivity.this,
                        safeManageDetailModel.data.result.id, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering reloads to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only message "1" triggers a reload, and others are ignored. safeManageId is unchanged,
        // so the same record is fetched again.
        if ("1".equals(messageEvent.getMsg())) {
            // 刷新详情
            requestDetail();
        }
    }

    /**
     * Entry point for other screens; it stores the id under the same extra key that onCreate
     * reads.
     */
    public static void startActivity(Context mContext, String safeManageId) {
        Intent intent = new Intent(mContext, SafeManageDetailActivity.class);
        intent.putExtra("safeManageId", safeManageId);
        mContext.startActivity(intent);
    }
}
