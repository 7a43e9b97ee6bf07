/*
 * Central table of HTTP endpoint addresses for the app. Four base prefixes are read once from JVM
 * system properties, with built-in defaults if a property is absent. Every other string field is
 * one of the two API bases with a fixed relative path appended. All values are computed when the
 * class is first initialized, in declaration order, so the bases must stay above the fields built
 * from them, and any property override must be set before anything touches this class. Nothing
 * here sends a request: callers read the fields directly.
 */
package com.torremex.emp.utils;

/**
 * Holds only static members. Apart from SUCCESS_CODE every field is public and not final, so any
 * code can reassign an endpoint at runtime, and every later reader then sees the new string.
 */
public class Api {

    /**
     * Read once through System.getProperty with the key emp.domain_url; the default applies only
     * when that property is unset. The default ends with a path separator and every relative path
     * below starts without one, so an override must also end with one or base and path run
     * together, e.g. the host ending directly in app/checkAppVersion. Reassigning this field after
     * initialization changes nothing below, since each derived URL was concatenated into its own
     * String at that time.
     */
    public static String DOMAIN_URL = System.getProperty("emp.domain_url", "http://api.company.example/");                 //正式环境

    /**
     * Second base, overridable through emp.domain_device_url, with the same trailing-separator
     * rule as DOMAIN_URL. The base is fixed per field, so overriding this property moves only the
     * fields that name DOMAIN_DEVICE_URL, never those built on DOMAIN_URL even when their paths
     * look device-related.
     */
    public static String DOMAIN_DEVICE_URL = System.getProperty("emp.domain_device_url", "http://device.company.example/");         //正式环境

    /**
     * Not combined with any path in this class; it is a bare prefix handed to callers. Its default
     * ends with a separator, so an override should too.
     */
    public static String IMAGE_DOMAIN_URL = System.getProperty("emp.image_domain_url", "http://image.company.example/static/emp/"); //图片前缀
    /**
     * Unlike IMAGE_DOMAIN_URL, the default here has no trailing separator, so whatever is appended
     * to it is joined exactly as given; an override should keep the same shape as the default to
     * avoid a doubled or missing separator.
     */
    public static String IMAGE_KQ_DOMAIN_URL = System.getProperty("emp.image_kq_domain_url", "http://image.company.example/static");      //考勤图片前缀

    /**
     * The only final field and the only non-string. As a static final int set from a constant, it
     * is a compile-time constant whose value is copied into the classes that use it, so changing
     * it requires recompiling those classes as well.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * First derived URL. It uses DOMAIN_URL by simple name, which Java allows only because
     * DOMAIN_URL is declared earlier; moving a base below its users is an illegal forward
     * reference and fails to compile.
     */
    public static String CHECK_APP_VERSION = DOMAIN_URL + "app/checkAppVersion";//检查是否有新版本

    public static String SEND_PHONE_VERIFY_CODE = DOMAIN_URL + "system/user/sendPhoneCode"; //发送手机验证码
    public static String DO_LOGIN_PASSWORD = DOMAIN_URL + "system/user/phoneLogin"; //手机用户名密码登陆
    public static String DO_LOGIN_VERIFY_CODE = DOMAIN_URL + "system/user/phoneCodeLogin"; //手机用户名验证码登陆

    public static String COMMON_UPLOAD_PICTURE = DOMAIN_URL + "sys/uploads"; //上传照片
    public static String COMMON_UPLOAD_FILE = DOMAIN_URL + "sys/uploadFile";

    public static String GET_DICT_LIST_BY_TYPE = DOMAIN_URL + "system/dict/findDictByType"; //根据字典类型查字典值
    public static String GET_KAOQINJI_FACE_BASE64 = DOMAIN_URL + "system/user/findFaceTemplateByUserId"; //获取人脸base64

    public static String GET_INDEX_MESSAGE_PAGE_LIST = DOMAIN_URL + "";  //安全监测待办信息

    public static String GET_SAFE_MANAGE_PAGE_LIST = DOMAIN_URL + "qualitySafe/getQualitySafeList";  //分页安全隐患问题清单
    /**
     * Differs from GET_SAFE_MANAGE_PAGE_LIST only by the trailing 2 in the last segment; both form
     * well-formed URLs, so nothing here catches a swap between the two.
     */
    public static String GET_SAFE_MANAGE_PAGE_LISTSTATUS = DOMAIN_URL + "qualitySafe/getQualitySafeList2";  //分页安全质量待办列表

