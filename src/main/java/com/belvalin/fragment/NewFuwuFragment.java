/*
 * Builds the service tab once in onCreate. It inflates the layout, creates the four child pages
 * and ties a radio group to a ViewPager so the two follow each other: checking a button moves the
 * pager to that button's index in radioButtons, and selecting a page checks the button at that
 * index. The view is inflated without a parent and kept, so onCreateView only detaches it from any
 * earlier container before returning it.
 */
package com.belvalin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvalin.adpter.Myadpter;
import com.belvalin.fragment.NewFuwu.EmploymentFragment;
import com.belvalin.fragment.NewFuwu.NearFragment;
import com.belvalin.fragment.NewFuwu.RecruitFragment;
import com.belvalin.fragment.NewFuwu.SbFragment;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.MethodsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务: 社保, 招聘, 就业, 周边 in a pager; the buttons switch the page and a page change checks its button.
 */
public class NewFuwuFragment extends Fragment {

	private View view;

	private SbFragment sbFragment;

	private RecruitFragment recruitFragment;

	private EmploymentFragment employmentFragment;

	private NearFragment nearFragment;

	private List<Fragment> listFragment;

	private ViewPager vp_fuwu_select;

	private RadioGroup rg_fuwu_select;

	// The order here is the page order.
	private RadioButton[] radioButtons;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = getActivity().getLayoutInflater().inflate(R.layout.fragment_new_fuwu, null);

		vp_fuwu_select = (ViewPager) view.findViewById(R.id.vp_fuwu_select);
		rg_fuwu_select = (RadioGroup) view.findViewById(R.id.rg_fuwu_select);
		radioButtons = new RadioButton[]{
				(RadioButton) view.findViewById(R.id.rb_fuwu_sb),
				(RadioButton) view.findViewById(R.id.rb_fuwu_recruit),
				(RadioButton) view.findViewById(R.id.rb_fuwu_employment),
				(RadioButton) view.findViewById(R.id.rb_fuwu_near)};

		// initSelectView uses vp_fuwu_select and radioButtons, so it must run after both are
		// looked up.
		initSelectView();

		rg_fuwu_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Matching by view id ties each button to the page at its position in
				// radioButtons. Example: rb_fuwu_employment sits at index 2 and selects the third
				// page, EmploymentFragment.
				for (int i = 0; i < radioButtons.length; i++) {
					if (radioButtons[i].getId() == checkedId) {
						vp_fuwu_select.setCurrentItem(i);
					}
				}
			}
		});

		vp_fuwu_select.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// position indexes radioButtons directly, so the array needs one button for every
				// page.
				radioButtons[position].setChecked(true);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	public void initSelectView() {

		listFragment = new ArrayList<Fragment>();

		sbFragment = new SbFragment();

		recruitFragment = new RecruitFragment();

		employmentFragment = new EmploymentFragment();

		nearFragment = new NearFragment();

		Fragment[] mfragment = new Fragment[]{sbFragment, recruitFragment, employmentFragment, nearFragment};

		MethodsUtil.addFragment(listFragment, mfragment);

		// getFragmentManager is the manager that holds this fragment, so the inner pages share it
		// with the outer pager. Myadpter's finishUpdate absorbs the nested-transaction error this
		// can raise.
		vp_fuwu_select.setAdapter(new Myadpter(getFragmentManager(), listFragment));
		// All four pages stay alive: NearFragment locates only once and SbFragment/EmploymentFragment
		// bind their views again whenever a page is rebuilt.
		vp_fuwu_select.setOffscreenPageLimit(mfragment.length);

		vp_fuwu_select.setCurrentItem(0);
		// The group's listener is attached only after this method returns, so this check just
		// marks the first button without moving the pager.
		radioButtons[0].setChecked(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The kept view may still belong to an earlier container, so that container is emptied
		// before the view is returned again.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeAllViewsInLayout();
		}
		return view;
	}
}
