/*
 * Loads ConstionID.shouyeUrl[4] using ShouyeWebFragment's default layout and link handling.
 */
package com.belvalin.fragment;

import com.belvalin.constion.ConstionID;

/**
 * 办事指南
 */
public class LawGuideFragment extends ShouyeWebFragment {

    @Override
    protected String getUrl() {
        return ConstionID.shouyeUrl[4];
    }
}