    public static String SAVE_SAFE_QUESTION = DOMAIN_URL + "qualitySafe/save";  //保存质量安全问题
    public static String GET_SAFE_QUESTION_DETAIL = DOMAIN_URL + "qualitySafe/findQualitySafeById";  //根据安全质量ID查看详情
    /**
     * SOLVE_SAFE_QUESTION and CONFIRM_SAFE_QUESTION share the qualitySafeProcess path and differ
     * only by the trailing A on the confirm segment.
     */
    public static String SOLVE_SAFE_QUESTION = DOMAIN_URL + "qualitySafeProcess/handleQualitySafe";  //处理安全质量问题
    public static String CONFIRM_SAFE_QUESTION = DOMAIN_URL + "qualitySafeProcess/handleQualitySafeA";  //处理安全质量问题确认 qualitySafeProcess/handleQualitySafeA
    public static String GET_PROJECT_MEMBER_LIST = DOMAIN_URL + "pro/proProject/findProjectUserList";  //组织机构 获取用户列表

    public static String GET_PERSONAL_MONTH_KAOQIN_LIST = DOMAIN_URL + "pro/proAttend/findAttendByUserIdAndMonth";  //获取个人月考勤数据

    public static String GET_PERSONAL_DAY_KAOQIN_DETAIL = DOMAIN_URL + "pro/proAttend/findListByDayAndUserId";  //获取个人某天的签到记录

    public static String CHECK_WORKER_IN_PROJECT_RANGE = DOMAIN_URL + "pro/proAttendAreaRule/getProjectIn";  //验证用户位置在项目考勤规则范围内

    public static String DO_KAOQIN_LOCATION_DAKA = DOMAIN_URL + "pro/proAttend/attend";  //开始打卡

    public static String GET_USER_PROJECT_LIST = DOMAIN_URL + "pro/proProject/getProAndAttendAreaListByUserId";  //获取用户下面的项目列表

    public static String GET_SERVER_SYSTEM_TIME = DOMAIN_URL + "pro/proAttend/getCurrentTime";  //获取服务器系统时间

    public static String SAVE_USER_FACE_PHOTO = DOMAIN_URL + "system/user/updateUserFacePhoto";  //考勤设备拍照后修改人像接口

    public static String SAVE_USER_HEAD_PHOTO = DOMAIN_URL + "system/user/updateUserPortrait";  //修改头像接口

    public static String GET_PROJECT_PROGRESS_LIST = DOMAIN_URL + "project/progress/findProjectProgressList";  //获取进度列表

    public static String GET_PROJECT_PROGRESS_DETAIL = DOMAIN_URL + "project/progress/findProjectProgressById";  //获取进度详情

    public static String GET_PROJECT_MANAGER_ATTEND = DOMAIN_URL + "pro/proAttendDayStat/getProAllWorkerMonthAttendDetailAPI";  //获取项目管理人员考勤月统计数据

    public static String GET_WORKER_INFO_BY_USERID = DOMAIN_URL + "project/proWorker/findWorkerByUserId";  //根据用户ID查询其劳务人员信息

    public static String GET_USER_INFO_BY_USERID = DOMAIN_URL + "system/user/getFacePhotoAndPortrait";  //根据userID获取用户信息

    public static String GET_SAFE_MANAGE_COUNT_STATISTICS = DOMAIN_URL + "qualitySafe/getProjectListQualitySafeStatics";  //获取安全质量统计信息

    public static String GET_COMPREHENSIVE_INFO_STATISTICS = DOMAIN_URL + "project/statics/findWorkerCntByProjectId";  //根据项目ID查询项目基础信息

    public static String GET_TEAM_ATTENDANCE_INFO = DOMAIN_URL + "project/statics/findTeamWorkerCntByProjectIdAndTeamId";  //根据项目ID和班组id查询班组里工人考勤数据

    public static String DO_SHENPI_APPROVAL_GCJD = DOMAIN_URL + "project/progress/apprProjectProgress";  //工程进度审批

    public static String MODIFY_PASSWORD = DOMAIN_URL + "system/user/updateUserPwd";  //修改用户登陆密码

    public static String GET_MANAGE_MEMBER_LIST = DOMAIN_URL + "project/statics/findManagerWorkerByProjectId";  //获取项目班组管理人员列表

    public static String GET_CLASS_MEMBER_LIST = DOMAIN_URL + "project/statics/findTeamWorkerByProjectId";  //获取班组人员列表

    /**
     * Close in name to GET_CLASS_MEMBER_LIST, but a separate path under proTeamWorker rather than
     * statics; likewise GET_MANAGER_MEMBER_LIST below is distinct from GET_MANAGE_MEMBER_LIST
     * above.
     */
    public static String GET_CLAZZ_MEMBER_LIST = DOMAIN_URL + "project/proTeamWorker/findProWorkerContractPage";  //分页查询班组劳务合同列表人员列表

