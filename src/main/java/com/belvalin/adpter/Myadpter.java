package com.belvalin.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per fragment, in list order.
 */
public class Myadpter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public Myadpter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * A pager inside a page of another pager on the same FragmentManager is filled while that
     * manager is still running the outer page's transaction: its own transaction is committed and
     * runs right after, so the recursive run is left out.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (IllegalStateException e) {
            // "Recursive entry to executePendingTransactions"
        }
    }
}
