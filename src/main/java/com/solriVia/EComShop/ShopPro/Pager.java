/*
 * Adapter for the promotion pager. It builds a new fragment for position 0 or 1 and gives each
 * page a fixed title, while the page count comes from the constructor.
 */
package com.solriVia.EComShop.ShopPro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class Pager extends FragmentStatePagerAdapter {
    int tabCount;

    public Pager(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            case 0:
                return new CurrentMonthHot();
            case 1:
                return new Ghtkcogihay();
            default:
                // Any position past 1 yields no fragment, so the count passed in must not exceed
                // 2.
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "HOT tháng này!!!";
            case 1:
                return "GHTK có gì hay?";
        }
        // Positions past 1 get no title.
        return null;
    }

}
