/*
 * Lazily creates one WeChat API object for the app. getInstance is synchronized, so concurrent
 * first calls still create only one. The constructor reads the application context from Qizhi,
 * which therefore has to be ready before the first getInstance.
 */
package com.jalvinor.software.car.wxchat;

import com.jalvinor.software.car.Comment.Qizhi;
import com.jalvinor.software.car.Http.ApiConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the one WeChat API object of the app, registered with WX_APP_ID on first use.
 */
public class ComentWx {
    private static ComentWx instance;
    private final IWXAPI wxapi;

    private ComentWx() {
        wxapi = WXAPIFactory.createWXAPI(Qizhi.getApplicationContext(), ApiConstants.WX_APP_ID, true);
        wxapi.registerApp(ApiConstants.WX_APP_ID);
    }

    public static synchronized ComentWx getInstance() {
        if (instance == null) {
            instance = new ComentWx();
        }
        return instance;
    }

    public IWXAPI getWXAPI() {
        return wxapi;
    }
}
