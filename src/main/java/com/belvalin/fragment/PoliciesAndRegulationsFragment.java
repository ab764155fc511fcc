/*
 * Shows a web page of policy documents in a pull-to-refresh WebView and lets the user narrow it by
 * category or keyword. A category bar opens a two-level popup. Picking a root item either reloads
 * the unfiltered page or fills the child list, and picking a child stores one filter that
 * loadCategory turns into in-page JavaScript navigation. The keyword search navigates the same
 * way. After each page load, MyWebViewClient adds a click handler to each link; it calls
 * scriptInterface, which opens detail-page links in ShowTopContentActivity while
 * shouldOverrideUrlLoading keeps the WebView from also loading them.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.belvalin.adpter.CategoryListAdapter;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.ShowTopContentActivity;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 政策法规
 */
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "ShowToast"})
public class PoliciesAndRegulationsFragment extends Fragment {
    private View view;
    private WebView webView;
    private EditText SearchText;
    private LinearLayout category;
    private LinearLayout ly_search;
    private TextView text_category;
    private ListView rootList;
    private ListView childList;
    private PopupWindow mPopWin;
    private LinearLayout layout;
    private FrameLayout flChild;
    // Row data for the root and child lists. Each row is a map holding one "name" key, rebuilt
    // each time the popup opens or a root item is clicked.
    private ArrayList<HashMap<String, Object>> itemList;
    private ArrayList<HashMap<String, Object>> childitemList;
    // The root item at position p (1 or 2) selects child row secondItem[p - 1]. Position 0 has no
    // child row and means no filter.
    private String[] firstItem = { "全部", "业务分类", "文件分类" };
    private String[][] secondItem = {
            // 业务类型下的内容
            {"公共就业", "社会保险", "人才工作", "人事管理", "收入分配", "劳动关系", "社会保障卡", "综合" },
            //文件分类下的内容
            {"法律", "法规", "规章", "规范性文件", "规范性文件草案" } };

    private ImageButton Searchbutton;

    // Filters waiting to be applied. Empty means none. loadCategory uses one and then
    // resets it to empty.
    private String ywlx = "";
    private String wjfl = "";
    // Set by the root item at position 0 and never cleared. After that, any loadCategory call with
    // both filters empty reloads the unfiltered page.
    private boolean showAll;
    // Root item last opened in the popup. It is -1 until position 1 or 2 is clicked, and while it
    // matches neither, a child click stores no filter.
    private int rootPosition = -1;
    // Start page loaded by init. Later relative URLs in the injected scripts resolve against
    // whichever page is then shown, which at first is this one.
    private String url = "http://hrss.example/web/pages/mobile/theAppZcfg.jsp";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        view = inflater.inflate(R.layout.fragment_new_entries, null);

