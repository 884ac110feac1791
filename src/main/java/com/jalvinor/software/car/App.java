/*
 * Runs once per process at startup: stores the application context in Qizhi's shared Configurator,
 * adds the app id from ApiConstants, then calls configure() last.
 */
package com.jalvinor.software.car;

import android.app.Application;

import com.jalvinor.software.car.Comment.Qizhi;
import com.jalvinor.software.car.Http.ApiConstants;

/**
 * Sets the app up once per process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Qizhi.init(this)
                .withWeChatAppId(ApiConstants.WX_APP_ID)
                .configure();
    }
}
