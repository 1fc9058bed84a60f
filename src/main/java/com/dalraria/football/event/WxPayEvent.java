/*
 * Carries one int result to its listener; createData is the only way to set it, so the value is
 * fixed once the event is built.
 */
package com.dalraria.football.event;

/**
 * 微信支付结果事件，result 为微信返回的 errCode
 */
public class WxPayEvent {
    private int result;

    public static WxPayEvent createData(int result) {
        WxPayEvent event = new WxPayEvent();
        event.result = result;
        return event;
    }

    public int getResult() {
        return result;
    }
}
