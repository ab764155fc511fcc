/*
 * Shows a web page in a pull-to-refresh WebView, taking the address from the "url" extra of the
 * host activity's intent. Each time a page finishes loading, a script hooks every link in the page
 * and in the frame named iframepage so that a click calls the Java bridge exposed as urllistener.
 * The bridge opens ShowTopContentActivity only for links that begin with one fixed show-page
 * prefix. A progress dialog stays up from page start to page finish, and the view is inflated once
 * and reused.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.ShowTopContentActivity;
import com.belvalin.util.MethodsUtil;
import com.belvalin.view.CustomProgressDialog;

@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
public class ThematicPageFragment extends Fragment {
	
	
	
	private View view;
	
	private WebView webView;
	
	private LayoutInflater inflater;
	
	
	@SuppressLint("SetJavaScriptEnabled") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  
		inflater = getActivity().getLayoutInflater();
		
		// Reuses the club-information layout, which holds the wv_show_id pull-to-refresh WebView.
		view =   inflater.inflate(R.layout.fragment_one_club_information, null);
		
		PullToRefreshWebView wv_show_id = (PullToRefreshWebView) view.findViewById(R.id.wv_show_id);
		
		webView = wv_show_id.getRefreshableView();
		
		String url = getActivity().getIntent().getStringExtra("url");
		
		MethodsUtil.initWebview(webView, url);
		
		// Page script reaches this object as window.urllistener; calls to openAct come in through
		// it.
		webView.addJavascriptInterface(new scriptInterface(getActivity()), "urllistener");
		
		webView.setWebViewClient(new MyWebViewClient());	
	}
	
	// Routes link clicks in the page and its iframe to the "urllistener" bridge
	 @JavascriptInterface
	private void addImageClickListner() {
			// Runs as a javascript: URL inside the loaded document; this.href gives each handler
			// the link's absolute address.
			webView.loadUrl("javascript:(function(){" 
					+ "var objs = document.getElementsByTagName(\"a\");"
					+"var objs2 = iframepage.window.document.getElementsByTagName(\"a\");"	
					+ "for(var i=0;i<objs.length;i++){"
					+ "    objs[i].onclick=function(){    "
					+ "      window.urllistener.openAct(this.href);" + "  " + "    }  }"				
					+"for(var i=0;i<objs2.length;i++){"
					+ "    objs2[i].onclick=function(){    "
					+ "      window.urllistener.openAct(this.href);" + "  " + "    }  }"
					
					+ "})()");
	}

	// Only methods marked @JavascriptInterface can be called from page script.
	class scriptInterface{
		private Context context;
		
		public scriptInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void openAct(String url) { 
			// Null addresses and those without the prefix are ignored.
			if (url != null && url.startsWith("http://www.portal.example/web/pages/mobile/theAppShow.jsp?theccnum=")) {
				context.startActivity(ShowTopContentActivity.newIntent(context, url,0));
			}
			
		}
	}  
	private class MyWebViewClient extends WebViewClient {
		/**
		 * Holds the dialog from the latest onPageStarted, which onPageFinished then dismisses.
		 */
		ProgressDialog dialog = null;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Returning true stops the WebView from loading the matching address itself; all other
			// links load in place. This check uses contains, while openAct needs the prefix at the
			// start.
			return url.contains("http://www.portal.example/web/pages/mobile/theAppShow.jsp?theccnum=");
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			view.getSettings().setJavaScriptEnabled(true);

			dialog = new ProgressDialog(getActivity(),R.style.dialog);
			CustomProgressDialog.creatProgressDialog(getActivity(), dialog);

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			view.getSettings().setJavaScriptEnabled(true);

			super.onPageFinished(view, url);
			// Runs after each load because the click handlers belong to the document that was just
			// replaced.
			addImageClickListner();
			
			CustomProgressDialog.dismssDialog(dialog);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

			super.onReceivedError(view, errorCode, description, failingUrl);

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// removeAllViewsInLayout clears every child of the old parent, not only this view.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeAllViewsInLayout();
		}
		return view;
	}
}
