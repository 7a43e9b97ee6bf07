/*
 * Reads the province, city and county entries from the bundled area.json asset on a background
 * thread into a shared static list, then builds a nested Province-City-County tree from them.
 * Entries are told apart by their level string ("1" province, "2" city, "3" county) and are linked
 * through provinceId and cityId. The lookup methods scan that shared list, so they return empty
 * lists or null until requestAddressList has finished loading. City lookups by name also accept
 * the name without a trailing 市, and setGlobalCityId stores the match in Global and in
 * preferences.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.torremex.emp.model.NetLocation;
import com.torremex.emp.model.NetLocationListModel;

import java.util.ArrayList;
import java.util.List;

public class AddressApi {

    /**
     * Nested tree built by generateRootAddress, which appends to it without clearing it first.
     */
    private static ArrayList<Province> provinceArrayList = new ArrayList<>();

    public static ArrayList<Province> getProvinceArrayList() {
        return provinceArrayList;
    }

    /**
     * Flat list of every parsed entry, which each successful load replaces and which every lookup
     * method reads.
     */
    private static List<NetLocation> allAddressList = new ArrayList<>();

    public static List<NetLocation> getAllAddressList() {
        return allAddressList;
    }

    /**
     * @param context
     * 请求省市区地址
     */
    public static void requestAddressList(final Context context){
        // The asset is read and parsed off the calling thread, and the static lists are written
        // from this worker thread; callers get no completion signal.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String address = "area.json";//省市区地址所在json
                String jsonData = Utils.getFromAssets(context, address);
                LogUtil.e(jsonData);
                NetLocationListModel model = null;
                // An empty asset, a parse failure, a code other than 200 or an empty data list
                // each leave the earlier lists untouched.
                if (!TextUtils.isEmpty(jsonData)) {
                    try {
                        model = FastJsonUtils.parseObject(jsonData, NetLocationListModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(model != null){
                        if(model.code == 200){
                            if(model.data != null && model.data.size() > 0){
                                allAddressList.clear();
                                allAddressList.addAll(model.data);
                                generateRootAddress();
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * For each province this scans the full list for its cities, and for each city it scans the
     * full list again for its counties. Entries with a null or empty level are skipped at every
     * depth.
     */
    private static void generateRootAddress() {
        LogUtil.e(".size()===allAddressList===================="+allAddressList.size());
        for(NetLocation provinceBean:allAddressList){
            if(provinceBean!=null&&!TextUtils.isEmpty(provinceBean.level)){
                if("1".equals(provinceBean.level)){
                    Province province=new Province(provinceBean.id,provinceBean.name);
                    String provinceId=provinceBean.id;
                    ArrayList<City> cities=new ArrayList<>();
                    for(NetLocation cityBean:allAddressList){
                        if(cityBean!=null&&!TextUtils.isEmpty(cityBean.level)){
                            if("2".equals(cityBean.level)&&provinceId.equals(cityBean.provinceId)){
                                City city=new City(cityBean.id,cityBean.name);
                                String cityId=cityBean.id;
                                ArrayList<County> counties=new ArrayList<>();
                                for(NetLocation areaBean:allAddressList){
                                    if(areaBean!=null&&!TextUtils.isEmpty(areaBean.level)){
                                        // A county must match both the provinceId and the cityId,
                                        // so a city id that is reused under another province does
                                        // not pull in that province's counties.
                                        if("3".equals(areaBean.level)&&provinceId.equals(areaBean.provinceId)
                                                &&cityId.equals(areaBean.cityId)){
                                            counties.add(new County(areaBean.id,areaBean.name));
                                        }
                                    }
                                }
                                city.setCounties(counties);
                                cities.add(city);
                            }
                        }
                    }
                    province.setCities(cities);
                    provinceArrayList.add(province);
                }
            }
        }
        LogUtil.e("provinceArrayList.size()======================="+provinceArrayList.size());
    }

    /**
     * @return
     * 获取省份集合
     */
    public static List<NetLocation> getProvinceList(){
        List<NetLocation> provinceList = new ArrayList<>();
        for(NetLocation provinceBean:allAddressList) {
            if ("1".equals(provinceBean.level)) {
                provinceList.add(provinceBean);
            }
        }
        return provinceList;
    }

    /**
     * 获取省份名称集合
     */
    public static List<String> getProvinceNameList(){
        List<String> provinceNameList = new ArrayList<>();
        for(NetLocation provinceBean:allAddressList) {
            if ("1".equals(provinceBean.level)) {
                provinceNameList.add(provinceBean.name);
            }
        }
        return provinceNameList;
    }

    /**
     * @param provinceId
     * @return
     * 获取城市集合
     */
    public static List<NetLocation> getCityList(String provinceId){
        List<NetLocation> cityList = new ArrayList<>();
        for(NetLocation cityBean:allAddressList){
            // provinceId must not be null, because equals is called on it; matches keep their
            // order from the asset.
            if("2".equals(cityBean.level) && provinceId.equals(cityBean.provinceId)){
                cityList.add(cityBean);
            }
        }
        return cityList;
    }

    /**
     * @param provinceId
     * @param cityId
     * @return
     * 获取区县集合
     */
    public static List<NetLocation> getAreaList(String provinceId, String cityId){
        List<NetLocation> areaList = new ArrayList<>();
        for(NetLocation areaBean:allAddressList){
            // Both ids must be non-null, because equals is called on them.
            if("3".equals(areaBean.level)
                    && provinceId.equals(areaBean.provinceId)
                    && cityId.equals(areaBean.cityId)){
                areaList.add(areaBean);
            }
        }
        return areaList;
    }

    /**
     * @param cityName
     * @return
     * 市名称-->去查找所属省份
     */
    public static NetLocation getProvinceByCityName(String cityName){
        String provinceId = "";
        for(NetLocation cityBean : allAddressList) {
            if ("2".equals(cityBean.level)) {
                // This matches either the exact name or the name with 市 appended, so both "X" and
                // "X市" find a stored "X市"; the first match in list order wins.
                if(cityName.equals(cityBean.name) || (cityName + "市").equals(cityBean.name)){
                    provinceId = cityBean.provinceId;
                    break;
                }
            }
        }
        // An empty provinceId means no city matched, which skips the second scan and returns null.
        if(!TextUtils.isEmpty(provinceId)){
            for(NetLocation provinceBean : allAddressList){
                if("1".equals(provinceBean.level)){
                    if(provinceId.equals(provinceBean.id)){
                        return provinceBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据当前定位省市，去设置本地的全局cityId
     */
    public static void setGlobalCityId(Context context, String cityName){
        // An empty name leaves Global.CURRENT_CITYID and preferences unchanged.
        if(TextUtils.isEmpty(cityName)) return;
        for(NetLocation cityBean : allAddressList) {
            if ("2".equals(cityBean.level)) {
                if(cityName.equals(cityBean.name) || (cityName + "市").equals(cityBean.name)){
                    Global.CURRENT_CITYID = cityBean.id;
                    break;
                }
            }
        }
        // The global is not cleared before the scan, so a failed match keeps any id set earlier;
        // only when it is still empty does 36 become the fallback.
        if(TextUtils.isEmpty(Global.CURRENT_CITYID)){
            Global.CURRENT_CITYID = "36";//默认cityId
        }
        // The id is saved under EMP_CURRENT_CHOOSE_CITY_ID whether it came from a match, an
        // earlier value or the fallback.
        SpUtils.put(context, "EMP_CURRENT_CHOOSE_CITY_ID", Global.CURRENT_CITYID);
    }
}