    public static String GET_MANAGER_MEMBER_LIST = DOMAIN_URL + "project/proTeamWorker/findProWorkerLabourContractPage";  //分页查询管理人员合同列表人员列表

    //===================设备GPS相关===================

    public static String GET_DEVICE_STATISTICS_LIST = DOMAIN_DEVICE_URL + "api/apiDevice/totalCount";  //获取设备类型总数

    /**
     * Within this device group, GET_PROJECT_INFORMATION and the notice, count, project-tree and
     * statistics fields that follow use DOMAIN_URL; only the camera, spray and token fields here
     * are built on DOMAIN_DEVICE_URL.
     */
    public static String GET_EZ_ACCESS_TOKEN = DOMAIN_DEVICE_URL + "api/apiCamera/getYsToken";  //获取萤石AccessToken

    public static String GET_PROJECT_INFORMATION = DOMAIN_URL + "pro/proProject/findProjectById";  //获取当前项目信息

    public static String GET_DEVICE_CAMERA_LIST = DOMAIN_DEVICE_URL + "api/apiCamera/getCameraList";  //获取监测设备图片

    public static String GET_PERSONAL_NOTICE_PAGE_LIST = DOMAIN_URL + "system/processInfoNotification/getNoticeAndWaitTaskAPI";  //分页获取个人待办与消息

    public static String GET_NOTICE_DETAIL = DOMAIN_URL + "system/notification/getDetailAPI";  //获取消息详情

    public static String GET_MESSAGE_COUNT = DOMAIN_URL + "system/processInfoNotification/getNoticeAndWaitHandleCountAPI";  //获取消息通知和待办数量

    public static String GET_LZXN_MESSAGE_COUNT = DOMAIN_URL + "qualitySafe/getQualityCntByUserId";  //根据当前用户id，获取工人质量安全待整改数量

    public static String GET_PROJECT_STATISTICS_COUNT = DOMAIN_URL + "pro/proProject/getProjectStatusCnt";  //获取项目分类统计数量

    public static String GET_ENT_PROJECT_TREE_BY_MOBILE = DOMAIN_URL + "pro/proProject/getEntProjectListByUserId";  //根据当前登录人获取公司项目树

    public static String GET_ALL_ENT_PROJECT_TREE_BY_MOBILE = DOMAIN_URL + "pro/proProject/getEntProjectListAll";  //获取公司下的所有公司项目树（面包屑用）

    public static String GET_SAFE_MANAGE_STATISTICS_COUNT = DOMAIN_URL + "qualitySafe/getProjectQualitySafeStatics";  //获取项目安全统计信息

    public static String GET_LABOR_STATISTICS_COUNT = DOMAIN_URL + "pro/proProject/getLaborStatics";  //获取劳务人员统计数量

    public static String GET_LABOR_MEMBER_STATISTICS_COUNT_LIST = DOMAIN_URL + "pro/proProject/getLaborStaticsList";  //获取劳务人员数量列表

    public static String GET_PROJECT_ANALYSIS = DOMAIN_URL + "pro/proProject/getStaticsList";  //获取项目分析列表

    public static String GET_EZ_CAMERA_LIST = DOMAIN_DEVICE_URL + "api/apiCamera/getYsCameraList";  //萤石云视频列表

    public static String GET_HK_CAMERA_LIST = DOMAIN_DEVICE_URL + "api/apiCamera/getHkCameraList";  //海康视频列表

    public static String GET_HK_DEVICE_DETAIL = DOMAIN_DEVICE_URL + "api/apiCamera/getCameraId";  //获取摄像头详情

    /**
     * Its path starts with api/ like the device endpoints, yet it is built on DOMAIN_URL, so
     * overriding emp.domain_device_url does not move it.
     */
    public static String GET_WEATHER_AQI_INFO = DOMAIN_URL + "api/weather/cityAqi";  //获取实时天气和空气质量

    public static String GET_ENVIRONMENT_MONITOR_INFO = DOMAIN_URL + "project/statics/findProjectEnvironmentById";  //查询项目环境信息

    public static String SET_JPUSH_ALIASANDTAG = DOMAIN_URL + "jpushAccount/addJpushAccount";  //设置推送Alias与tag

    public static String GET_SPRAY_DETAIL = DOMAIN_DEVICE_URL + "api/apiSpray/getDeviceId";  //获取喷淋装置详情

    /**
     * OPEN_SPRAY_CLIENT and CLOSE_SPRAY_CLIENT use a yc/ path on the device base instead of the
     * api/ paths of the other device lookups, and differ only by open_ versus close_ in the last
     * segment.
     */
    public static String OPEN_SPRAY_CLIENT = DOMAIN_DEVICE_URL + "yc/open_plClient";  //打开喷淋

