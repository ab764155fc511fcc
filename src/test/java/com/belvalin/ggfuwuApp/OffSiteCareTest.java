/*
 * Walks the 异地就医 menu that RemoteHospital opens. It covers the two hospital lists, then the two
 * personal filings lists, which need a login and lead to a detail screen. The hospital lists and
 * the filings all appear in HospitalShowActivity, but row 1 passes through GuaShihospitalActivity
 * first. A second test starts the list screen directly with a filing that has only an agency, to
 * show that a filing without dates is still listed.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.clickRow;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.rowCount;
import static com.belvalin.ggfuwuApp.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belvalin.entity.HospitalBean1;
import com.belvalin.fragment.fuwumodule.ObjectPoll.RemoteHospital;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** 异地就医: RemoteHospital opens RemoteHospitalActivity, whose four rows query the hospital lists and the filings. */
@RunWith(RobolectricTestRunner.class)
public class OffSiteCareTest {

    @Test
    public void hospitalListsAndPersonalFilings() throws Exception {
        TestSupport.startServer();
        Robolectric.buildActivity(LoginActivity.class).setup();
        new RemoteHospital().startTask();
        RemoteHospitalActivity remote = open(RemoteHospitalActivity.class);
        shows(remote, "异地就医", "省内异地医院", "跨省异地医院", "个人省内异地备案", "个人跨省异地备案");
        ListView rows = (ListView) remote.findViewById(R.id.mylist);

        clickRow(rows, 0);
        HospitalShowActivity inProvince = open(HospitalShowActivity.class);
        shows(inProvince, "省内异地医院", "青岛大学附属医院", "青岛市医疗保险事业中心");
        assertEquals(4, rowCount(inProvince));

        clickRow(rows, 1);
        // Row 1 opens GuaShihospitalActivity, which in turn starts the list screen, so both are
        // taken in that order.
        open(GuaShihospitalActivity.class);
        HospitalShowActivity otherProvinces = open(HospitalShowActivity.class);
        shows(otherProvinces, "跨省异地医院", "北京协和医院");
        assertEquals(3, rowCount(otherProvinces));

        // The filings need a login first.
        clickRow(rows, 2);
        // Without a login the filings row shows this toast and starts LoginActivity with id 1.
        assertEquals("请首先进行登录！！！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, open(LoginActivity.class).getIntent().getIntExtra("id", 0));
        TestSupport.login("zhangjg", "zjg123456");
        // The pending login intent is cleared so the next open picks up the filings list and not
        // the login screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        clickRow(rows, 2);
        HospitalShowActivity filings = open(HospitalShowActivity.class);
        // State "1" selects the filings layout.
        assertEquals("1", filings.getIntent().getStringExtra("state"));
        shows(filings, "个人省内异地备案", "青岛市医疗保险事业中心");
        clickRow(rows, 3);
        filings = open(HospitalShowActivity.class);
        shows(filings, "个人跨省异地备案", "海南省医疗保险服务中心");
        // Tapping the row opens the full filing with the person, ID, status, filing type, reason
        // and agency.
        filings.findViewById(R.id.rightnowcontainer).performClick();
        shows(open(HospitalShowActivity1.class), "张建国", "370102195904152336", "备案有效", "异地长期居住人员",
                "冬季在海南居住", "济南市医疗保障局");
    }

    @Test
    public void filingWithoutDatesIsListed() {
        ArrayList<HospitalBean1> list = new ArrayList<>();
        // Only the agency is set, and every date field stays unset.
        list.add(new HospitalBean1().setJydjgmc("青岛市医疗保险事业中心"));
        shows(Robolectric.buildActivity(HospitalShowActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HospitalShowActivity.class).putExtra("state", "1").putExtra("list1", list)).setup().get(), "青岛市医疗保险事业中心");
    }
}
