/*
 * Backs a "me" tab with a three-row menu (settings, about, version notice) and a header that shows
 * either a default block or the signed-in user's name and masked ID number with an exit row.
 * onCreate inflates the layout and wires the menu. onResume looks up the header views, binds the
 * exit button and calls showData, so showView and showData rely on onResume having run first.
 * Confirming exit swaps the application's login user for an empty failed one, resets the header
 * and clears the "userLogin" preferences.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.ggfuwuApp.AboutUsActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.SystemSetingActivity;
import com.belvalin.util.InitDataUtil;

public class WodeFragment extends Fragment {

	private ImageView iv_wode_image;

	private TextView tv_wode_text;

	private FrameLayout fl_wode_top;

	/**
	 * Inflated once in onCreate and returned by each onCreateView call.
	 */
	public View view;

	private ListView lv_wode_list;

	private MyApplication application;

	private LinearLayout fl_wode_top_back;

	private TextView tv_wode_name;

	private TextView tv_wode_texts;

	private LinearLayout ll_exit;

	private Context context;

	/**
	 * Parallel to texts: index n gives the icon and label of row n, and the click switch depends
	 * on this order.
	 */
	private int[] images = { R.drawable.wd_1, R.drawable.wd_3,
			R.drawable.default_ptr_rotate };

	private String[] texts = { "系统设置", "关于", "版本更新" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		view = getActivity().getLayoutInflater().inflate(R.layout.fragment_wode, null);
		super.onCreate(savedInstanceState);

		context = getActivity();

		application = (MyApplication) getActivity().getApplication();

		lv_wode_list = (ListView) view.findViewById(R.id.lv_wode_list);

		// Binds the values under the "images" and "texts" keys of each row map to the row's image
		// and text views.
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), InitDataUtil
				.initData(images, texts), R.layout.item_wode, new String[] {
				"images", "texts" }, new int[] { R.id.iv_wode_image,
				R.id.tv_wode_text });

		lv_wode_list.setAdapter(adapter);

		lv_wode_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressLint("ShowToast")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the texts order: 0 opens system settings, 1 opens the about
				// screen, and 2 only shows a toast.
				switch (position) {

				case 0: {
					Intent intent = new Intent(getActivity(),
							SystemSetingActivity.class);
					startActivity(intent);
				}
					break;
				case 1:

					Intent intent3 = new Intent(getActivity(),
							AboutUsActivity.class);
					startActivity(intent3);
					break;
				case 2:
					Toast.makeText(getActivity(), "已是最新版本！", Toast.LENGTH_SHORT).show();
					break;

				}

			}
		});
		
		fl_wode_top = (FrameLayout) view.findViewById(R.id.fl_wode_top);

		iv_wode_image = (ImageView) view.findViewById(R.id.iv_wode_image);

		tv_wode_text = (TextView) view.findViewById(R.id.tv_wode_text);
		
	}
	
	
	/**
	 * Needs fl_wode_top_back and ll_exit, which are assigned in onResume; calling it earlier
	 * throws NullPointerException.
	 */
	public void showView() {
		fl_wode_top.setVisibility(View.VISIBLE);
		fl_wode_top_back.setVisibility(View.GONE);
		ll_exit.setVisibility(View.GONE);
	}

	public void showData(Context context) {
		
		// Login state comes from the user stored statically in MyApplication.
		SBLoginUser userInfo = MyApplication.getLoginUser();

		if (userInfo.isSuccess()) {
			try {
				// Mask the last four characters of the ID number
				String sfzhm = userInfo.getSfzhm();
				// An ID shorter than four characters makes substring throw; the catch block then
				// leaves the header unchanged.
				String chars = sfzhm.substring(sfzhm.length() - 4,
						sfzhm.length());
				// replaceAll treats the four characters as a regular expression and replaces every
				// occurrence, so "1234561234" becomes "XXXX56XXXX".
				String newStr = sfzhm.replaceAll(chars, "XXXX");

				tv_wode_name.setText(userInfo.getName());
				
				tv_wode_texts.setText(newStr);

				fl_wode_top_back.setVisibility(View.VISIBLE);
				fl_wode_top.setVisibility(View.GONE);
				ll_exit.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			fl_wode_top.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Looked up again on every resume; showView and showData depend on these fields.
		fl_wode_top_back = (LinearLayout) view.findViewById(R.id.fl_wode_top_back);
		
		tv_wode_name = (TextView) view.findViewById(R.id.tv_wode_name);
		
		tv_wode_texts = (TextView) view.findViewById(R.id.tv_wode_texts);
		
		ll_exit = (LinearLayout) view.findViewById(R.id.ll_exit);
		
		// Rebinding on each resume replaces the previous listener.
		ll_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

				builder.setTitle("退出");
				builder.setMessage("确定要退出吗？");

				builder.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							@SuppressLint("WorldWriteableFiles")
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								// A blank user whose success flag is false, so the next showData
								// shows the default header.
								SBLoginUser info = new SBLoginUser(null, null,
										null, null, null, null, null, null,
										null, false, null);

								application.userLogin(info);

								fl_wode_top.setVisibility(View.VISIBLE);
								iv_wode_image.setVisibility(View.VISIBLE);
								tv_wode_text.setVisibility(View.VISIBLE);

								fl_wode_top_back.setVisibility(View.GONE);
								ll_exit.setVisibility(View.GONE);
								try {
									// Reassigns the context field to a context for the app's own
									// package; the preferences are then read through it.
									context = context
											.createPackageContext(
													"com.belvalin.ggfuwuApp",
													Context.MODE_WORLD_WRITEABLE);

									SharedPreferences sp = context
											.getSharedPreferences("userLogin",
													Context.MODE_PRIVATE);

									// commit writes synchronously and returns a success flag,
									// which is not checked here.
									sp.edit().clear().commit();

								} catch (PackageManager.NameNotFoundException e) {
									e.printStackTrace();
								}

							}
						});
				builder.setNegativeButton("取消", null);
				builder.show();
			}
		});
		
		showData(getActivity());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result delivered to this fragment finishes the host activity.
		getActivity().finish();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Detaches the cached view from any earlier container before it is returned again.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		return view;
	}
}
