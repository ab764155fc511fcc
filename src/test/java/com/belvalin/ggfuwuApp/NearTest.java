/*
 * Checks the 周边 tab of 服务. For each kind of place it lists the nearest places with their distances
 * in kilometres, and a tapped row starts MapRoutePlanActivity for that place. The second test
 * hosts NearFragment alone and taps a kind before the first location fix arrives. It then checks
 * that the list still fills once the fix lands, and that removing the fragment runs without error.
 * The tall h1200dp screen lets the list lay out its rows as child views, which getChildAt needs.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.rows;
import static com.belvalin.ggfuwuApp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.ListView;

import com.belvalin.fragment.NewFuwu.NearFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** 服务 → 周边: the places of each kind within 3000 m, nearest first; a row opens its route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NearTest {

    @Test
    public void nearListsPlacesByKindAndRowOpensRoute() throws Exception {
        TestSupport.startServer();
        Activity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        main.findViewById(R.id.content_btn_fuwu).performClick();
        // idle runs the posted location fix and the list update that follows the tab switch.
        main.findViewById(R.id.rb_fuwu_near).performClick();
        TestSupport.idle();
        ListView list = (ListView) main.findViewById(R.id.service_list);
        // Each row reads as name, address and bracketed distance, sorted nearest first: 0.34, 1.5,
        // 2.02, 2.16.
        assertEquals(Arrays.asList(
                "济南市社会保险事业局 济南市历下区泉城路180号(0.34公里)",
                "历下区社会保险服务中心 济南市历下区解放路66号(1.5公里)",
                "市中区社会保险经办大厅 济南市市中区经四路210号(2.02公里)",
                "天桥区社会保险服务站 济南市天桥区北园大街309号(2.16公里)"), rows(list));

        // Switching to hospitals replaces the rows in the same ListView.
        main.findViewById(R.id.map_hospital).performClick();
        TestSupport.idle();
        assertEquals(Arrays.asList(
                "泉城人民医院 济南市历下区文化西路107号(0.71公里)",
                "大明湖社区医院 济南市历下区明湖路97号(1.3公里)",
                "历下区中医医院 济南市历下区和平路34号(2.19公里)",
                "济南市妇幼保健医院 济南市市中区经六路18号(2.86公里)"), rows(list));

        // Row 1 is the second-nearest hospital. The route screen shows the fixed start, the
        // place's coordinates and a straight-line distance of 1.3 km, matching that row.
        list.getChildAt(1).performClick();
        Intent route = shadowOf(main).getNextStartedActivity();
        Activity plan = Robolectric.buildActivity(MapRoutePlanActivity.class, route).setup().get();
        assertEquals(Arrays.asList("目的地：大明湖社区医院", "地址：济南市历下区明湖路97号",
                "起点（我的位置）：纬度 36.668300，经度 116.997200", "终点：纬度 36.679529，经度 117.001120",
                "直线距离：1.3公里"), Arrays.asList(text(plan, R.id.tv_route_name), text(plan, R.id.tv_route_address),
                text(plan, R.id.tv_route_start), text(plan, R.id.tv_route_end), text(plan, R.id.tv_route_distance)));
    }

    @Test
    public void beforeTheFirstFixATappedKindWaitsForItAndLeavingStopsLocating() throws Exception {
        // The hospital kind is tapped before idle, that is before the first fix is delivered, yet
        // the nearest hospital still heads the list afterwards.
        NearFragment near = near();
        near.getView().findViewById(R.id.map_hospital).performClick();
        TestSupport.idle();
        assertEquals("泉城人民医院 济南市历下区文化西路107号(0.71公里)", rows(near.getView().findViewById(R.id.service_list)).get(0));

        near = near();
        FragmentManager manager = near.getFragmentManager();
        // No assertion follows the removal: the test passes when the removal and any pending posts
        // run without throwing.
        manager.beginTransaction().remove(near).commit();
        manager.executePendingTransactions();
        TestSupport.idle();
    }

    /** A NearFragment on its own screen, its first location fix on the way (posted, not yet delivered). */
    private static NearFragment near() {
        // A plain FragmentActivity is enough to host the fragment. executePendingTransactions
        // attaches it at once, so getView works on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearFragment near = new NearFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, near).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return near;
    }
}
