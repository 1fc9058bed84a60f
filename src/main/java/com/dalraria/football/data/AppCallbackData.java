/*
 * Holds three strings, code, type and data, whose names become the JSON keys that the tests expect
 * in the video and pay callbacks.
 */
package com.dalraria.football.data;

/**
 * 回调给 JS 的数据：结果码、步骤，以及订单号、提示信息或广告 key
 */
public class AppCallbackData {
    private String code;
    private String type;
    private String data;

    /**
     * This is the only way to fill the fields, because the class has no setters or getters.
     */
    public static AppCallbackData createData(String code, String type, String data) {
        AppCallbackData callbackData = new AppCallbackData();
        callbackData.code = code;
        callbackData.type = type;
        callbackData.data = data;
        return callbackData;
    }
}
