/*
 * Routes a tapped menu entry to a screen. The two shorter overloads fill in empty strings and end
 * in the four-argument doMenuClick. That method compares menu.target against fixed code strings
 * and calls the static startActivity of the matching activity. Several codes share one activity
 * and differ only in the int mode passed to it, so the code string alone picks both the screen and
 * its mode. subChannelCode is forwarded only to screens whose starter takes it, no state is kept
 * between calls, and a code that matches no branch starts nothing.
 */
package com.torremex.emp.utils;

import android.content.Context;

import com.torremex.emp.activity.ClassManagerActivity;
import com.torremex.emp.activity.ContractManagerActivity;
import com.torremex.emp.activity.ContractTransferActivity;
import com.torremex.emp.activity.DataCenterExamStatisticsActivity;
import com.torremex.emp.activity.DataCenterLaborStatisticsActivity;
import com.torremex.emp.activity.DataCenterProjectStatisticsActivity;
import com.torremex.emp.activity.DataCenterSafeManageStatisticsActivity;
import com.torremex.emp.activity.EarthWorkApprovalActivity;
import com.torremex.emp.activity.EfficiencyAnalysisActivity;
import com.torremex.emp.activity.FileWarningActivity;
import com.torremex.emp.activity.HealthDefenseActivity;
import com.torremex.emp.activity.LocalAffairsSuperviseActivity;
import com.torremex.emp.activity.MapStateActivity;
import com.torremex.emp.activity.NewProjectProgressActivity;
import com.torremex.emp.activity.PerformanceEfficiencyActivity;
import com.torremex.emp.activity.ProjectLibraryActivity;
import com.torremex.emp.activity.RealNameMonitorActivity;
import com.torremex.emp.activity.SafeManageListActivity;
import com.torremex.emp.activity.TaskBookActivity;
import com.torremex.emp.activity.VisaMeetActivity;
import com.torremex.emp.activity.authen.FaceAuthenActivity;
import com.torremex.emp.model.AppMenuVo;

/**
 * @desc 菜单工具
 */
public class MenuUtils {

    /**
     * Entry point for callers that have only a menu; it goes through the three-argument overload,
     * so both trailing strings end up empty.
     */
    public static void doMenuClick(Context context, AppMenuVo menu) {
        doMenuClick(context, menu, "");
    }

    /**
     * Adds the channel code but leaves projectAreaCode empty before delegating to the
     * four-argument version.
     */
    public static void doMenuClick(Context context, AppMenuVo menu, String subChannelCode) {
        doMenuClick(context, menu, subChannelCode, "");
    }