        category = (LinearLayout) view.findViewById(R.id.total_category);
        ly_search = (LinearLayout) view.findViewById(R.id.ly_search);
        text_category = (TextView) view.findViewById(R.id.text_category);

        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is sized from the page's measured size, which is zero until that
                // page has been laid out.
                showPopupWindow(ly_search.getWidth(), ly_search.getHeight());
            }
        });

        /* 加载webview */
        PullToRefreshWebView pullToRefreshWebView = (PullToRefreshWebView) view.findViewById(R.id.wv_show_id);
        // The inner WebView must be fetched before init, which configures it and loads the start
        // page. InitView then wires up the search controls.
        webView = pullToRefreshWebView.getRefreshableView();
        init();
        InitView(view);
    }

    private void InitView(View v) {
        SearchText = (EditText) v.findViewById(R.id.Search_text);
        Searchbutton = (ImageButton) v.findViewById(R.id.Search_btn);

        Searchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared after each search. An empty or blank keyword still triggers
                // a search, with an empty term.
                String keyword = SearchText.getText().toString().trim();
                searchByKeyword(keyword);
                SearchText.setText("");
            }
        });
    }

    // Moves the WebView to the search page by running JavaScript in the current page instead of
    // loading an absolute URL. Backslashes are doubled before quotes are escaped, so the backslash
    // added before a quote is not doubled again. For example, a'b\c becomes a\'b\\c, which the JS
    // literal reads back as a'b\c.
    private void searchByKeyword(String keyword) {
        // 转义后再拼入JS字符串字面量
        String escaped = keyword.replace("\\", "\\\\").replace("'", "\\'");
        // The relative URL resolves against the page currently loaded in the WebView. The literal
        // keeps a space after "bt="; the term is encoded for the query by encodeURIComponent.
        webView.loadUrl("javascript:(function(){var url = '/web/pages/mobile/theAppWjcx.jsp?bt= ' + encodeURIComponent('" + escaped + "'); window.location.href = url;})()");
    }

    @SuppressWarnings({ "deprecation" })
    private void showPopupWindow(int width, int height) {

        // The popup and its lists are rebuilt from scratch on each opening, so no selection lives
        // in the views. Only rootPosition and the filter fields carry over between openings.
        itemList = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < firstItem.length; i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("name", firstItem[i]);
            itemList.add(item);
        }
        // 一级列表
        layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.popup_category, null);

        rootList = (ListView) layout.findViewById(R.id.rootcategory);
        CategoryListAdapter cla = new CategoryListAdapter(getActivity(),
                itemList);
        rootList.setAdapter(cla);
        cla.notifyDataSetChanged();

        FrameLayout fl_list1 = (FrameLayout) layout.findViewById(R.id.fl_list1);
        ViewGroup.LayoutParams params1 = fl_list1.getLayoutParams();
        params1.height = height;
        // Example: a 600x1000 page gives a 400x1000 root-list frame and a 480x500 popup.
        params1.width = width * 2 / 3;
        fl_list1.setLayoutParams(params1);

        flChild = (FrameLayout) layout.findViewById(R.id.child_lay);
        childList = (ListView) layout.findViewById(R.id.childcategory);
        // The child list stays hidden until a root item other than position 0 is chosen.
        flChild.setVisibility(View.INVISIBLE);

        // 设置弹出窗口的宽高

        mPopWin = new PopupWindow(layout, width * 4 / 5, height * 2 / 4, true);

        // The popup was created focusable, so it takes key and touch focus while shown. It drops
        // down under the category bar, offset by 5 and 1 pixels.
        mPopWin.setBackgroundDrawable(new BitmapDrawable());
        mPopWin.showAsDropDown(category, 5, 1);
        mPopWin.update();

        rootList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Positions 1 and 2 fill the child list from secondItem[position - 1]; for
                // example, position 1 gives the eight business types. Position 0 closes the popup
                // and loads the unfiltered page.
                if (position != 0) {
                    childitemList = new ArrayList<HashMap<String, Object>>();
                    flChild.setVisibility(View.VISIBLE);
                    int childlength = secondItem[position - 1].length;
                    for (int i = 0; i < childlength; i++) {
                        HashMap<String, Object> item = new HashMap<String, Object>();
                        item.put("name", secondItem[position - 1][i]);
                        childitemList.add(item);
                    }
                    CategoryListAdapter childcla = new CategoryListAdapter(
                            getActivity(), childitemList);
                    childList.setAdapter(childcla);
                    childcla.notifyDataSetChanged();
                    // Remembered so the child click handler knows which filter field the chosen
                    // child sets.
                    rootPosition = position;
                } else {
                    if (mPopWin != null)
                        mPopWin.dismiss();
                    // 处理全部项目
                    text_category.setText("政策法规");
                    showAll = true;
                    loadCategory();
                }
            }
        });

        /*
         * 选中二级item
         */
        childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The child position indexes the same secondItem row the list was built from, so
                // the stored filter is exactly the label shown.
                switch (rootPosition) {
                    case 1:
                        ywlx = secondItem[0][position];
                        text_category.setText(ywlx);
                        break;
                    case 2:
                        wjfl = secondItem[1][position];
                        text_category.setText(wjfl);
                        break;
                }
                // The popup closes and loadCategory runs whether or not a filter was stored.
                if (mPopWin != null)
                    mPopWin.dismiss();
                // 设置具体显示的内容
                loadCategory();
            }
        });
    }

    @SuppressLint("ShowToast")
    public void init() {
        // JavaScript must be enabled for both the injected navigation scripts and the link
        // handlers.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(true);
        settings.setLightTouchEnabled(true);

        webView.setHorizontalScrollBarEnabled(false);// 水平的滚动条不显示
        webView.setVerticalScrollBarEnabled(false); // 垂直的滚动条不显示
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条覆盖在内容之上
        webView.loadUrl(url);

        /****
         * 这是JS交互接口
         */
        webView.addJavascriptInterface(new scriptInterface(getActivity()),
                "urllistener");

        // MyWebViewClient adds the link handlers after each load and blocks in-WebView loading of
        // detail pages. The urllistener name registered above is the one those handlers call.
        webView.setWebViewClient(new MyWebViewClient());

    }

    @JavascriptInterface
    private void addImageClickListner() {
        // Assigns an onclick to every anchor present at that moment, so links added to the page
        // later get none. The handler does not stop the default navigation, so the same click also
        // reaches shouldOverrideUrlLoading.
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"a\"); "
                + "for(var i=0;i<objs.length;i++) " + " { " + "   objs[i].onclick=function() " + "     { "
                + "          window.urllistener.openAct(this.href);  " + "     } " + " }"
                + "})()");
    }

    /***按所选分类加载列表***/
    @JavascriptInterface
    private void loadCategory() {
        // The order sets precedence: a pending business-type filter wins, then a file-type filter,
        // then the unfiltered page if showAll was ever set. Each filter is cleared after use, so
        // it applies only once. With no filter and showAll unset, nothing loads. The filter value
        // is placed after a space following the equals sign and is not encoded.
        if (!ywlx.equals("")) {
            webView.loadUrl("javascript:(function(){var url = '/web/pages/mobile/theAppZcfg.jsp?ywlx= " + ywlx
                    + "'; window.location.href = url;})()");
            ywlx = "";
        } else if (!wjfl.equals("")) {
            webView.loadUrl("javascript:(function(){var url = '/web/pages/mobile/theAppZcfg.jsp?wjfl= " + wjfl
                    + "'; window.location.href = url;})()");
            wjfl = "";
        } else if (showAll) {
            webView.loadUrl("javascript:(function(){var url = '/web/pages/mobile/theAppZcfg.jsp'; window.location.href = url;})()");
        }
    }

    /**
     * 动态创建fragment_new_entries布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The single view built in onCreate is returned again, taken out of its old parent first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private class MyWebViewClient extends WebViewClient {
        private ProgressDialog dialog ;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            /*
             * 详情页链接由JS交互接口打开，WebView内不加载
             */
            String weburl = "http://hrss.example/web/pages/mobile/theAppShow.jsp?theccnum=";
            // Returning true cancels the WebView's own load for detail-page URLs, which
            // scriptInterface.openAct opens in a separate activity. Any other URL loads in place.
            return url.contains(weburl);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at each page start and finish, as well as in init.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
            // A new dialog is created for each page start. The field keeps only the latest one,
            // which onPageFinished dismisses, so a redirect's earlier one is dismissed here.
            CustomProgressDialog.dismssDialog(dialog);
            dialog = new ProgressDialog(getActivity(), R.style.dialog);
            CustomProgressDialog.creatProgressDialog(getActivity(), dialog);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Handlers are added only once the page has finished loading, so a link clicked before
            // then runs none.
            addImageClickListner();
            // 当页面加载完成关闭对话框
            dialog.dismiss();
        }

    }
    /*
     * 当我们点击页面上任何一个链接，链接所包含的URL就会被回调到客户端，此时我们拦截这个过程，然后根据URL里面的特征决定是否需要交互或进行相应
     */

    /* JS交互接口 */
    class scriptInterface {
        /**
         * Context used to build and start the intent; init passes the hosting activity.
         */
        private Context context;

        public scriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openAct(String src) {
            String urlstr = "http://hrss.example/web/pages/mobile/theAppShow.jsp?theccnum=";
            // Only links that start with the detail-page prefix open ShowTopContentActivity. Null
            // or other hrefs are ignored here and left to the WebView's normal navigation.
            if (src != null && src.startsWith(urlstr)) {
                Intent intent = ShowTopContentActivity.newIntent(context,src, 0);
                context.startActivity(intent);
            }
        }
    }
}
