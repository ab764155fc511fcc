/*
 * Groups public references to one row item's child views, filled and read directly by callers.
 */
package com.belvalin.util;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuViewHolder {
    public ImageView imageView;
    public TextView textView;
    public LinearLayout lin_lay;
    public View view;
    public TextView textView_title;
    public ImageButton item_ib_phone;
}
