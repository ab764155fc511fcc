/*
 * Loads ConstionID.shouyeUrl[0] using ShouyeWebFragment's default layout and link handling.
 */
package com.belvalin.fragment;

import com.belvalin.constion.ConstionID;

/**
 * 人社信息
 */
public class OneClubInformationFragment extends ShouyeWebFragment {

    @Override
    protected String getUrl() {
        return ConstionID.shouyeUrl[0];
    }
}
