/*
 * Shows a portal's monthly column pages in a pull-to-refresh web view, starting with the column
 * for the current month. A category popup offers two root rows. "全部" loads every column, and
 * "每月专栏" reveals a child list of twelve columns. A child pick stores a column code and label, and
 * loadChosenColumn then navigates the page by injected JavaScript. Keyword search navigates the
 * same way. After each page finishes, a script routes anchor clicks to scriptInterface.openAct,
 * which opens show-page URLs in ShowTopContentActivity; the web client stops the web view from
 * loading those URLs itself.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import com.belvalin.util.HideSoftInput;
import com.belvalin.view.CustomProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@SuppressLint("SetJavaScriptEnabled")
public class OtttFourActivity extends Activity  {
	private LinearLayout ly_search;
	private FrameLayout flChild;
	private LinearLayout category,layout;
	private TextView text_category;
	private PopupWindow mPopWin;
	private Context context;
	private ListView rootList, childList;
	private ArrayList<HashMap<String, Object>> itemList,childitemList;
	private WebView webView;
	/**
	 * Holds 1 to 12 after format(), so month - 1 is a valid column index.
	 */
	private int month;
	/**
	 * Stays -1 until a root row other than the first is tapped.
	 */
	private int rootPosition = -1;
	private String[] firstItem = { "全部", "每月专栏" };  
	/**
	 * Row 0 holds the labels and row 1 the column codes, matched by index. The codes run from 232
	 * to 243, which equals month + 231.
	 */
	private String[][] secondItem = { {"农民工(一月)","工资福利处(二月)","女性专栏(三月)","养老保险(四月)","劳动关系(五月)","劳动争议(六月)","就业失业(七月)","工伤生育(八月)","大学生专栏(九月)","劳动标准(十月)","劳动保护(十一月)","医疗保险(十二月)",}, 
									  {"232","233","234","235","236","237","238","239","240","241","242","243"}};
	
	private EditText SearchText;
	private ImageButton Searchbutton;
	private TextView tv_ottt_ids;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ottt_four);
		context = OtttFourActivity.this;
		month = format(new Date());
		category = (LinearLayout) findViewById(R.id.total_category);
		ly_search=(LinearLayout) findViewById(R.id.ly_search);
		text_category = (TextView) findViewById(R.id.text_category); 
		category.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupWindow(ly_search.getWidth(),ly_search.getHeight());
			}
		});
		// For March, month is 3. The label becomes "女性专栏(三月)" and the URL below asks for theccnum
		// 234, the same index in row 1.
		text_category.setText(secondItem[0][month - 1]);	
		
		
		PullToRefreshWebView  wv_ottt_one=(PullToRefreshWebView) findViewById(R.id.wv_ottt_one);
		webView=wv_ottt_one.getRefreshableView();
		FrameLayout fl=(FrameLayout) findViewById(R.id.fl_id);
		String title=getIntent().getStringExtra("title");
		tv_ottt_ids=(TextView) findViewById(R.id.tv_ottt_ids);
		tv_ottt_ids.setText(title);
		// Extra "value" set to 1 hides the fl_id frame; a missing extra defaults to 0 and leaves
		// it shown.
		int value=getIntent().getIntExtra("value",0);
		if(value==1){
			fl.setVisibility(View.GONE);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.setHorizontalScrollBarEnabled(false);// 水平滚动条显示的方式
		webView.setVerticalScrollBarEnabled(false);// 垂直滚动条显示的方式
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条显示的风格
		webView.loadUrl("http://www.portal.example/web/pages/mobile/theApp_12333Myzl.jsp?theccnum="+(month + 231));
		// The name urllistener is what the script injected by addImageClickListner calls.
		webView.addJavascriptInterface(new scriptInterface(context), "urllistener");// 供页面中的链接回调 openAct
		webView.setWebViewClient(new MyWebViewClient());
		InitView();
	}

	private void InitView() {
		SearchText=(EditText) findViewById(R.id.Search_text);
		Searchbutton=(ImageButton) findViewById(R.id.Search_btn);
		Searchbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyword is trimmed, and the field is cleared after the search starts.
				String keyword=SearchText.getText().toString().trim();
				searchByKeyword(keyword);
				SearchText.setText("");
			}

		});
	}
	// 按关键字查询
	private void searchByKeyword(String keyword){
		// 转义后再拼入脚本中的字符串字面量
		String escaped = keyword.replace("\\", "\\\\").replace("'", "\\'");
		// Backslashes are doubled before quotes are escaped. In the other order, the backslash
		// added before a quote would itself be doubled and the quote would end the literal. For
		// example, a'b becomes a\'b. The relative URL resolves against the page that is currently
		// loaded.
		webView.loadUrl("javascript:(function(){"
				+"var url = '/web/pages/mobile/theAppWjcx.jsp?bt= "+ escaped+"'; "
				+"window.location.href = url;"
				+ "})()");
	}
	

	// 显示分类弹出窗口
	@SuppressWarnings("deprecation")
	private void showPopupWindow(int width,int height) {
		// Both lists are rebuilt each time the popup opens.
		itemList = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < firstItem.length; i++) {    
			HashMap<String, Object> items = new HashMap<String, Object>();
			items.put("name", firstItem[i]);
			itemList.add(items);
		}
		 layout = (LinearLayout) LayoutInflater.from(context).inflate( R.layout.popup_category, null);
		 rootList = (ListView) layout.findViewById(R.id.rootcategory);
		 FrameLayout fl_list1=(FrameLayout) layout.findViewById(R.id.fl_list1);
		 ViewGroup.LayoutParams params=fl_list1.getLayoutParams();
		 // The list frame matches the page's height and takes 2/3 of its width. The popup
		 // takes 6/7 of the width and half the height. A width of 840 gives 560 and 720.
		 params.height=height;
		 params.width=width*2/3;
		 fl_list1.setLayoutParams(params);
	   CategoryListAdapter cla = new CategoryListAdapter(context, itemList);
		rootList.setAdapter(cla);
		cla.notifyDataSetChanged();
		flChild = (FrameLayout) layout.findViewById(R.id.child_lay);
		childList = (ListView) layout.findViewById(R.id.childcategory);
		// The child frame stays hidden until root row 1 is tapped, and an invisible view takes no
		// taps.
		flChild.setVisibility(View.INVISIBLE);
		mPopWin = new PopupWindow(layout,width*6/7, height*2/4, true);
		// Giving the popup a background lets touches outside it dismiss it on older Android
		// versions.
		mPopWin.setBackgroundDrawable(new BitmapDrawable());
		mPopWin.showAsDropDown(category,5,1);
		mPopWin.update();
		rootList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Root row 1 fills the child list from secondItem[0], the labels; root row 0
				// closes the popup and loads every column.
				if(position!=0){
					childitemList = new ArrayList<HashMap<String, Object>>();
					flChild.setVisibility(View.VISIBLE);
					int childlength = secondItem[position-1].length;
					for (int i = 0; i < childlength; i++) {
						HashMap<String, Object> items = new HashMap<String, Object>();
						items.put("name", secondItem[position-1][i]);
						childitemList.add(items);
					}
					CategoryListAdapter childcla = new CategoryListAdapter(OtttFourActivity.this.context, childitemList);
					childList.setAdapter(childcla);
					childcla.notifyDataSetChanged();
					rootPosition = position;
				}else{
					if(mPopWin!=null){
						mPopWin.dismiss();
					}
					// theccnum is empty here because loadChosenColumn clears it after each use, so
					// the ALL branch runs.
					allChosen=true;
					text_category.setText("每月专栏");
					loadChosenColumn();
				}
			}
		});
		childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("ShowToast")
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// rootPosition is 1 whenever the child list is visible. A tap on child 0 sets code
				// "232" and label "农民工(一月)".
				switch (rootPosition) {
				case 1:
					theccnum = secondItem[1][position];
					text_category.setText(secondItem[0][position]);
				default:
					break;
				}
				if(mPopWin!=null){
					mPopWin.dismiss();
				}
				loadChosenColumn();
			}
		});
	}

	private String theccnum="";
	private boolean allChosen;
	@JavascriptInterface
	private void loadChosenColumn() {
		// A chosen code takes precedence over allChosen. Each is cleared after use, so a repeat
		// call with no new pick loads nothing.
		if(!theccnum.equals("")){
			webView.loadUrl("javascript:(function(){"
					+"var url = '/web/pages/mobile/theApp_12333Myzl.jsp?theccnum= "+ theccnum+"'; "
					+"window.location.href = url;"
					+ "})()");
			theccnum="";
		}else if(allChosen==true){
			webView.loadUrl("javascript:(function(){"
					+"var url = '/web/pages/mobile/theApp_12333Myzl.jsp?theccnum=ALL'; "
					+"window.location.href = url;"
					+ "})()");
			allChosen=false;
		}
	}

	@JavascriptInterface
	private void addImageClickListner() {
			// Every page load replaces the document, so this runs after each load to give every
			// <a> an onclick that passes its absolute href to openAct.
			webView.loadUrl("javascript:(function(){"  +
					"var objs = document.getElementsByTagName(\"a\"); " +
					"for(var i=0;i<objs.length;i++)  " +  
					"{    " +  
					"    objs[i].onclick=function()  " +  
					"    {  " +  
					"        window.urllistener.openAct(this.href);  " +  
					"    } " +  
					"}" +  
					"})()");
	}
	
	class scriptInterface {
		private Context context;
		public scriptInterface(Context context) {
			this.context = context;
		}
		@JavascriptInterface
		public void openAct(String urlstr) {
			// Only URLs with the show-page prefix start an activity; null and any other link are
			// ignored here.
			if(urlstr != null && urlstr.startsWith("http://www.portal.example/web/pages/mobile/theAppShow.jsp?theccnum=")){
				context.startActivity(ShowTopContentActivity.newIntent(context, urlstr, 0));
			}
		}
	}
	@SuppressLint("SimpleDateFormat")
	private int format(Date date) {
		// "MM" yields "01" to "12"; parseInt drops the leading zero, so March gives 3.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
		return Integer.parseInt(dateFormat.format(date));
	}
	
	public void backtowd(View view) {
		finish();
		// Hides the soft keyboard for the tapped view after finishing.
		HideSoftInput.hide(context, view);
	}
	private class MyWebViewClient extends WebViewClient {
		    private ProgressDialog dialog;
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true keeps the web view from loading show pages itself, since openAct
				// already opens them in their own screen; all other URLs load normally.
				if(url.contains("http://www.portal.example/web/pages/mobile/theAppShow.jsp?theccnum=")){
					return true;
				}else{
					return false;
				}
			}
			@Override
			@SuppressLint("SetJavaScriptEnabled")
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				 view.getSettings().setJavaScriptEnabled(true);
				 // A new dialog is created for each page start and closed in onPageFinished.
				 dialog = new ProgressDialog(context, R.style.dialog);
                 CustomProgressDialog.creatProgressDialog(context, dialog);
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				view.getSettings().setJavaScriptEnabled(true);
				super.onPageFinished(view, url);
				// Re-attaches the anchor handlers to the newly loaded page before the dialog
				// closes.
				addImageClickListner();
				dialog.dismiss();

			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

		}
}