    public static String CLOSE_SPRAY_CLIENT = DOMAIN_DEVICE_URL + "yc/close_plClient";  //关闭喷淋

    public static String GET_SPRAY_LOG_LIST = DOMAIN_DEVICE_URL + "";  //（雨滴、雨狗）喷淋-工地喷淋日志

    public static String GET_NEW_PROJECT_PROGRESS_LIST = DOMAIN_URL + "project/proProjectProgress/findByPorId";  //获取项目进度列表

    public static String GET_PROJECT_TODAY_EFFICACY = DOMAIN_URL + "project/statics/getStatisticsByProjectId";  //获取今日项目首页效能

    /**
     * The only path here ending with a separator, so any text a caller appends becomes a new path
     * segment instead of extending selectxnList.
     */
    public static String GET_PROJECT_EFFICACY_DETAIL = DOMAIN_URL + "api/work/selectxnList/";  //获取今日项目首页效能详情

    public static String GET_PLATFORM_INDEX_EFFICACY = DOMAIN_URL + "enterprise/proDataStat/getChargeUserScoreByChargeUserIdAPI";  //获取平台首页效能

    public static String GET_PLATFORM_EFFICACY_DETAIL = DOMAIN_URL + "enterprise/proDataStat/getDetailByChargeUserIdAPI";  //获取项目经理效能详情

    public static String GET_PERSONAL_DUTY_PROJECT_LIST = DOMAIN_URL + "enterprise/proDataStat/getChargeProjectListZongHeXiaoNengAPI";  //获取项目经理负责项目效能统计信息

    public static String GET_PLATFORM_VISA_EFFICACY_LIST = DOMAIN_URL + "enterprise/proDataStat/getBackList";  //获取项目经理单次签证效能列表

    public static String GET_PLATFORM_TECHNOLOGY_EFFICACY_LIST = DOMAIN_URL + "enterprise/proDataStat/getProSuperviseOvertimeListAPI";  //获取项目经理技术资料效能列表

    public static String GET_RANKING_PERSONAL_LIST = DOMAIN_URL + "enterprise/proDataStat/getChargeUserScoreAPI";  //获取项目经理综合效能排名列表

    public static String GET_XMZH_RANKING_LIST = DOMAIN_URL + "enterprise/proDataStat/getZongHeXiaoNengAPI";  //获取项目综合效能排名列表

    public static String GET_LZXN_RANKING_LIST = DOMAIN_URL + "enterprise/proDataStat/findProjectComprehensiveList";  //获取劳资效能排名列表

    public static String ENTERPRISE_PRO_SUPERVIS_STATICS = DOMAIN_URL + "enterprise/proSupervise/statics"; //获取技术资料对应的总数
    public static String ENTERPRISE_PRO_SUPERVISE_PAGE = DOMAIN_URL + "enterprise/proSupervise/page"; //获取已办待办超期的列表
    public static String ENTERPRISE_PRO_SUPERVISE_GET = DOMAIN_URL + "enterprise/proSupervise/get"; //查看督办详情
    public static String ENTERPRISE_PRO_SUPERVISE_APPR = DOMAIN_URL + "enterprise/proSupervise/appr"; //审核督办
    public static String SYSTEM_USER_LIST = DOMAIN_URL + "system/user/findUserList"; //获取项目企业下的用户列表
    /**
     * Despite the ENTERPRISE_PRO_SUPERVISE prefix on its name, this points at enterprise/proVisa,
     * not the proSupervise path shared by its neighbours.
     */
    public static String ENTERPRISE_PRO_SUPERVISE_USER_LIST = DOMAIN_URL + "enterprise/proVisa/getApproverList"; //获取指定项目上报可选审核人
    public static String PRO_MANAGER_USER_LIST = DOMAIN_URL + "pro/proProject/findProjectManagerUserList"; //获取项目部可选督办人
    public static String ENTERPRISE_PRO_SUPERVISE_SUBMIT = DOMAIN_URL + ""; //发起督办
    public static String AGREE_AND_REACTIFY = DOMAIN_URL + "enterprise/proSupervise/apprByReportUser"; //同意整改按钮
    public static String PRO_UNIT_LIST = DOMAIN_URL + "project/statics/findProjectUnitById"; //获取单位工程
    public static String PRO_WORKERATTENDSORT = DOMAIN_URL + "pro/proAttend/getWorkerAttendSort"; //获取当月已确认考勤劳务工人分页排行
    public static String PRO_MANAGERATTENDSORT = DOMAIN_URL + "pro/proAttend/getProManagerAttendSort"; //获取当月已签到管理人员分页排行
    public static String PRO_MAJORDOMOATTENDSORT = DOMAIN_URL + "pro/proAttend/getProMajordomoAttendSort"; //获取当月已签到主管人员分页排行
    public static String PRO_ATTENDSORT = DOMAIN_URL + "pro/proAttend/getProAttendSort"; //获取当月首页精勤考勤奖


