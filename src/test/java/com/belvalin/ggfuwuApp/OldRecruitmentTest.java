/*
 * Follows the older recruitment screens, starting from a FindZPHGGActivity search chosen by its
 * num extra: 13 lists job fairs, 14 employers and 15 posts. From the fair list the chain goes to a
 * fair's employers, then an employer's posts, then a post's detail, each screen taken from the one
 * started by the last. The last part of the first test and the whole second test stop the server
 * and expect the time-out toast from each query. The finally blocks start the server again.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.assertToast;
import static com.belvalin.ggfuwuApp.TestSupport.clickRow;
import static com.belvalin.ggfuwuApp.TestSupport.next;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.belvalin.entity.ZPQueryPostInfoDetail;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** The older recruitment chain: job fairs, the employers at a fair, their posts and a post's details. */
@RunWith(RobolectricTestRunner.class)
public class OldRecruitmentTest {

    /**
     * The screen is idled after setup so its first work finishes before 查询 is pressed.
     */
    private static FindZPHGGActivity search(int num) {
        FindZPHGGActivity find = Robolectric.buildActivity(FindZPHGGActivity.class,
                new Intent().putExtra("num", num)).setup().get();
        TestSupport.idle();
        TestSupport.clickText(find, "查询");
        return find;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fairsEmployersPostsAndDetails() throws Exception {
        TestSupport.startServer();
        shows(search(13), "招聘会公告");
        QueryZPHGGSelectActivity fairs = open(QueryZPHGGSelectActivity.class);
        shows(fairs, "春风行动专场招聘会", "济南市公共就业和人才服务中心", "高校毕业生就业双选会");
        // tv_look on the first row opens that fair's detail.
        fairs.findViewById(R.id.tv_look).performClick();
        shows(open(QueryZPHFFInfoActivity.class), "春风行动专场招聘会", "济南市人力资源市场(历下区和平路)");

        // The employers of fair 3301, as the fair list's DEPTTOPIC task asks for them.
        Field fair = QueryZPHGGSelectActivity.class.getDeclaredField("acb330");
        fair.setAccessible(true);
        fair.set(fairs, "3301");
        fairs.new MyTasks().execute();
        QueryDepartmentSelectActivity employers = open(QueryDepartmentSelectActivity.class);
        shows(employers, "济南明泉软件有限公司", "山东泉城机械制造有限公司");
        employers.findViewById(R.id.tv_look).performClick();
        shows(open(QueryDepartmentInfoActivity.class), "济南明泉软件有限公司", "0531-88880001", "济南市高新区舜华路1号", "企业");

        // The employer rows live in a PullToRefreshListView, and its refreshable ListView is the
        // one that takes row clicks.
        ListView rows = ((PullToRefreshListView) employers.findViewById(R.id.lv_ndjf)).getRefreshableView();
        clickRow(rows, 1);
        QueryRecruitSelectActivity posts = open(QueryRecruitSelectActivity.class);
        // The chosen employer's acb200 is passed on to the posts screen.
        assertEquals("E370100001", posts.getIntent().getStringExtra("acb200"));
        shows(posts, "岗位信息", "Java开发工程师", "软件测试工程师");
        posts.findViewById(R.id.tv_look).performClick();
        QueryRecruitInfoActivity detail = open(QueryRecruitInfoActivity.class);
        // The detail screen receives the post list as a serializable extra, and its first entry is
        // the chosen post.
        ArrayList<ZPQueryPostInfoDetail> infos = (ArrayList<ZPQueryPostInfoDetail>) detail.getIntent().getSerializableExtra("infos");
        assertEquals("Java开发工程师", infos.get(0).getAca112());
        shows(detail, "Java开发工程师", "刘先生", "0531-88880001");

        // Employers (14) and posts (15) go on to the current search screens with their lists.
        search(14);
        // next reads the started intent without building that screen.
        assertEquals(14, next(QueryDepartSelectActivity.class).getIntExtra("num", 0));
        search(15);
        assertTrue(((ArrayList<?>) next(QueryPostSelectActivity.class).getSerializableExtra("infos")).size() > 0);

        // No server: an employer's posts, a post's details and a fair's employers end in the time-out toast.
        TestSupport.stopServer();
        try {
            // The toasts are reset before each step so assertToast sees only that step's message.
            ShadowToast.reset();
            clickRow(rows, 1);
            assertToast("数据查询超时");
            ShadowToast.reset();
            posts.findViewById(R.id.tv_look).performClick();
            assertToast("数据查询超时");
            ShadowToast.reset();
            fairs.new MyTasks().execute();
            assertToast("数据查询超时");
        } finally {
            TestSupport.startServer();
        }
    }

    @Test
    public void searchWithNoAnswerSaysItTimedOut() throws Exception {
        // With no server, even the first search ends in the time-out toast.
        TestSupport.stopServer();
        try {
            search(13);
            assertToast("数据查询超时");
        } finally {
            TestSupport.startServer();
        }
    }
}
