/*
 * Deferred task that calls reloadFeeShipOnlyMoney on CreateNewOrderV3Presenter for one package and
 * position. The presenter is held weakly, so a pending task does not keep it alive.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;

import java.lang.ref.WeakReference;

public class RunnableFeeShipOnlyMoneyForPosition implements Runnable {
    private final WeakReference<CreateNewOrderV3Presenter> presenter;
    private PackageItemModel data;
    private int position;

    public RunnableFeeShipOnlyMoneyForPosition(CreateNewOrderV3Presenter presenter) {
        this.presenter = new WeakReference<>(presenter);
    }

    /**
     * Overwrites the previous values, so one instance can be reused and each run uses whatever was
     * set last.
     */
    public void setData(PackageItemModel data, int position) {
        this.position = position;
        this.data = data;
    }

    @Override
    public void run() {
        if (data == null) return;
        CreateNewOrderV3Presenter presenter = this.presenter.get();
        if (presenter == null) return;
        presenter.reloadFeeShipOnlyMoney(data, position);
    }
}