    //进度中心
    public static  String PRO_PROGRESS_LIST =DOMAIN_URL+"project/progress/findModuleList"; //获取项目进度管理模块列表

    /**
     * Holds exactly the same string as GET_PROJECT_INFORMATION, yet the two are separate mutable
     * fields, so reassigning one at runtime leaves the other unchanged.
     */
    public static  String PRO_PROJECT_INDO=DOMAIN_URL+"pro/proProject/findProjectById"; //获取项目信息
    public static  String PRO_PROJECT_PROGRESS_DETAIL=DOMAIN_URL+"project/proProjectProgress/listByProjectId"; //进度详情
    /**
     * The path begins with device/ but the base is DOMAIN_URL, unlike the dust lookups a few lines
     * down, which sit under api/apiDust on DOMAIN_DEVICE_URL.
     */
    public static  String PRO_PROJECT_ENVIROMENT=DOMAIN_URL+"device/dust/listbyProjectId"; //项目环境信息详情
    public static  String PRO_PROJECT_GPS_LIST=DOMAIN_URL+"pro/proProject/getAllList"; //获取GPS
    /**
     * Not the same endpoint as GET_PROJECT_STATISTICS_COUNT: that one ends in getProjectStatusCnt
     * under pro/proProject, while this ends in findProjectStatusCnt under project/statics.
     */
    public static  String PRO_PROJECT_COUNT=DOMAIN_URL+"project/statics/findProjectStatusCnt"; //项目数量统计
    public static  String PRO_ELEVATOR_TOWER_COUNT=DOMAIN_URL+"project/statics/getElevatorTowerOnCntInfo"; //塔吊数量统计
    public static  String PRO_PRESONAL_COUNT=DOMAIN_URL+"project/proWorker/workerCnt"; //人员数量统计
     public static  String PRO_PROJECT_HJYG_GPS_LIST=DOMAIN_DEVICE_URL+"api/apiDust/getDustList"; //获取环境列表
     /**
      * Spray, dust, attendance, elevator and tower details all end in getDeviceId on the device
      * base; only the controller segment before it tells them apart, so a line copied to add a
      * device type must change that segment.
      */
     public static  String PRO_PROJECT_HJYG_GPS_INFO=DOMAIN_DEVICE_URL+"api/apiDust/getDeviceId"; //获取环境监测设备详情

    public static  String FIND_TASK_BOOK_LIST=DOMAIN_URL+"enterprise/proPretaskbook/findAll"; //获取任务书列表
    public static  String FIND_TASK_BOOK_DETAILS=DOMAIN_URL+"enterprise/proPretaskbook/findById"; //获取前期任务书详情
    public static  String FIND_TASK_BOOK_STAGES=DOMAIN_URL+"enterprise/proTaskbook/findByContractId"; //获取阶段任务书
    public static  String FIND_TASK_BOOK_CONTRACT_LIST=DOMAIN_URL+"enterprise/proContract/findContractByBook"; //获取任务书下的合同列表
    public static  String FIND_TASK_CONTRACT_MY_LIST=DOMAIN_URL+"enterprise/proContract/findContractByUserId"; //获取我负责的合同列表
    public static  String FIND_TASK_CONTRACT_ALL_LIST=DOMAIN_URL+"enterprise/proContract/findContractByEntId"; //获取全部合同列表
    public static  String FIND_TASK_CONTRACT_LOOK=DOMAIN_URL+"enterprise/proContract/findContractById"; //获取合同详情

    /**
     * The contract lifecycle lookups from here to FIND_MAINTENANCE_INFO all end in
     * findByContractId, except this one, which uses findById under proTenderBase.
     */
    public static  String FIND_TTENDER_FRONT=DOMAIN_URL+"enterprise/proTenderBase/findById"; //获取前期招标记录
    public static  String FIND_TTENDER_AFTER=DOMAIN_URL+"enterprise/proTenderDetails/findByContractId"; //获取后期招标记录
    public static  String FIND_BUILDING_INFO=DOMAIN_URL+"enterprise/proBuilding/findByContractId"; //获取施工录入信息
    public static  String FIND_ACCEPT_INFO=DOMAIN_URL+"enterprise/proAcceptance/findByContractId"; //获取验收
    public static  String FIND_TRANSFER_INFO=DOMAIN_URL+"enterprise/proTransitionphase/findByContractId"; //获取移交
    public static  String FIND_SETTLEMENT_INFO=DOMAIN_URL+"enterprise/proFinalaccount/findByContractId"; //获取结算
    public static  String FIND_PAY_INFO=DOMAIN_URL+"enterprise/proPay/findByContractId"; //获取付款
    public static  String FIND_MAINTENANCE_INFO=DOMAIN_URL+"enterprise/proMaintent/findByContractId"; //获取维保

