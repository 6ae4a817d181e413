/*
 * Deferred task that forwards a package, its position and the isChangeTransportMethod flag to
 * CreateNewOrderV3Presenter.loadPickTime. The presenter is held weakly, so a pending task does not
 * keep it alive.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;

import java.lang.ref.WeakReference;

public class RunnablePickTimeForPosition implements Runnable {
    private final WeakReference<CreateNewOrderV3Presenter> presenter;
    private PackageItemModel data;
    private boolean isChangeTransportMethod;
    private int position;

    public RunnablePickTimeForPosition(CreateNewOrderV3Presenter presenter) {
        this.presenter = new WeakReference<>(presenter);
    }

    public void setData(PackageItemModel data, int position, boolean isChangeTransportMethod) {
        this.position = position;
        this.data = data;
        this.isChangeTransportMethod = isChangeTransportMethod;
    }

    @Override
    public void run() {
        // Nothing happens before setData supplies a package, or after the presenter has been
        // collected.
        if (data == null) return;
        CreateNewOrderV3Presenter presenter = this.presenter.get();
        if (presenter == null) return;
        presenter.loadPickTime(data, position, isChangeTransportMethod);

    }
}
