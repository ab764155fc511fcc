/*
 * Loads shouyeUrl[2] into the shared web layout and adds a title search. The search button and the
 * keyboard's search action both call search. search escapes the typed text, makes the page
 * navigate to the list URL with bt set to that text, and clears the field.
 */
package com.belvalin.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvalin.constion.ConstionID;
import com.belvalin.ggfuwuApp.R;

/**
 * 最新文件: the file list with a title search (theAppWjcx.jsp?bt=).
 */
public class NewEntriesFragment extends ShouyeWebFragment {
    private EditText SearchText;
    private ImageButton Searchbutton;

    @Override
    protected String getUrl() {
        return ConstionID.shouyeUrl[2];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_entries;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because it inflates view and creates webView, and both
        // are used below.
        super.onCreate(savedInstanceState);
        // 本栏目没有分类筛选，只保留标题搜索
        view.findViewById(R.id.total_category).setVisibility(View.GONE);

        SearchText = (EditText) view.findViewById(R.id.Search_text);
        Searchbutton = (ImageButton) view.findViewById(R.id.Search_btn);
        Searchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        SearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                // Other editor actions return false, so the editor keeps its default handling.
                return false;
            }
        });
    }

    private void search() {
        // trim drops spaces at both ends. An empty result still triggers a load, with an empty bt.
        String string = SearchText.getText().toString().trim();
        // 转义后再拼入JS字符串字面量; the page itself encodes the query when it navigates.
        String escaped = string.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\r", " ").replace("\n", " ");
        // Example: typing it's gives bt=it\'s inside the quoted JavaScript string, so the
        // apostrophe does not end the literal early.
        webView.loadUrl("javascript:(function(){var url = '" + getUrl() + "?bt=" + escaped
                + "'; window.location.href = url;})()");
        SearchText.setText("");
    }
}
