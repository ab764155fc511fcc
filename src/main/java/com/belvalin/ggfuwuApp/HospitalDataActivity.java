/*
 * Configures the shared catalogue search for DDYYCX by name and filters its parsed rows.
 */
package com.belvalin.ggfuwuApp;

import android.text.TextUtils;

import com.belvalin.entity.HospitalData;
import com.belvalin.parsexml.ParseXmlInfo;

import java.util.ArrayList;

/**
 * 定点目录: searches the designated medical institutions by name (DDYYCX) and shows them in
 * HospitalShowActivity state "5".
 */
public class HospitalDataActivity extends CatalogSearchActivity {

    public HospitalDataActivity() {
        // The six strings are passed to CatalogSearchActivity in its own order; only parse is
        // specific to this screen.
        super("定点医疗机构查询", "请输入医疗机构名称（可不填）", "DDYYCX", "yymc", "5", "定点医疗机构");
    }

    @Override
    protected ArrayList<HospitalData> parse(String result) throws Exception {
        ArrayList<HospitalData> infos = new ArrayList<HospitalData>();
        for (HospitalData bean : ParseXmlInfo.getData(result)) {
            // A row is kept when its code or name is non-empty, so records with both blank are
            // dropped.
            if (!TextUtils.isEmpty(bean.getYybm()) || !TextUtils.isEmpty(bean.getYymc())) {
                infos.add(bean);
            }
        }
        return infos;
    }
}
