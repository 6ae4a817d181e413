/*
 * Shows a closable vertical list of Tip items fetched from DetailActivityController. onCreateView
 * binds a TipAdapter to the fragment's tips list and immediately calls fillData. fillData picks
 * getTip or getFun by isGHTKTip and refills that same list when results arrive. A progress dialog
 * is shown while the request runs and is hidden on both success and failure.
 */
package com.solriVia.EComShop.Fragments.Intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.Adapters.TipAdapter;
import com.solriVia.EComShop.Controllers.DetailActivityController;
import com.solriVia.EComShop.Fragments.EComBaseFragment;
import com.solriVia.EComShop.Objects.Tip;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;

import java.util.ArrayList;

public class TipFragment extends EComBaseFragment {
    private ImageButton btnClose;
    /**
     * This list is handed to the TipAdapter once; later loads refill this same list in place and
     * then notify the adapter.
     */
    private ArrayList<Tip> tips = new ArrayList<>();
    private TipAdapter adapter;
    /**
     * This must be set before the view is created, because fillData reads it during onCreateView;
     * true selects getTip and false selects getFun.
     */
    public boolean isGHTKTip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ghtk_tip, container, false);
        btnClose = view.findViewById(R.id.fragment_ghtk_tip_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        RecyclerView rv = view.findViewById(R.id.tip_recycle);
        adapter = new TipAdapter(tips);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fillData();

        return view;
    }

    private void fillData() {
        showProgressDialog(true);
        if (isGHTKTip) {
            DetailActivityController.instance(getContext()).getTip(new IFCallBackController<Tip>() {
                @Override
                public void onDataReturn(Tip o) {

                }

                @Override
                public void onDataReturnList(ArrayList<Tip> list) {
                    showProgressDialog(false);
                    // Clearing first makes each successful load replace the old rows instead of
                    // appending to them.
                    tips.clear();
                    tips.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the list is left as it was, and the message is not shown.
                    showProgressDialog(false);
                }
            });
        } else {
            DetailActivityController.instance(getContext()).getFun(new IFCallBackController<Tip>() {
                @Override
                public void onDataReturn(Tip o) {

                }

                @Override
                public void onDataReturnList(ArrayList<Tip> list) {
                    showProgressDialog(false);
                    tips.clear();
                    tips.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String msg) {
                    showProgressDialog(false);
                }
            });
        }
    }


}
