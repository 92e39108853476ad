package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.dingtalk.circle.work.fragment.BaseWorkCircleFragment;

import java.util.List;

/**
 * Pages are the given fragments in list order. The list is kept by reference, not copied, so
 * callers must call notifyDataSetChanged after changing it.
 */
public class CircleHomePagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseWorkCircleFragment> fragments;

    /**
     * Creates an adapter over the given fragments.
     *
     * @param fragments fragments shown as pages.
     */
    public CircleHomePagerAdapter(FragmentManager fm, List<BaseWorkCircleFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position fragment position
     * @return fragment or null
     */
    @Override
    public Fragment getItem(int position) {
        // A null list means no pages, and any position outside the list gives no fragment.
        if (fragments == null) {
            return null;
        }

        if (0 <= position && position < fragments.size()) {
            return fragments.get(position);
        }

        return null;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Return the title of the item at <code>position</code>.
     *
     * @param position fragment position.
     * @return title of the item, or an empty string when out of range.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (position < 0 || position >= fragments.size()) {
            return "";
        }

        return fragments.get(position).getTitle();
    }
}
