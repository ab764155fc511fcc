/*
 * Loads ConstionID.shouyeUrl[3] using ShouyeWebFragment's default layout and link handling.
 */
package com.belvalin.fragment;

import com.belvalin.constion.ConstionID;

/**
 * 专题活动
 */
public class SpecialEventsFragment extends ShouyeWebFragment {

    @Override
    protected String getUrl() {
        return ConstionID.shouyeUrl[3];
    }
}
