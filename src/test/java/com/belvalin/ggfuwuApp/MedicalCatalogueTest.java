/*
 * Opens the medical-insurance menu through its MedicalInsuranceCatalogue entry and follows both
 * rows. The first row is a search by name that leads to a list and a detail screen. The second is
 * an institution query that, left empty, lists every institution. A second test gives
 * MedicineDetialActivity1 one MedicalBean per category code and checks the category name it shows.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.assertToast;
import static com.belvalin.ggfuwuApp.TestSupport.clickRow;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.rowCount;
import static com.belvalin.ggfuwuApp.TestSupport.shows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belvalin.entity.MedicalBean;
import com.belvalin.fragment.fuwumodule.ObjectPoll.MedicalInsuranceCatalogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 医保目录: the medical-item catalogue and the designated institutions, searched by name. */
@RunWith(RobolectricTestRunner.class)
public class MedicalCatalogueTest {

    @Test
    public void catalogueItemsAndDesignatedInstitutions() throws Exception {
        TestSupport.startServer();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // startTask starts the menu screen, and open then builds the screen that was started.
        new MedicalInsuranceCatalogue().startTask();
        MedicalInsuranceActivity menu = open(MedicalInsuranceActivity.class);
        shows(menu, "医保目录", "医疗项目", "定点目录");
        ListView rows = (ListView) menu.findViewById(R.id.mylist);

        clickRow(rows, 0);
        MedicalCatalogActivity items = open(MedicalCatalogActivity.class);
        ((EditText) items.findViewById(R.id.et_name)).setText("没有这种药");
        items.findViewById(R.id.btn_query).performClick();
        assertToast("没有查询到相关数据");
        ((EditText) items.findViewById(R.id.et_name)).setText("阿莫西林");
        items.findViewById(R.id.btn_query).performClick();
        HospitalShowActivity found = open(HospitalShowActivity.class);
        // State "6" selects the item-catalogue layout of the shared list screen, and one row
        // matches the name.
        assertEquals("6", found.getIntent().getStringExtra("state"));
        assertEquals(1, rowCount(found));
        shows(found, "医疗项目目录", "阿莫西林胶囊", "西药");
        // Tapping the row container opens the detail screen with the item's code, trade name, spec
        // and class.
        found.findViewById(R.id.rightnowcontainer).performClick();
        shows(open(MedicineDetialActivity1.class), "X-J01CA04", "阿莫仙", "0.25g×24粒", "抗感染药");

        clickRow(rows, 1);
        HospitalDataActivity places = open(HospitalDataActivity.class);
        // Querying with the name left empty lists all five institutions under state "5".
        places.findViewById(R.id.btn_query).performClick();
        HospitalShowActivity all = open(HospitalShowActivity.class);
        assertEquals("5", all.getIntent().getStringExtra("state"));
        assertEquals(5, rowCount(all));
        shows(all, "定点医疗机构", "山东省立医院", "H37010001", "0531-68770001");
    }

    @Test
    public void itemDetailNamesEachDrugCategory() {
        // Each yplb code maps to a category label. The detail screen is built once per pair, so
        // for example 901 must show 中药.
        String[][] codes = {{"900", "西药"}, {"901", "中药"}, {"902", "中药饮片"}, {"903", "其他"}};
        for (String[] code : codes) {
            Intent intent = new Intent().putExtra("detail", new MedicalBean().setYplb(code[0]));
            Activity detail = Robolectric.buildActivity(MedicineDetialActivity1.class, intent).setup().get();
            assertEquals(code[1], TestSupport.text(detail, R.id.yplb));
        }
    }
}
