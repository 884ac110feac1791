package com.jalvinor.software.car.UI.interfaces;

/**
 * 身份验证结果回调：passed 为 true 时 data 是发起时的类型，否则为 null。
 */
public interface RenzhenCallBack {
    void callBackMessage(boolean passed, Object data);
}
