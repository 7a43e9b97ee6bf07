/*
 * Describes one map point and, as a ClusterItem, supplies its position and marker icon to code
 * that works with ClusterItem. getPosition returns mPosition as stored, which is null until set.
 * gpsPoint is a separate String that this class does not parse into mPosition. getBitmapDescriptor
 * picks an icon by typeValue first and status second.
 */
package com.torremex.emp.model;

import com.torremex.emp.R;
import com.torremex.emp.utils.baidu.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

public class MapInfo implements ClusterItem {

    public String typeValue;
    public String name;
    public String id;
    public String status;
    public String projectName;
    public String projectStatus;
    public String gpsPoint;

    public LatLng mPosition;

    @Override
    public LatLng getPosition() {

        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // typeValue must be non-null or this call throws NullPointerException. status is
        // dereferenced only for types 001, 003 and 004, so it may be null for 002 or any other
        // type.
        if (typeValue.equals("001")) {
            /**项目。*/
            if (status.equals("03")) {
                /**在建。*/
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_build);
            }
            if (status.equals("01")) {
                /**计划。*/
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_plan);
            }
            if (status.equals("04")) {
                /**完工。*/
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_finish);
            }
            if (status.equals("02")) {
                /**停止。*/
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_stop);
            }
        } else if (typeValue.equals("002")) {
            /**人员。*/
            return BitmapDescriptorFactory.fromResource(R.drawable.map_person);

        } else if (typeValue.equals("003")) {

            /**环境监测。*/
            if (status.equals("03")) {
                // For types 003 and 004, statuses 01 and 03 share the green icon, 04 gives yellow
                // and 02 gives red. For example, typeValue 004 with status 04 returns
                // map_jx_yellow.
                return BitmapDescriptorFactory.fromResource(R.drawable.map_hj_green);
            }
            if (status.equals("01")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_hj_green);
            }
            if (status.equals("04")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_hj_yellow);
            }
            if (status.equals("02")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_hj_red);
            }
        } else if (typeValue.equals("004")) {
            /**机械。*/
            if (status.equals("03")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_jx_green);
            }
            if (status.equals("01")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_jx_green);
            }
            if (status.equals("04")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_jx_yellow);
            }
            if (status.equals("02")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.map_jx_red);
            }
        }
        // Reached when no branch has returned, for example an unknown typeValue, or typeValue 001
        // with status 05; both yield ic_build.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_build);
    }
}
