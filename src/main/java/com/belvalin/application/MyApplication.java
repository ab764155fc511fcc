package com.belvalin.application;

import android.app.Application;

import com.belvalin.entity.SBLoginUser;
import com.belvalin.util.UiUtil;

import io.realm.Realm;

/**
 * Holds the logged-in user for the whole process. Before login (and after logout) it is an
 * empty user whose isSuccess() is false, never null.
 */
public class MyApplication extends Application {

    private static SBLoginUser loginUser = new SBLoginUser();

    @Override
    public void onCreate() {
        super.onCreate();
        loginUser = new SBLoginUser();
        UiUtil.setContext(this);
        Realm.init(this);
    }

    public static SBLoginUser getLoginUser() {
        return loginUser;
    }

    public void userLogin(SBLoginUser user) {
        loginUser = user;
    }
}
