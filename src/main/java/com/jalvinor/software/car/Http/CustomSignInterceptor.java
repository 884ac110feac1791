/*
 * Adds per-request parameters to the sorted map it receives and returns that same map: a
 * millisecond timestamp when timestamp mode is on, and a fixed "lanuage" entry when access-token
 * mode is on.
 */
package com.jalvinor.software.car.Http;

import com.zhouyou.http.interceptor.BaseDynamicInterceptor;

import java.util.TreeMap;

public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {

    public CustomSignInterceptor() {
    }

    @Override
    public TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap) {
        if (isTimeStamp()) {
            // Stored as the decimal string of the epoch milliseconds.
            long timestamp = System.currentTimeMillis();
            dynamicMap.put("timestamp", String.valueOf(timestamp));
        }

        if (isAccessToken()) {
            dynamicMap.put("lanuage","123");
        }
        return dynamicMap;
    }

    private String sign(TreeMap<String, String> treeMap) {
        return null;
    }
}