    public static  String FIND_EARTH_WORK_APPROAL_COUNT=DOMAIN_URL+"enterprise/proEarthworkApprove/getCountAPI"; //获取土方审批数据
    public static  String FIND_EARTH_WORK_APPROAL_ALL_LIST=DOMAIN_URL+"enterprise/proEarthworkApprove/getMeReportListAPI"; //获取土方审批全部数据
    public static  String FIND_EARTH_WORK_APPROAL_WCL_LIST=DOMAIN_URL+"enterprise/proEarthworkApprove/getWaitForMeApproveListAPI"; //待处理
    public static  String FIND_EARTH_WORK_APPROAL_YCL_LIST=DOMAIN_URL+"enterprise/proEarthworkApprove/getMeHasHandleListAPI"; //已处理
    public static  String FIND_EARTH_WORK_APPROAL_DETAILS=DOMAIN_URL+"enterprise/proEarthworkApprove/getByIdAPI"; //获取土方详情
    public static  String FIND_EARTH_WORK_APPROAL_PROCESS=DOMAIN_URL+"enterprise/proEarthworkApprove/getDetailAndProcessListAPI"; //获取土方审批流程以及详情
    public static  String FIND_EARTH_WORK_APPROAL_HANDLE=DOMAIN_URL+"enterprise/proEarthworkApprove/handleAPI"; //土方审批

    /**
     * Mirrors the earthwork group above: the same getCountAPI, getMeReportListAPI,
     * getWaitForMeApproveListAPI, getMeHasHandleListAPI, getDetailAndProcessListAPI and handleAPI
     * segments, under proVisa instead of proEarthworkApprove. Visa adds getFinallyAgreedListAPI,
     * while earthwork adds getByIdAPI.
     */
    public static  String FIND_VISA_MEET_COUNT=DOMAIN_URL+"enterprise/proVisa/getCountAPI"; //获取签证数据
    public static  String FIND_VISA_MEET_ALL_LIST=DOMAIN_URL+"enterprise/proVisa/getMeReportListAPI"; //获取签证全部数据
    public static  String FIND_VISA_MEET_WCL_LIST=DOMAIN_URL+"enterprise/proVisa/getWaitForMeApproveListAPI"; //待处理
    public static  String FIND_VISA_MEET_YCL_LIST=DOMAIN_URL+"enterprise/proVisa/getMeHasHandleListAPI"; //已处理
    public static  String FIND_VISA_MEET_SHTY_LIST=DOMAIN_URL+"enterprise/proVisa/getFinallyAgreedListAPI"; //审核通过
    public static  String FIND_VISA_MEET_DETAILS=DOMAIN_URL+"enterprise/proVisa/getDetailAndProcessListAPI"; //获取签证详情
    public static  String FIND_VISA_MEET_HANDLE=DOMAIN_URL+"enterprise/proVisa/handleAPI"; //会议签证审批

    public static  String FIND_CONTRACT_SATATU_LIST=DOMAIN_URL+"enterprise/proTransfer/findContractByUser"; //劳务分包合同列表

    /**
     * The face-recognition, elevator, spray and tower lookups in this block all use
     * DOMAIN_DEVICE_URL with api/ controller paths.
     */
    public static  String FIND_ATTENDANCE_LIST= DOMAIN_DEVICE_URL+"api/apiAttendance/getAttendanceList"; //获取人脸识别设备列表
    public static  String FIND_ATTENDANCE_DETAILS= DOMAIN_DEVICE_URL+"api/apiAttendance/getDeviceId"; //获取人脸识别设备详情
    public static  String FIND_CARGO_ELEVATOR_LIST= DOMAIN_DEVICE_URL+"api/apiElevator/getElevatorList"; //获取升降机列表
    public static  String FIND_CARGO_ELEVATOR_DETAILS= DOMAIN_DEVICE_URL+"api/apiElevator/getDeviceId"; //获取升降机详情
    public static  String FIND_RAIN_SPRAY_LIST= DOMAIN_DEVICE_URL+"api/apiSpray/getSprayList"; //获取喷淋列表
    public static  String FIND_TOWER_MONITOR_LIST= DOMAIN_DEVICE_URL+"api/apiTower/getTowerList"; //获取塔吊列表
    public static  String FIND_TOWER_MONITOR_DETAILS= DOMAIN_DEVICE_URL+"api/apiTower/getDeviceId"; //塔吊详情

