/*
 * Hosts the main screen: six fragments in a ViewPager, with six radio buttons acting as tabs.
 * Fragments and buttons sit in two parallel arrays. checkFragment maps a button click to a page
 * index, and MyOnPageChangeListener maps a page index back to a button, so both arrays must keep
 * the same order. The start page depends on the launching intent's id extra and on the login state
 * read once in initFragment. The activity puts itself, its pager and the application in static
 * fields, and the static testLogin depends on that.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.Toast;

import com.belvalin.Base.BaseActivity;
import com.belvalin.adpter.Myadpter;
import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.fragment.GovernmentFragment;
import com.belvalin.fragment.NewFuwuFragment;
import com.belvalin.fragment.OtttFragment;
import com.belvalin.fragment.ShouyeFragment;
import com.belvalin.fragment.WodeFragment;
import com.belvalin.fragment.ZnjqrFragment;
import com.belvalin.util.MethodsUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"HandlerLeak", "ShowToast"})
public class ContentActivity extends BaseActivity {

    private List<Fragment> listFragment;
    private ShouyeFragment shouyeFragment;
    private NewFuwuFragment fuwuFragment;
    private OtttFragment otttFragment;
    private WodeFragment wodeFragment;
    private ZnjqrFragment znjqrFragment;
    private GovernmentFragment governmentFragment;
    private Fragment[] fragments;
    private RadioButton[] radioButtons;
    private RadioButton content_btn_shouye;
    private RadioButton content_btn_fuwu;
    private RadioButton content_btn_12333;
    private RadioButton content_btn_wode;
    private RadioButton content_btn_znjqr;
    private RadioButton content_btn_government_hall;

    // Static so other classes can switch pages directly; each onCreate reassigns it, so it refers
    // to the pager of the most recently created instance.
    public static ViewPager content_viewpager;

    // 定义一个变量，来标识是否退出
    private boolean isExit = false;
    private Context context;
    private boolean isSuccess;
    // Replaced in onCreate by the intent's message extra, which is null when that extra is absent.
    private String message = "";

    // Any message clears the exit flag; onKeyDown posts one 2000 ms after the first back press,
    // which closes the window for a second press.
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }

    };
    // Assigned only in onCreate; testLogin reads it, so it is null until an instance has been
    // created.
    private static MyApplication application;
    public static ContentActivity instance = null;

    @Override
    public int initLayoutid() {
        return R.layout.activity_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘禁止弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        context = this;
        application = (MyApplication) getApplication();
        instance = this;

        message = getIntent().getStringExtra("message");

        content_viewpager = (ViewPager) findViewById(R.id.content_viewpager);
        listFragment = new ArrayList<>();
        shouyeFragment = new ShouyeFragment();
        fuwuFragment = new NewFuwuFragment();
        otttFragment = new OtttFragment();
        wodeFragment = new WodeFragment();
        znjqrFragment = new ZnjqrFragment();
        governmentFragment = new GovernmentFragment();

        content_btn_shouye = (RadioButton) findViewById(R.id.content_btn_shouye);
        content_btn_fuwu = (RadioButton) findViewById(R.id.content_btn_fuwu);
        content_btn_12333 = (RadioButton) findViewById(R.id.content_btn_12333);
        content_btn_wode = (RadioButton) findViewById(R.id.content_btn_wode);
        content_btn_znjqr = (RadioButton) findViewById(R.id.content_btn_znjqr);
        content_btn_government_hall = (RadioButton) findViewById(R.id.content_btn_government_hall);

        // Index i in both arrays is the same tab: shouye, fuwu, government hall, 12333, znjqr,
        // wode. checkFragment and onPageSelected depend on this shared order.
        fragments = new Fragment[]{shouyeFragment, fuwuFragment, governmentFragment, otttFragment, znjqrFragment, wodeFragment};
        radioButtons = new RadioButton[]{content_btn_shouye, content_btn_fuwu, content_btn_government_hall, content_btn_12333, content_btn_znjqr, content_btn_wode};

        initFragment();
    }

    private void initFragment() {
        MethodsUtil.addFragment(listFragment, fragments);
        content_viewpager.setAdapter(new Myadpter(getSupportFragmentManager(), listFragment));
        // With six pages, a limit of six keeps every fragment alive once created, so switching
        // tabs never rebuilds one.
        content_viewpager.setOffscreenPageLimit(6);

        // 如果登陆了,进入到“我的”导航页面.
        isSuccess = MyApplication.getLoginUser().isSuccess();
        // Defaults to 0 when the extra is missing, which falls through to the home page.
        int id = getIntent().getIntExtra("id", 0);

        // value为4的时候，跳转到“我的”页面
        if (id == 4 && isSuccess) {
            // Example: id 4 with a logged-in user shows page 5 and checks the wode button; id 4
            // while logged out lands on page 0.
            content_viewpager.setCurrentItem(5);
            content_btn_wode.setChecked(true);
        } else if (id == 1 && isSuccess) {
            // value为1的时候，跳转到第二个页面的非自动登录函数的事项查询
            content_viewpager.setCurrentItem(1);
            content_btn_fuwu.setChecked(true);
        } else {
            content_viewpager.setCurrentItem(0);
            content_btn_shouye.setChecked(true);
        }
        // The listener is registered after the initial setCurrentItem, so that first selection
        // never reaches onPageSelected; that is why the matching button is checked by hand above.
        content_viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    // Moving the pager here makes it fire onPageSelected, which checks the same button again.
    public void checkFragment(View view) {
        switch (view.getId()) {
            case R.id.content_btn_shouye:
                content_viewpager.setCurrentItem(0);
                break;
            case R.id.content_btn_fuwu:
                content_viewpager.setCurrentItem(1);
                break;
            case R.id.content_btn_government_hall:
                content_viewpager.setCurrentItem(2);
                break;
            case R.id.content_btn_12333:
                content_viewpager.setCurrentItem(3);
                break;
            case R.id.content_btn_znjqr:
                content_viewpager.setCurrentItem(4);
                break;
            case R.id.content_btn_wode:
                content_viewpager.setCurrentItem(5);
                break;
        }
    }


    // Passes id 4, the value initFragment maps to the wode page at index 5.
    public void comeLogin(View view) {
        // 普通函数没有登录的时候登录
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("id", 4);
        startActivity(loginIntent);
    }

    /**
     * 双击返回键退出程序的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press arms isExit, shows a hint and schedules the handler to disarm it
        // after 2000 ms; a second press inside that window finishes the activity. Back presses are
        // never passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                this.finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses the login state captured in initFragment: if the user was logged in when this
        // screen was built, any returning result closes it.
        if (isSuccess) {
            this.finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // position is the index of the selected page. It must stay inside the six buttons.
            radioButtons[position].setChecked(true);
        }
    }
    // Builds a user whose nine leading fields are null, with a false success flag and the raw
    // result data, and hands it to the application. onCreate must have run at least once first,
    // because application is only set there.
    public static void testLogin(String resultdata) {
        SBLoginUser loginUser =new SBLoginUser(null,null,null,null,null,null,null,null,null, false, resultdata);
        application.userLogin(loginUser);
    }
}
