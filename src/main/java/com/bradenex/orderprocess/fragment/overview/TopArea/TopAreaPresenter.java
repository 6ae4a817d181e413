/*
 * Loads the two ranked area lists and keeps the dialog's list in step with the selected segment.
 * Each refresh sends two requests, one per type. Each callback replaces its own list in place and
 * then redraws whichever tab is selected, so the reply that arrives last decides what is finally
 * shown. The adapter is built once around areaTops and switched between the two lists when the tab
 * changes.
 */
package com.bradenex.orderprocess.fragment.overview.TopArea;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.orderprocess.fragment.overview.AreaTop;
import com.bradenex.orderprocess.fragment.overview.TopAreaAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopAreaPresenter implements TopAreaContract.Presenter {
    /**
     * Filled in place with clear and addAll rather than reassigned, so the adapter that was given
     * this same list in start sees the new data.
     */
    public List<AreaTop> areaTops = new ArrayList<>();
    public List<AreaTop> areaTopsRefund = new ArrayList<>();
    TopAreaDialogFragment mView;
    TopAreaInterator mInterator;
    TopAreaAdapter topAreaAdapter;
    /**
     * MView and mInterator are set before start, because start leads to refreshData, which uses
     * both.
     */
    public static TopAreaPresenter newInstance(TopAreaDialogFragment view) {
        TopAreaPresenter presenter = new TopAreaPresenter();
        presenter.mView = view;
        presenter.mInterator = new TopAreaInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    public void start() {
        topAreaAdapter = new TopAreaAdapter(getListAreaTop());
        // The first load waits 500 ms on the main thread, so that setupViews has attached the
        // adapter first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 500);
    }

    Handler mHandler = new Handler(Looper.getMainLooper());

    public void refreshData(){
        getDataAreaTop();
        // Progress is shown after both requests have been sent, and each callback hides it, so the
        // first reply to arrive ends it.
        mView.showProcess(true);
    }

    @Override
    public List<AreaTop> getListAreaTop() {
        if(areaTops == null) areaTops = new ArrayList<>();
        return areaTops;
    }

    @Override
    public List<AreaTop> getListAreaTopRefund() {
        if(areaTopsRefund == null) areaTopsRefund = new ArrayList<>();
        return areaTopsRefund;
    }

    @Override
    public void selectedTabTopArea(int pos) {
        // Positions other than 0 or 1 only update the adapter's selected position and leave the
        // shown list as it is.
        topAreaAdapter.setposSelected(pos);
        if (pos == 0){
            topAreaAdapter.setListArea(getListAreaTop());
            mView.updateDataTopArea(getListAreaTop(),true);
            topAreaAdapter.notifyDataSetChanged();
        }else if (pos == 1){
            topAreaAdapter.setListArea(getListAreaTopRefund());
            mView.updateDataTopArea(getListAreaTopRefund(),false);
            topAreaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public TopAreaAdapter getTopAreaAdapter() {
        return topAreaAdapter;
    }

    @Override
    public void getDataAreaTop() {
        getDataListAreaTop("top_selling");
        getDataListAreaTop("return_rate");
    }

    public void getDataListAreaTop(String type){
        // Range is read again on every call, so both types in one refresh use the same value.
        mInterator.getListAreaTop(type, mView.getValue(), new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                mView.showProcess(false);
                mView.setRefresh(false);
                // The interator's map holds both keys, but only the key matching the requested
                // type is copied, so each list is filled once per refresh.
                if (type.equals("top_selling")) {
                    List<AreaTop> areaTopList = (List<AreaTop>) map.get("top_selling");
                    if (areaTopList != null) {
                        areaTops.clear();
                        areaTops.addAll(areaTopList);
                    }
                }else {
                    List<AreaTop> areaTopList = (List<AreaTop>) map.get("return_rate");
                    if (areaTopList != null) {
                        areaTopsRefund.clear();
                        areaTopsRefund.addAll(areaTopList);
                    }
                }

                // Redraws the current segment; a return_rate reply arriving while position 0 is
                // selected simply shows the top-selling list again.
                selectedTabTopArea(mView.buttonGroupRoundedArea.getPosition());
            }

            @Override
            public void onFailure(String message) {
                mView.showProcess(false);
                mView.setRefresh(false);
                // A failed request empties only its own list; the other tab's list is kept.
                List<AreaTop> areaTopList = new ArrayList<>();
                List<AreaTop> areaTop = new ArrayList<>();
                if (type.equals("top_selling")) {
                    areaTops.clear();
                    areaTops.addAll(areaTopList);
                } else {
                    areaTopsRefund.clear();
                    areaTopsRefund.addAll(areaTop);
                }

                // Redraws the current segment, so an emptied list shows the no-data text if its
                // tab is the one selected.
                selectedTabTopArea(mView.buttonGroupRoundedArea.getPosition());
            }
        });
    }
}
