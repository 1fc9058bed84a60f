/*
 * A marker event with no fields; createData only wraps the constructor, so all instances are
 * alike.
 */
package com.dalraria.football.event;

/**
 * 开屏关闭事件
 */
public class SplashCloseEvent {
    public static SplashCloseEvent createData() {
        return new SplashCloseEvent();
    }
}
