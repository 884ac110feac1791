/*
 * Keys naming each entry of the shared settings map that Configurator keeps.
 */
package com.jalvinor.software.car.Comment;

public enum ConfigKeys
{
    API_HOST,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    LOADER_DELAYED,
    WE_CHAT_APP_ID,
    WE_CHAT_APP_SECRET,
    ACTIVITY,
    HANDLER,
    RENZHENCALLBACK,          //每次身份验证动作之前的回调
}
