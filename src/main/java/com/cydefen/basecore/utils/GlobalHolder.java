package com.cydefen.basecore.utils;

import com.cydefen.basecore.component.AppComponent;

/**
 * Holds the application's base object graph, set once at start-up.
 */
public class GlobalHolder {

    private static AppComponent userInfo;

    public static AppComponent getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(AppComponent appComponent) {
        userInfo = appComponent;
    }
}
