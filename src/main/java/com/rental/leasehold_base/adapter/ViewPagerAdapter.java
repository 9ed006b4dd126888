/*
 * Serves ViewPager2 pages straight from a fragment list: the position indexes the list and the
 * page count is its size.
 */
package com.rental.leasehold_base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages backed by a fixed list of fragments.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Starts empty, so the pager shows no pages before setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setFragments(List<Fragment> fragments) {
        // The given list itself is kept, not copied, and notifyDataSetChanged makes the pager read
        // it again.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
