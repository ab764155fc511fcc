/*
 * Groups four text views, a button and a container as public fields that start unset.
 */
package com.belvalin.entity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListTag {
	public TextView textView1 , textView2 , textView3 , textView4;
	public Button button;
	public LinearLayout mContainer;
}
