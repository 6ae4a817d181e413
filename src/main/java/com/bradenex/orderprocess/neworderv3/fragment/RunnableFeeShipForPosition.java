/*
 * Deferred task that asks CreateNewOrderV3Presenter to reload the shipping fee for one package at
 * a given position. The presenter is held weakly, so it can be collected while the task is
 * pending.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;

import java.lang.ref.WeakReference;

public class RunnableFeeShipForPosition implements Runnable {
    private final WeakReference<CreateNewOrderV3Presenter> presenter;
    private PackageItemModel data;
    private int position;

    public RunnableFeeShipForPosition(CreateNewOrderV3Presenter presenter) {
        this.presenter = new WeakReference<>(presenter);
    }

    public void setData(PackageItemModel data, int position) {
        this.position = position;
        this.data = data;
    }

    @Override
    public void run() {
        // Skips the run if setData was never called or the presenter is already gone.
        if (data == null) return;
        CreateNewOrderV3Presenter presenter = this.presenter.get();
        if (presenter == null) return;
        presenter.reloadFeeShip(data, position);
    }
}
