/*
 * Fragment for the first tab of the promotion pager; it only inflates fragment_current_month_hot
 * without attaching it, so the container is filled by the fragment framework.
 */
package com.solriVia.EComShop.ShopPro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solriVia.EComShop.R;

public class CurrentMonthHot extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_month_hot, container, false);
        return view;
    }
}
