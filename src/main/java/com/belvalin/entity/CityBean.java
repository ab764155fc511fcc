/*
 * Pairs a display name with a code for use as a picker item, and getPickerViewText gives the
 * picker the name.
 */
package com.belvalin.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class CityBean implements IPickerViewData {
    private String name;
    private String code;

    public CityBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public CityBean setName(String name) {
        this.name = name;
        return this;
    }

    public CityBean setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Leaves name and code null, so the picker text stays null until setName is called.
     */
    public CityBean() {
    }

    //这个用来显示在PickerView上面的字符串,PickerView会通过IPickerViewData接口获取显示的内容。
    @Override
    public String getPickerViewText() {
        return name;
    }
}
