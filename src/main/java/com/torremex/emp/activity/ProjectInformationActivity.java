/*
 * Loads one project's details by id and fills the screen's text views. It also relabels four title
 * rows with names from OtherUtils.getFiveInfoNameArr. The response's area and type flags are
 * saved, so a tap on the project name can open ProjectLookInfoActivity with the id and both flags.
 * Without a project id no request is made, and the views keep their layout contents.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectDetailModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 项目信息
 */
public class ProjectInformationActivity extends BaseActivity {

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
    @BindView(R.id.supervision_title_tv)
    TextView supervisionTitleTv;
    @BindView(R.id.inspect_title_tv)
    TextView inspectTitleTv;
    @BindView(R.id.auditor_title_tv)
    TextView auditorTitleTv;
    @BindView(R.id.construct_title_tv)
    TextView constructTitleTv;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.project_manager_tv)
    TextView projectManagerTv;
    @BindView(R.id.project_address_tv)
    TextView projectAddressTv;
    @BindView(R.id.build_company_tv)
    TextView buildCompanyTv;
    @BindView(R.id.supervision_company_tv)
    TextView supervisionCompanyTv;
    @BindView(R.id.project_remark_tv)
    TextView projectRemarkTv;
    @BindView(R.id.auditor_tv)
    TextView auditorTv;
    @BindView(R.id.inspect_tv)
    TextView inspectTv;
    @BindView(R.id.charge_tv)
    TextView chargeTv;
    @BindView(R.id.director_tv)
    TextView directorTv;
    @BindView(R.id.construct_tv)
    TextView constructTv;
    @BindView(R.id.project_area_tv)
    TextView projectAreaTv;
    @BindView(R.id.project_type_iv)
    ImageView projectTypeIv;
    @BindView(R.id.is_build_tv)
    TextView isBuildTv;

    /**
     * Taken from the launch intent. It is both the request's id parameter and the id passed on
     * when the project name is tapped.
     */
    private String projectId;
    /**
     * These stay null until setData receives non-null data, so a tap on the name before then
     * passes nulls on.
     */
    private String areaFlag, typeFlag;
    /**
     * Holds the last parsed response. A failed parse leaves the earlier value in place.
     */
    private ProjectDetailModel projectDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_information);
        projectId = getIntent().getStringExtra("projectId");
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("项目信息");
    }

    private void doRequest() {
        // When Utils.isEmpty reports the id as empty, the method returns before any request or
        // loading dialog starts.
        if(Utils.isEmpty(projectId)){
            return;
        }
        OkGo.<String>get(Api.GET_PROJECT_INFORMATION)
                .tag(this)
                .params("id", projectId)
                .execute(new LoadingDialogCallback(ProjectInformationActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse exception is only printed. With the model still null on a first
                        // load, the screen neither updates nor shows a toast.
                        try {
                            projectDetailModel = FastJsonUtils.parseObject(response.body(), ProjectDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectDetailModel != null) {
                            // Code 200 fills the screen. Any other code shows the server message
                            // as a toast, but only when that message is non-empty.
                            if (projectDetailModel.code == 200) {
                                setData(projectDetailModel.data);
                            } else {
                                if (!Utils.isEmpty(projectDetailModel.msg)) {
                                    ToastUtil.show(ProjectInformationActivity.this, projectDetailModel.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The loading-dialog callback handles the error first, and then the
                        // application-wide helper shows a result toast.
                        EmpApplication.showResultToast(ProjectInformationActivity.this, response);
                    }
                });
    }

    private void setData(ProjectDetail data) {
        // Null data leaves every view and both saved flags untouched.
        if (data != null) {
            // Indexes 1 to 4 of the name array are used and index 0 is not, so the array must have
            // at least five entries or this throws ArrayIndexOutOfBoundsException.
            String[] fiveArr = OtherUtils.getFiveInfoNameArr();
            supervisionTitleTv.setText(fiveArr[1] + "：");
            inspectTitleTv.setText(fiveArr[2] + "：");
            auditorTitleTv.setText(fiveArr[3] + "：");
            constructTitleTv.setText(fiveArr[4] + "：");

            projectNameTv.setText(data.name);
            projectManagerTv.setText(data.manager);
            projectAddressTv.setText(data.address);
            buildCompanyTv.setText(data.buildUnit);
            supervisionCompanyTv.setText(data.supervisorUnit);
            projectRemarkTv.setText(data.descrip);
            auditorTv.setText(data.followUnit);
            inspectTv.setText(data.checkUnit);
            chargeTv.setText(data.chargeUserName);
            directorTv.setText(data.supervisorUser);
            constructTv.setText(data.projectUnit);
            // The area and type flags are rendered by OtherUtils, which writes straight into the
            // given views instead of returning text.
            OtherUtils.setProjectAreaName(projectAreaTv, data.areaFlag);
            OtherUtils.setProjectTypeIv(projectTypeIv, data.typeFlag);
            isBuildTv.setText(OtherUtils.getBuildFlagName(data.buildFlag));

            // The flags are saved after display so that the project-name click can forward them.
            areaFlag = data.areaFlag;
            typeFlag = data.typeFlag;
        }
    }

    /**
     * The project name view is clickable as well as the back row.
     */
    @OnClick({R.id.layout_back, R.id.project_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.project_name_tv:
                ProjectLookInfoActivity.startActivity(ProjectInformationActivity.this, projectId, areaFlag, typeFlag);
                break;
        }
    }

    /**
     * The extra key here must match the one onCreate reads, or projectId arrives null and no
     * request is made.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectInformationActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
