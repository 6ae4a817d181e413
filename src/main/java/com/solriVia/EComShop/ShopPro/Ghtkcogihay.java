/*
 * Fragment for the second tab of the promotion pager; it only inflates the ghtk_co_gi_hay layout
 * without attaching it to the container.
 */
package com.solriVia.EComShop.ShopPro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solriVia.EComShop.R;

public class Ghtkcogihay extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ghtk_co_gi_hay, container, false);
        return view;
    }
}
