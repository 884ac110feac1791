/*
 * Turns a province JSON asset into the three parallel lists a three-level picker needs: provinces,
 * then cities per province, then areas per city. Gson maps each array element to a JsonBean. The
 * caller learns the outcome through Handler messages.
 */
package com.jalvinor.software.car.Utils;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.jalvinor.software.car.UI.bean.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SelectCityUtils {
    /**
     * Message codes sent to the caller's Handler; only MSG_LOAD_SUCCESS and MSG_LOAD_FAILED are
     * sent here.
     */
    public static final int MSG_LOAD_DATA = 0x0011;
    public static final int MSG_LOAD_SUCCESS = 0x0022;
    public static final int MSG_LOAD_FAILED = 0x0033;

    /**
     * The caller owns the lists, and the method appends without clearing them. Index i in
     * options2Items and options3Items matches province i. For example, a province with cities A
     * and B gives options2Items[i] = [A, B] and options3Items[i] = [areas of A, areas of B].
     */
    public static void initJsonData(Context context,List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items,Handler mHandler) {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData, mHandler);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items.addAll(jsonBean);



        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Reached even if parseData reported a failure, with whatever provinces were parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Any exception sends MSG_LOAD_FAILED and returns the entries parsed so far, which may be an
     * empty list.
     */
    private static ArrayList<JsonBean> parseData(String result, Handler mHandler) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(SelectCityUtils.MSG_LOAD_FAILED);
        }
        return detail;
    }
}