    /**
     * 根据菜单的 target 跳转到对应页面
     */
    public static void doMenuClick(Context context, AppMenuVo menu, String subChannelCode, String projectAreaCode) {
        // Each test calls equals on the literal, so a null target matches nothing and falls
        // through without launching anything, while a null menu throws NullPointerException on
        // this first field read. The codes are distinct and tested in order, so at most one
        // activity starts per call. A new screen needs one more else-if with a new unique code.
        if ("101".equals(menu.target)) {
            //绩效管理
            PerformanceEfficiencyActivity.startActivity(context, subChannelCode);

        } else if ("102".equals(menu.target)) {
            //项目资料库
            ProjectLibraryActivity.startActivity(context, subChannelCode);
        } else if ("103".equals(menu.target)) {
            //班组管理
            ClassManagerActivity.startActivity(context, subChannelCode);
        } else if ("104".equals(menu.target)) {
            //人脸认证
            FaceAuthenActivity.startActivity(context, subChannelCode);
        } else if ("201".equals(menu.target)) {
            //现场安全
            MapStateActivity.startActivity(context, 1);
        } else if ("202".equals(menu.target)) {
            //现场质量
            MapStateActivity.startActivity(context, 2);
        } else if ("203".equals(menu.target)) {
            //现场文明施工
            MapStateActivity.startActivity(context, 3);
        } else if ("204".equals(menu.target)) {
            //现场扬尘监测
            MapStateActivity.startActivity(context, 4);
        } else if ("205".equals(menu.target)) {
            //项目统计
            DataCenterProjectStatisticsActivity.startActivity(context, 1);
        } else if ("206".equals(menu.target)) {
            //工效分析
            EfficiencyAnalysisActivity.startActivity(context, subChannelCode);
        } else if ("207".equals(menu.target)) {
            // Same activity as code 205 but with mode 2 instead of 1; what the mode changes is
            // decided inside that activity.
            DataCenterProjectStatisticsActivity.startActivity(context, 2);
        } else if ("208".equals(menu.target)) {
            //人员统计
            DataCenterLaborStatisticsActivity.startActivity(context);
        } else if ("209".equals(menu.target)) {
            //安全管理统计
            DataCenterSafeManageStatisticsActivity.startActivity(context,1);
        }else if ("210".equals(menu.target)) {
            //质量管理统计
            DataCenterSafeManageStatisticsActivity.startActivity(context,2);
        }else if ("211".equals(menu.target)) {
            //材料管理统计
            DataCenterSafeManageStatisticsActivity.startActivity(context,3);
        }
        else if ("212".equals(menu.target)) {
            //考试统计
            DataCenterExamStatisticsActivity.startActivity(context);
        }
        else if ("213".equals(menu.target)) {
            //实名制监控
            RealNameMonitorActivity.startActivity(context,subChannelCode);
        }
        else if ("214".equals(menu.target)) {
            //任务书
            TaskBookActivity.startActivity(context);
        }
        else if ("215".equals(menu.target)) {
            //合同管理
            ContractManagerActivity.startActivity(context);
        }
        else if ("216".equals(menu.target)) {
            //签证见面会
            VisaMeetActivity.startActivity(context);
        }
        else if ("217".equals(menu.target)) {
            //签证单
            EarthWorkApprovalActivity.startActivity(context);
        }
        else if ("218".equals(menu.target)) {
            // Codes 218 to 221 all open LocalAffairsSuperviseActivity and map in order to modes 1
            // to 4; for example 220 passes 3.
            LocalAffairsSuperviseActivity.startActivity(context,1);
        }
        else if ("219".equals(menu.target)) {
            LocalAffairsSuperviseActivity.startActivity(context,2);
        }
        else if ("220".equals(menu.target)) {
            LocalAffairsSuperviseActivity.startActivity(context,3);
        }
        else if ("221".equals(menu.target)) {
            LocalAffairsSuperviseActivity.startActivity(context,4);
        }
        else if ("222".equals(menu.target)) {
            //工程进度
            NewProjectProgressActivity.startActivity(context);
        }
        else if ("223".equals(menu.target)) {
            // Started with the context alone; no menu data or channel code is forwarded.
            FileWarningActivity.startActivity(context);
        }
        else if ("224".equals(menu.target)) {
            //分包合同
            ContractTransferActivity.startActivity(context);
        }
        else if ("225".equals(menu.target)) {
            // Codes 225 to 228 continue the modes of 209 to 211 on the same statistics activity,
            // passing 4 to 7, so that activity only ever sees the mode and never the code; for
            // example 226 opens it with 5.
            DataCenterSafeManageStatisticsActivity.startActivity(context,4);
        }
        else if ("226".equals(menu.target)) {
            DataCenterSafeManageStatisticsActivity.startActivity(context,5);
        }
        else if ("227".equals(menu.target)) {
            DataCenterSafeManageStatisticsActivity.startActivity(context,6);
        }
        else if ("228".equals(menu.target)) {
            DataCenterSafeManageStatisticsActivity.startActivity(context,7);
        }
        else if ("229".equals(menu.target)) {
            HealthDefenseActivity.startActivity(context);
        }
        else if ("301".equals(menu.target)) {
            // Codes 301 to 310 all open SafeManageListActivity with the channel code and two ints.
            // Codes 301 to 306 walk a 2 by 3 grid (first int 1 or 2, second 1 to 3), so 305 gives
            // 2,2. Codes 307 to 310 raise both ints together, from 3,4 up to 6,7.
            SafeManageListActivity.startActivity(context,subChannelCode,1,1);
        }else if ("302".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,1,2);
        }else if ("303".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,1,3);
        }else if ("304".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,2,1);
        }else if ("305".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,2,2);
        }else if ("306".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,2,3);
        }else if ("307".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,3,4);
        }else if ("308".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,4,5);
        }else if ("309".equals(menu.target)) {
            SafeManageListActivity.startActivity(context,subChannelCode,5,6);
        }else if ("310".equals(menu.target)) {
            // Last branch; an unknown code such as 311 reaches the end of the chain, which has no
            // else, and the method returns silently.
            SafeManageListActivity.startActivity(context,subChannelCode,6,7);
        }
    }
}
