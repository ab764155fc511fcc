/*
 * Configures the shared catalogue search for YLMLCX by item name and filters its parsed rows.
 */
package com.belvalin.ggfuwuApp;

import android.text.TextUtils;

import com.belvalin.entity.MedicalBean;
import com.belvalin.parsexml.ParseXmlInfo;

import java.util.ArrayList;

/**
 * 医疗项目: searches the medical-item catalogue by name (YLMLCX) and shows the items in
 * HospitalShowActivity state "6".
 */
public class MedicalCatalogActivity extends CatalogSearchActivity {

    public MedicalCatalogActivity() {
        // The six strings are passed to CatalogSearchActivity in its own order; only parse is
        // specific to this screen.
        super("医疗项目查询", "请输入医疗项目名称（可不填）", "YLMLCX", "ylxmmc", "6", "医疗项目目录");
    }

    @Override
    protected ArrayList<MedicalBean> parse(String result) throws Exception {
        ArrayList<MedicalBean> infos = new ArrayList<MedicalBean>();
        for (MedicalBean bean : ParseXmlInfo.getMedicalData(result)) {
            // An item is kept when its code or name is non-empty, so records with both blank are
            // dropped.
            if (!TextUtils.isEmpty(bean.getYlxmbm()) || !TextUtils.isEmpty(bean.getYlxmmc())) {
                infos.add(bean);
            }
        }
        return infos;
    }
}
