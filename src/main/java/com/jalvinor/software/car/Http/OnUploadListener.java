/*
 * Single callback that delivers an upload's result string; it has no failure method.
 */
package com.jalvinor.software.car.Http;

public interface OnUploadListener {
    void onSucceed(String result);
}
