/*
 * Collects stateless helpers that turn backend codes into display text or view styling, and that
 * test user attributes. The unit-type checks compare against the five codes in fiveInfoIdArr,
 * which isManagePerson scans and the getters hand out. The dictionary helpers search a caller's
 * DictInfo list. The other lookups are fixed if-chains that return an empty string, or leave the
 * view untouched, on unknown input. getProjectAreaTag and getProjectTypeTag together turn one
 * request tag into an area and a type parameter.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.emp.R;
import com.torremex.emp.model.DictInfo;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;
import java.util.regex.Pattern;

public class OtherUtils {
    /**
     * 30重点工程中心
     * 31监理单位
     * 33检测单位
     * 34跟踪审计
     * 100施工单位
     */

    private static String[] fiveInfoIdArr = {"30", "31", "33", "34", "100"};
    /**
     * Indices line up with fiveInfoIdArr, so the name at index i labels the id at index i; for
     * example index 4 pairs "100" with 施工单位.
     */
    private static String[] fiveInfoNameArr = {"重点工程中心", "监理单位", "检测单位", "跟踪审计", "施工单位"};

    /**
     * Returns the array itself, not a copy, so writes through it also change what isManagePerson
     * accepts.
     */
    public static String[] getFiveInfoIdArr() {

        return fiveInfoIdArr;
    }

    /**
     * Also the live array; it must keep the same length and order as the id array for the pairing
     * to hold.
     */
    public static String[] getFiveInfoNameArr() {

        return fiveInfoNameArr;
    }


    /**
     * 施工单位人员
     */
    public static boolean isSgdwPerson(String unitType) {
        // True only when unitType is exactly "100"; the four checks below follow the same pattern
        // for "31", "33", "34" and "30".
        return !Utils.isEmpty(unitType) && "100".equals(unitType);
    }

    /**
     * 监理单位人员
     */
    public static boolean isJldwPerson(String unitType) {
        return !Utils.isEmpty(unitType) && "31".equals(unitType);
    }

    /**
     * 检测单位人员
     */
    public static boolean isJcdwPerson(String unitType) {
        return !Utils.isEmpty(unitType) && "33".equals(unitType);
    }

    /**
     * 审计单位人员
     */
    public static boolean isSjdwPerson(String unitType) {
        return !Utils.isEmpty(unitType) && "34".equals(unitType);
    }

    /**
     * 重点工程中心人员
     */
    public static boolean isZdjPerson(String unitType) {
        return !Utils.isEmpty(unitType) && "30".equals(unitType);
    }

    /**
     * 检测人员权限管理
     */

    public static boolean isManagePerson(String unitType) {
        // A null or empty input returns false up front, which also keeps the equals calls below
        // from running on null.
        if (TextUtils.isEmpty(unitType)) {
            return false;
        } else {
            // Linear scan of the five ids; "33" returns true at the third entry, while "1" tries
            // all five and returns false.
            for (int i = 0; i < fiveInfoIdArr.length; i++) {
                if (unitType.equals(fiveInfoIdArr[i])) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 设置RecyclerView属性
     */
    public static void setXRecyclerViewAttr(XRecyclerView xRecyclerView) {
        // Only sets the refresh and load-more indicators and the footer hint texts; the adapter
        // and listeners are left to the caller.
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        xRecyclerView.getDefaultFootView().setLoadingHint("正在加载...");
        xRecyclerView.getDefaultFootView().setNoMoreHint("没有更多数据了");
    }

    /**
     * 根据value 获取字典label
     */
    public static String getDictNameByValue(String value, List<DictInfo> dictInfoList) {
        // Returns the label of the first entry whose value equals the argument, or an empty string
        // when none matches. A null list throws, and so does an entry with a null value once the
        // loop reaches it.
        String dictName = "";
        for (DictInfo dictInfo : dictInfoList) {
            if (dictInfo.value.equals(value)) {
                dictName = dictInfo.label;
                break;
            }
        }
        return dictName;
    }

    /**
     * 根据字典label 获取value
     */
    public static String getValueByDictName(String name, List<DictInfo> dictInfoList) {
        // Mirror of getDictNameByValue: the first entry whose label equals name wins, so duplicate
        // labels yield the earliest value.
        String dictId = "";
        for (DictInfo dictInfo : dictInfoList) {
            if (dictInfo.label.equals(name)) {
                dictId = dictInfo.value;
                break;
            }
        }
        return dictId;
    }

    /**
     * 获取项目施工状态
     *
     * @param staIou 施工状态的数字
     */
    public static String getBuildFlagName(String staIou) {
        // Unknown or null codes leave name empty; the codes are two-digit strings, so "3" does not
        // match "03".
        String name = "";
        if ("01".equals(staIou)) {
            name = "拟建";
        } else if ("02".equals(staIou)) {
            name = "停工";
        } else if ("03".equals(staIou)) {
            name = "在建";
        } else if ("04".equals(staIou)) {
            name = "竣工";
        }
        return name;
    }

    /**
     * 获取单位类型名称
     */
    public static String getUnitName(String unitCode) {
        // Codes not listed, such as "3", return an empty string; "20" and "21" share the same
        // label.
        String unitName = "";
        if ("1".equals(unitCode)) {
            unitName = "总包单位";
        } else if ("2".equals(unitCode)) {
            unitName = "监理单位";
        } else if ("4".equals(unitCode)) {
            unitName = "三巡单位";
        } else if ("5".equals(unitCode)) {
            unitName = "供水单位";
        } else if ("6".equals(unitCode)) {
            unitName = "供电单位";
        } else if ("7".equals(unitCode)) {
            unitName = "供气单位";
        } else if ("8".equals(unitCode)) {
            unitName = "通信单位";
        } else if ("9".equals(unitCode)) {
            unitName = "测绘单位";
        } else if ("10".equals(unitCode)) {
            unitName = "三网单位";
        } else if ("11".equals(unitCode)) {
            unitName = "检测单位";
        } else if ("20".equals(unitCode)) {
            unitName = "其他";
        } else if ("21".equals(unitCode)) {
            unitName = "其他";
        } else if ("25".equals(unitCode)) {
            unitName = "分包单位";
        }
        return unitName;
    }

    /**
     * 是否日资 月资 周资 季资 年资
     */
    public static boolean isRZYJN(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return false;
        } else {
            // Accepts exactly the strings "1" through "5"; "6" or " 1" return false.
            return "1".equals(unit) || "2".equals(unit) || "3".equals(unit) || "4".equals(unit) || "5".equals(unit);
        }
    }


    /**
     * 过滤 日；周...
     */
    public static String filterUnitName(String unit){
        // Removes the period words and then the settlement words anywhere in the text, in this
        // order. For example, 日结工资 loses 日, then 结, then 工资, which leaves an empty string.
        if(!TextUtils.isEmpty(unit)){
           return unit.replace("日","")
                   .replace("周","")
                   .replace("月","")
                   .replace("季","")
                   .replace("年","")
                   .replace("结","")
                   .replace("工资","")
                   .replace("标准","");
        }else{
            return "";
        }
    }

    /**
     * 过滤 /日；/周...
     */
    public static String filterPerUnitName(String unit){
        if(!TextUtils.isEmpty(unit)){
           // The added slash lets a bare period such as 日 match /日 and vanish, while other text
           // keeps the slash: 元/日 becomes /元/日 and then /元.
           unit = "/"+unit;
           return unit.replace("/日","")
                   .replace("/周","")
                   .replace("/月","")
                   .replace("/季","")
                   .replace("/年","")
                   .replace("结","")
                   .replace("工资","")
                   .replace("标准","");
        }else{
            return "";
        }
    }

    /**
     * 过滤结 工资 标准
     */
    public static String filterUnitName2(String unit){
        // Drops only the settlement words and keeps the period words, so 月结工资 becomes 月工资 and then
        // 月.
        if(!TextUtils.isEmpty(unit)){
           return unit.replace("结","")
                   .replace("工资","")
                   .replace("标准","");
        }else{
            return "";
        }
    }


    /**
     * 根据性别id 获取性别
     *
     * @param sex 性别 id
     */
    public static String getSexById(String sex) {
        // Anything other than "1" or "2", including null, yields an empty string.
        String sexName = "";
        if ("1".equals(sex)) {
            sexName = "男";
        } else if ("2".equals(sex)) {
            sexName = "女";
        }
        return sexName;
    }

    /**
     * 计量
     */
    public static boolean checkIsJiliang(String personType, String managerState) {
        // True if either argument matches; the person type is compared as text and the state as
        // the code "9".
        if ("计量".equals(personType) || "9".equals(managerState)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取百度人脸识别提示信息
     * 222202 图片中没有人脸，检查图片质量
     * 222203 无法解析人脸，检查图片质量
     * 223113 人脸有被遮挡，请勿遮挡面部
     * 223114 人脸模糊
     * 223115 人脸光照不好
     * 223116 人脸不完整
     */
    public static String getBaiduFaceMsg(String errorCode, String errorMsg) {
        // Known error codes map to fixed Chinese messages, including several codes beyond those
        // listed in the method comment; unknown codes fall through to the last branch.
        if ("222202".equals(errorCode)) {
            return "图片中没有人脸，检查图片质量！";
        } else if ("222203".equals(errorCode)) {
            return "无法解析人脸，检查图片质量！";
        } else if ("223113".equals(errorCode)) {
            return "人脸有被遮挡，请勿遮挡面部！";
        } else if ("223114".equals(errorCode)) {
            return "人脸模糊！";
        } else if ("223115".equals(errorCode)) {
            return "人脸光照不好！";
        } else if ("223116".equals(errorCode)) {
            return "人脸不完整！";
        } else if ("223120".equals(errorCode)) {
            return "活体检测未通过！";
        } else if ("223125".equals(errorCode)) {
            return "下巴遮挡程度过高！";
        } else if ("223121".equals(errorCode)) {
            return "左眼遮挡程度过高！";
        } else if ("223122".equals(errorCode)) {
            return "右眼遮挡程度过高！";
        } else if ("223123".equals(errorCode)) {
            return "左脸遮挡程度过高！";
        } else if ("223124".equals(errorCode)) {
            return "右脸遮挡程度过高！";
        } else if ("223127".equals(errorCode)) {
            return "嘴巴遮挡程度过高！";
        } else {
            // For example ("999", "bad") returns "999 bad"; a null code or message appears as the
            // text null.
            return errorCode + " " + errorMsg;
        }
    }

    /**
     * 设置试卷状态
     */
    public static void setExamPaperState(Context context, TextView tv, int examState) {
        // States outside 1 to 3 leave both the text and the color as they were, so the view keeps
        // whatever it showed before.
        if (examState == 1) {
            tv.setText("进行中");
            tv.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else if (examState == 2) {
            tv.setText("未开始");
            tv.setTextColor(ContextCompat.getColor(context, R.color.blue));
        } else if (examState == 3) {
            tv.setText("已结束");
            tv.setTextColor(ContextCompat.getColor(context, R.color.green));
        }
    }


    /**
     * 设置 考勤状态 颜色
     */
    public static void setKaopqinState(Context context, TextView textView, String status) {
        // Only the exact statuses 迟到 and 早退 turn red; every other value, including null, turns
        // green.
        if ("迟到".equals(status) || "早退".equals(status)) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.green));
        }
    }
    public static void setKaopqinCode(Context context, TextView textView, String status) {
        // "0" is green and "1" is red; any other status leaves the current color.
        if ("0".equals(status)) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else if("1".equals(status)){
            textView.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
    }

    /**
     * 设置项目类型 图标
     */
    public static void setProjectTypeIv(ImageView typeIv, String pType) {
        // 项目类型 3市政 4房建
        if ("3".equals(pType)) {
            typeIv.setImageResource(R.drawable.p_type_shi);
        } else if ("4".equals(pType)) {
            typeIv.setImageResource(R.drawable.p_type_fang);
        }
    }
    /**
     * 设置项目类型 图标
     */
    public static void setProjectTypeValueIv(ImageView typeIv, String pType) {
        // Uses the same icons as setProjectTypeIv but keys them by the names 市政 and 房建 instead of
        // the codes 3 and 4; other values leave the image unchanged.
        if ("市政".equals(pType)) {
            typeIv.setImageResource(R.drawable.p_type_shi);
        } else if ("房建".equals(pType)) {
            typeIv.setImageResource(R.drawable.p_type_fang);
        }
    }

    /**
     * 获取机械设备类型名称
     * 1 塔机 2 升降机 3 扬尘
     *
     * @param deviceCode 机械设备类型码
     */
    public static String getMachineDeviceTypeName(String deviceCode) {
        // Unknown codes, including null, return an empty string.
        if ("1".equals(deviceCode)) {
            return "塔机";
        } else if ("2".equals(deviceCode)) {
            return "升降机";
        } else if ("3".equals(deviceCode)) {
            return "扬尘";
        }
        return "";
    }

    /**
     * 设置项目区域名称
     */
    public static void setProjectAreaName(TextView areaName, String area) {
        // Areas other than "1" and "2" leave the text unchanged.
        if ("1".equals(area)) {
            areaName.setText("南区");
        } else if ("2".equals(area)) {
            areaName.setText("北区");
        }
    }

    /**
     * 验证手机号
     */
    public static boolean isMobileNO(String tel) {

        // tel must not be null, because length() is called first; only strings of exactly eleven
        // characters go on to the patterns.
        if (tel.length()!=11)
            return false;

        String CM = "^((13[4-9])|(147)|(15[0-2,7-9])|(178)|(18[2-4,7-8]))\\d{8}|(1705)\\d{7}$";
        String CU = "^((13[0-2])|(145)|(15[5-6])|(176)|(18[5,6]))\\d{8}|(1709)\\d{7}$";
        String CT = "^((133)|(153)|(177)|(18[0,1,9])|(149))\\d{8}$";
        String CD = "^((170))\\d{8}|(1718)|(1719)\\d{7}$";
        // The patterns are compiled on each call and tried in order, and the first match returns
        // true. For example, 13912345678 matches the first pattern through 139 followed by eight
        // digits.
        if (Pattern.compile(CM).matcher(tel).matches()) {
            return true;
        }
        else if (Pattern.compile(CU).matcher(tel).matches()) {
            return true;
        }
        else if (Pattern.compile(CT).matcher(tel).matches()) {
            return true;
        }
        else if (Pattern.compile(CD).matcher(tel).matches()) {
            return true;
        }
        else {
            return false;
        }
    }

    //***************************   百度人脸识别 apikey start   ****************************

    private static String baidu_ai_api_key = "YOUR_BAIDU_AI_API_KEY";

    /**
     * The key getters return fixed strings set in this class; nothing is read from resources.
     */
    public static String getBaiduAiApiKey() {
        return baidu_ai_api_key;
    }

    /**
     * 人脸识别api_key
     */
    public static String getBaiduAiFaceApiKey() {
        return "YOUR_BAIDU_AI_FACE_API_KEY";
    }

    /**
     * 人脸识别
     */
    public static String getBaiduAiFaceSecretKey() {
        return "YOUR_BAIDU_AI_FACE_SECRET_KEY";
    }

    private static String baidu_ai_secret_key = "YOUR_BAIDU_AI_SECRET_KEY";

    public static String getBaiduAiSecretKey() {
        return baidu_ai_secret_key;
    }

    //***************************   百度人脸识别 apikey end   ****************************

    public static String getExamPaperTypeName(int paperType){
        // Types outside 1 to 4 return an empty string.
        if(paperType==1){
            //线上考试
            return "线上考试";
        }else if(paperType==2){
            //扫码考试
            return "扫码考试";
        }else if(paperType==3){
            //现场考试
            return "现场考试";
        }else if(paperType==4){
            //签到考试
            return "签到考试";
        }else{
            return "";
        }
    }

    /**
     * 根据当前请求的tag 获取前端对应的项目区域参数
     */
    public static String getProjectAreaTag(int projectAreaTag){
        String infoArea;//信息所属区域 1南区  2北区
        // Tags 2 and 4 give area "1", tags 3 and 5 give "2", and tag 1 or any other tag gives an
        // empty string.
        if(projectAreaTag==1){
            infoArea = "";
        }else if(projectAreaTag==2){
            infoArea = "1";
        }else if(projectAreaTag==3){
            infoArea = "2";
        }else if(projectAreaTag==4){
            infoArea = "1";
        }else if(projectAreaTag==5){
            infoArea = "2";
        }else{
            infoArea = "";
        }
        return infoArea;
    }

    /**
     * 根据当前请求的tag 获取前端对应的项目类型参数
     */
    public static String getProjectTypeTag(int projectTypeTag){
        String infoType;//信息所属项目类型 3市政 4房建
        // Pairs with getProjectAreaTag for the same tag: tags 2 and 3 give type "4" and tags 4 and
        // 5 give "3". So tag 3 yields area "2" with type "4", and tag 5 yields area "2" with type
        // "3". Tag 1 and unknown tags give empty strings from both methods.
        if(projectTypeTag==1){
            infoType = "";
        }else if(projectTypeTag==2){
            infoType = "4";
        }else if(projectTypeTag==3){
            infoType = "4";
        }else if(projectTypeTag==4){
            infoType = "3";
        }else if(projectTypeTag==5){
            infoType = "3";
        }else{
            infoType = "";
        }
        return infoType;
    }
}
