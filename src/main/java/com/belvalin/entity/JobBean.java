/*
 * A key-value pair shown in a picker, where the key is the text the picker displays.
 */
package com.belvalin.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class JobBean implements IPickerViewData {
    private String key;
    private String value;

    public JobBean() {
    }

    public String getKey() {
        return key;
    }

    public JobBean setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value;
    }

    public JobBean setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Sets only value; key stays null, so getPickerViewText returns null until setKey is called.
     */
    public JobBean(String value) {
        this.value = value;
    }

    //这个用来显示在PickerView上面的字符串,PickerView会通过IPickerViewData接口获取显示的内容。
    @Override
    public String getPickerViewText() {
        return key;
    }
}
