/*
 * A popup that inflates the given layout at half the screen width and exposes its pop_list
 * ListView through getAllItemGrid, for the caller to fill. All setup runs in the constructor, and
 * the context must be an Activity because its window manager supplies the display metrics. Any key
 * pressed while the popup is showing closes it.
 */
package com.belvalin.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvalin.ggfuwuApp.R;

public class Listpop extends PopupWindow {

	private LayoutInflater layoutInflater;
	private Context context;
	private int resId;
	public View allView;
	private ListView allItemGrid;

	public Listpop(Context context, int resourceId) {
		super(context);
		this.context = context;
		this.resId = resourceId;
		// 初始化填充视图
		initAllPop();
	}

	public void initAllPop() {
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		allView = layoutInflater.inflate(resId, null);
		allView.setFocusable(true);
		allView.setFocusableInTouchMode(true);

		// 菜单组合.....
		allItemGrid = (ListView) allView.findViewById(R.id.pop_list);

		// 响应菜单中的keyport事件
		allView.setFocusableInTouchMode(true);
		// The view is made focusable in touch mode so it receives keys; any key while showing
		// dismisses the popup and is consumed.
		allView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (Listpop.this.isShowing()) {
					Listpop.this.dismiss();
					return true;
				}
				return false;
			}
		});

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		// 设置内容视图及宽高
		setContentView(allView);
		// Half the display width: a 1080-pixel-wide screen gives 540.
		setWidth(dm.widthPixels / 2);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 实例化一个透明的ColorDrawable作为背景
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(true);
	}

	public ListView getAllItemGrid() {
		return allItemGrid;
	}
}