    public static  String FIND_PRO_WORKER_LIST= DOMAIN_URL+"project/proWorker/list"; //项目管理人员列表
    /**
     * Not the same endpoint as GET_TEAM_ATTENDANCE_INFO, whose last segment additionally ends in
     * AndTeamId; both sit under project/statics.
     */
    public static  String FIND_TEAM_WORKER_LIST= DOMAIN_URL+"project/statics/findTeamWorkerCntByProjectId"; //项目劳务人员列表

    public static  String FIND_PROJECT_STATICS= DOMAIN_URL+"pro/proProject/findCntByProjectId"; //获取项目统计数量
    public static  String FIND_WEEK_MONTH_INFO= DOMAIN_URL+"qualitySafe/getStaticsWeekMonthByProjectId"; //获取安全周月统计
    public static  String FIND_WEEK_MONTH_COUNT= DOMAIN_URL+"qualitySafe/getStaticsTotalByProjectId"; //统计次数
    public static  String FIND_WEEK_MONTH_LABOR_INFO= DOMAIN_URL+"project/statics/findProjectLaborById"; //劳资信息

    public static  String FIND_FILE_WARNING_LIST= DOMAIN_URL+"enterprise/proPretaskbook/getFileRatioStatAPI"; //获取任务书创建率列表
    /**
     * Holds the same string as GET_XMZH_RANKING_LIST; both append getZongHeXiaoNengAPI under
     * enterprise/proDataStat, but each can be reassigned on its own.
     */
    public static  String GET_XMZH_RANKING_DETAIL= DOMAIN_URL+"enterprise/proDataStat/getZongHeXiaoNengAPI"; //获取公司项目综合效能列表

    public static String GET_XMZH_RANKING_DETAILBYPROID = DOMAIN_URL+"enterprise/proDataStat/getZongHeXiaoNengByProIdAPI";

    public static  String GET_CONTRACT_COUNT= DOMAIN_URL+"enterprise/proContract/findContractNum"; //获取合同模块对应的数量
    public static  String GET_RANKING_LIST= DOMAIN_URL+"enterprise/proDataStat/proManagerAttendRatioAPI"; //获取效能模块平台版本排名信息
    public static  String GET_SYSTEM_USER= DOMAIN_URL+"system/user/findTypeByUserId"; //获取用户类型
    public static  String FINDCMDBYIDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/findCMDByIdCard";//根据身份证获取cmd

    /**
     * Both download fields carry the same existing comment but reach different paths,
     * downloadTemplateByIdCard and downloadTemplateLinShiByIdCard, on the device base.
     */
    public static  String DOWN_LOAD_TEMPLATE_BY_IDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/downloadTemplateByIdCard";//根据身份证获取头像
    public static  String DOWN_LOAD_LINGSHI_BY_IDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/downloadTemplateLinShiByIdCard";//根据身份证获取头像

