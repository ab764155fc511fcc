/*
 * Builds a home screen that pairs a menu grid with a five-page ViewPager and keeps the two in
 * step. onCreate inflates and wires everything once, filling the grid from the ConstionID image
 * and text arrays and the pager from initSelectView. A grid click and a page swipe both store the
 * index in currFocusId and call changeBgColor, so the grey cell always follows the visible page.
 * GridviewAdpter reads currFocusId when it draws a cell, and onCreateView hands back the same
 * cached view each time.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.adpter.Myadpter;
import com.belvalin.constion.ConstionID;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.InitDataUtil;
import com.belvalin.util.MenuViewHolder;
import com.belvalin.util.MethodsUtil;

import java.util.ArrayList;
import java.util.List;

public class ShouyeFragment extends Fragment {

	/**
	 * Inflated once in onCreate and returned by every onCreateView call, so the grid, pager and
	 * listeners survive view recreation.
	 */
	private View view;

	private OneClubInformationFragment  clubInformationFragment ;
	
	private PoliciesAndRegulationsFragment  policiesAndRegulationsFragment ;
	
	private NewEntriesFragment newEntriesFragment;
	
	private SpecialEventsFragment specialEventsFragment;
	
	private LawGuideFragment lawGuideFragment;
	
	private GridView gv_content_shouye;
	
	/**
	 * Shared between the grid listener, the page listener and GridviewAdpter.getView, where it
	 * decides which cell is drawn grey.
	 */
	private int currFocusId;
	
	/**
	 * Grid position n selects page n, so the order of this list decides which grid item opens
	 * which page.
	 */
	private List<Fragment> listFragment;
	
	private ViewPager vp_showye_select;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Inflated with no parent so onCreateView can attach it to whatever container asks for it.
		view =  getActivity().getLayoutInflater().inflate(R.layout.fragment_shouye, null);
		
		
		gv_content_shouye = (GridView)view. findViewById(R.id.gv_content_shouye);
	
		InitDataUtil.initData(ConstionID.images, ConstionID.texts);
		
		gv_content_shouye.setAdapter(new GridviewAdpter(getActivity()));
		
		vp_showye_select =(ViewPager)view. findViewById(R.id.vp_showye_select);
		
		// Must run after vp_showye_select is found, because it installs the pager adapter on it.
		initSelectView();
		// Selecting a grid item highlights it and switches the pager to the matching page
		gv_content_shouye.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressLint("ShowToast")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				currFocusId = position;
				
				changeBgColor(position);
				
				// When the page actually changes, ViewPager then calls onPageSelected, which
				// applies the same highlight a second time.
				vp_showye_select.setCurrentItem(position);
				
				
			}
		});

		vp_showye_select
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
                         // Keeps the grid highlight in step when the user swipes instead of
                         // tapping.
                         currFocusId = position;
						
						changeBgColor(position);
						
						
					}

					@Override
					public void onPageScrolled(int position,float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}

				});
		
	
	}
	
	/**
	 * Creates a new instance of each of the five page fragments on every call and replaces the
	 * pager's adapter.
	 */
	public void initSelectView(){
		
		listFragment = new ArrayList<Fragment>();
		
		clubInformationFragment  = new OneClubInformationFragment();		
		
		policiesAndRegulationsFragment = new  PoliciesAndRegulationsFragment();
		
		newEntriesFragment = new  NewEntriesFragment(); 
		
		specialEventsFragment = new SpecialEventsFragment();
		
		lawGuideFragment = new LawGuideFragment();
		
		Fragment[] mfragment = new Fragment[]{clubInformationFragment,	policiesAndRegulationsFragment,newEntriesFragment,
				specialEventsFragment,lawGuideFragment};
			
		MethodsUtil.addFragment(listFragment, mfragment);
		
		// Uses the activity's fragment manager, not a child manager of this fragment.
		vp_showye_select.setAdapter(new Myadpter(getFragmentManager(),listFragment));
          
		vp_showye_select.setCurrentItem(0);
		
	}

	/**
	 * Walks every index of ConstionID.images, giving the selected cell qiangray and all others the
	 * translucent colour; for position 2 of 5, cell 2 turns grey and cells 0, 1, 3 and 4 are
	 * cleared.
	 */
	public void changeBgColor(int position) {
		for (int i = 0; i < ConstionID.images.length; i++) {
			if (position == i) {
				gv_content_shouye.getChildAt(position).setBackgroundColor(
						getResources().getColor(R.color.qiangray));
				
			}
			if (position != i) {
				gv_content_shouye.getChildAt(i)
						.setBackgroundColor(
				getResources().getColor(R.color. translucent_background));
			}
		}

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cached view may still sit in an earlier container, and Android refuses to add a view
		// that already has a parent, so it is detached first.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		return view;
	}
	
	/**
	 * One cell per entry of ConstionID.images, labelled from ConstionID.texts at the same index.
	 */
	class GridviewAdpter extends BaseAdapter {
		private Context  context;

		public  GridviewAdpter(Context context) {
			this.context = context;			
			inflater = LayoutInflater.from(context);
		}

		private int [] images = ConstionID.images;
		private String [] texts = ConstionID.texts;
		private LayoutInflater inflater;
		@Override
		public int getCount() {

			return images.length;
		}

		@Override
		public Object getItem(int position) {
			return images[position];
		}

		@Override
		public long getItemId(int position) {
			// The item id is the drawable resource id at that position.
			return images[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			MenuViewHolder viewHolder = null;

			// New cells get a MenuViewHolder stored as the tag; recycled cells reuse it and skip
			// the findViewById lookups.
			if (convertView == null) {

				viewHolder = new MenuViewHolder();
				convertView = inflater.inflate(R.layout.item_content, null);
				
				viewHolder.lin_lay = (LinearLayout) convertView.findViewById(R.id.lin_lay);

				viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_spinner_text);

				viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_spinner_image);

				convertView.setTag(viewHolder);

			} else {

				viewHolder = (MenuViewHolder) convertView.getTag();

			}

			viewHolder.textView.setText(texts[position]);

			viewHolder.imageView.setBackgroundResource(images[position]);

			// Only the focused cell is coloured here; the other cells' backgrounds are set by
			// changeBgColor.
			if (position==currFocusId) {
				viewHolder.lin_lay.setBackgroundColor(context.getResources().getColor(R.color.qiangray));
			}
		

			return convertView;
		}

	}
}
