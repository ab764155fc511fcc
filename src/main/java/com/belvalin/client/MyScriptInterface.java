/*
 * Lets page JavaScript call openAct through the JavascriptInterface annotation. When the passed
 * string contains the configured name, it starts ShowTopContentActivity with that string as the
 * url extra and the stored number.
 */
package com.belvalin.client;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.belvalin.ggfuwuApp.ShowTopContentActivity;

//添加一个对象, JS调用该对象的openAct方法
public class MyScriptInterface {
    private Context context;

    private String name;

    private int number;

    public MyScriptInterface(Context context, String name, int number) {
        this.context = context;
        this.name = name;
        this.number = number;
    }

    @JavascriptInterface
    public void openAct(String theccnum) {
        // If the name is absent nothing happens; a null argument throws.
        if (theccnum.contains(name)) {
            Intent intent = new Intent();
            intent.putExtra("url", theccnum);
            intent.putExtra("number", number);
            intent.setClass(context, ShowTopContentActivity.class);
            context.startActivity(intent);
        }
    }
}