    public static  String FIND_WORK_BY_IDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/findWorkerByIdCard";//根据身份证获取工人信息
    /**
     * Id-card lookups are split across the bases: the cmd, template and worker lookups above use
     * DOMAIN_DEVICE_URL, while this one and FIND_ATTEND_MONTH_BY_IDCARD use DOMAIN_URL.
     */
    public static  String FIND_ATTEND_BY_IDCARD = DOMAIN_URL + "pro/proAttend/findListByDayAndIdCard";  //获取签到时间
    public static  String FIND_NAME_IS_TRUE = DOMAIN_URL + "pro/proProject/selectProByWorkerName";  //根据用户名删选所有项目
    public static  String FIND_ATTEND_MONTH_BY_IDCARD = DOMAIN_URL + "pro/proAttend/findListByIdCardAndMonth";  //按月获取签到时间
    public static  String FIND_PROJECT_LABOR_BY_ID = DOMAIN_URL + "project/statics/findCollectWorkerByProjectId";  // 汇总工人列表
    /**
     * FIND_ATENDANCE_TOTAL_LIST and FIND_ATTENDANCE_TOTAL_LIST two lines below differ by one
     * letter in their names and point to unrelated paths, project/statics versus qualitySafe.
     */
    public static  String FIND_ATENDANCE_TOTAL_LIST = DOMAIN_URL + "project/statics/findAttendWorkerByProjectId";  // 根据日期获取今日在场工人
    public static  String FIND_QUIT_WORKER_LIST = DOMAIN_URL + "project/statics/findQuitWorkerByProjectId";  // 获取项目离场工人列表
    public static  String FIND_ATTENDANCE_TOTAL_LIST = DOMAIN_URL + "qualitySafe/findStaticsListByProjectId";  // 根据项目id获取最近两周或者两月隐患数和整改数的具体数量
    public static  String ANALYSIS_SORT_LIST = DOMAIN_URL + "enterprise/proDataStat/proAttendRatioByProjectIdAPI";  //考勤排名和异常列表
    public static  String NEW_DUST_STATUS = DOMAIN_URL + "project/statics/getProjectDust";  //获取尘污染信息
    public static  String NEW_WORKER_LIST = DOMAIN_URL + "pro/proAttend/getProAttendList";  //项目人员信息
    /**
     * Shares the api/apiTower controller name with FIND_TOWER_MONITOR_LIST, but is built on
     * DOMAIN_URL, so the two bases can send tower requests to different hosts.
     */
    public static  String NEW_CARGO_ELEVATOR_LIST = DOMAIN_URL + "api/apiTower/getElevatorList";  //塔吊升降机通用接口
    public static  String GET_DEVICE_MAP_LIST = DOMAIN_URL + "project/statics/getMechanicsProject";  //机械设备
    public static  String GET_DEVICE_LIST_VIEW = DOMAIN_URL + "project/statics/getDustInProject";  //机械设备列表
    public static  String NEW_DUST_STATUS_BY_ID = DOMAIN_URL + "project/statics/getProjectDustFrom";  //获取尘污染信息列表
    public static  String PROJECT_DUST_COUNT = DOMAIN_URL + "project/statics/getDustCntInfo";  //环境详情
    //农民工
    public static  String GET_REGISTER_DATA  = DOMAIN_URL + "project/reworkRegistration/getStat";  //获取登记列表未体检
    public static  String GET_NO_REGISTER_DATA  = DOMAIN_URL + "project/reworkHealth/getStat";  //获取登记体检列表
    public static  String GET_REWORK_STRATION_TYPE  = DOMAIN_URL + "project/reworkRegistration/getByType";  //获取登记根据类型
    public static  String GET_REWORK_HEALTH_BY_TYPE  = DOMAIN_URL + "project/reworkHealth/getByType";  //获取体检根据类型
    /**
     * Despite the name, this posts to the reworkRegistration path, as do the two lookups after it;
     * only GET_HEALTH_INFO_BY_ID uses reworkHealth.
     */
    public static  String SAVE_OR_UPDATE_HEALTH  = DOMAIN_URL + "project/reworkRegistration/saveOrUpdate";  //保存体检
    public static  String GET_HEALTH_BY_IDCARD = DOMAIN_URL + "project/reworkRegistration/getByIdCard";  //身份证
    public static  String GET_HEALTH_DETAIL_BY_ID = DOMAIN_URL + "project/reworkRegistration/getById";  //登记详情
    public static  String GET_HEALTH_INFO_BY_ID = DOMAIN_URL + "project/reworkHealth/getById";  //体检详情
    public static  String SAVE_FEED_BACK = DOMAIN_URL + "system/sysFeedback/save";  //保存意见反馈信息
    public static  String GET_SETTLE_SALARY = DOMAIN_URL + "pro/settle/mySalary";  //获取结算工资

    public static  String GET_VISA_COMMENT_LIST = DOMAIN_URL + "enterprise/proVisa/getProCommentList";  //获取评论列表

    public static  String GET_POST_EFFICACY_LIST  = DOMAIN_URL + "enterprise/proDataStat/getJobAttendXiaoNengAPITemp";  //岗位效能信息LIST
    /**
     * Ends in the same findAttendByUserIdAndMonth segment as GET_PERSONAL_MONTH_KAOQIN_LIST, but
     * under enterprise/proDataStat rather than pro/proAttend, so the two reach different
     * controllers.
     */
    public static  String GET_MONTH_RECORD_LIST  = DOMAIN_URL + "enterprise/proDataStat/findAttendByUserIdAndMonth";  //月考勤信息
    public static  String GET_DAY_RECORD_LIST  = DOMAIN_URL + "enterprise/proDataStat/oneWorkerDayAttend";  //日考勤信息
    public static  String GET_API_COUNT  = DOMAIN_URL + "project/interfaceCountApi/addCount";  //统计次数

    /**
     * A device-base path outside both the api/ and yc/ groups. Like every field here it is plain
     * text; choosing the HTTP method and parameters is left to the calling code.
     */
    public static  String POST_REAL_NAME_INFO  = DOMAIN_DEVICE_URL + "rns/SyncPerson";

}
