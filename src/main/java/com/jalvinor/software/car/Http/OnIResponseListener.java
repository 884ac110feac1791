/*
 * Callback pair for one request: success passes the result string, failure passes a message.
 */
package com.jalvinor.software.car.Http;

public interface OnIResponseListener {
    void onSucceed(String result);

    void onFailed(String msg);
}
