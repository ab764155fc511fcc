package com.belvalin.entity;

/**
 * Pairs an int with two texts. The single constructor requires all three, so it is the only way to
 * create one, and the setters return this so values can be changed in a chain.
 */
public class MyAppDTO {
    private int resId;
    private String appName;
    private String detial;


    public MyAppDTO(int resId, String appName, String detial) {
        this.resId = resId;
        this.appName = appName;
        this.detial = detial;
    }


    public int getResId() {
        return resId;
    }

    public MyAppDTO setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public MyAppDTO setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getDetial() {
        return detial;
    }

    public MyAppDTO setDetial(String detial) {
        this.detial = detial;
        return this;
    }
}
