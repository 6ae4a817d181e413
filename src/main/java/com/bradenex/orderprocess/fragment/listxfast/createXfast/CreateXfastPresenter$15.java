/*
 * Receives the pick-address hub list: on success it replaces the presenter's list contents,
 * refreshes the spinner adapter and then applies the default hub, while onError does nothing.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import com.bradenex.orderprocess.object.Hub;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

class CreateXfastPresenter$15 extends CallbackObj<List<Hub>> {
  final  CreateXfastPresenter presenter;

  CreateXfastPresenter$15(CreateXfastPresenter createXfastPresenter) {
    this.presenter = createXfastPresenter;
  }

  @Override
  public void onSuccess(List<Hub> hubs) {
    // Clearing and refilling keeps the same list object, so anything already holding it sees the
    // new hubs.
    this.presenter.mListPickAddress.clear();
    this.presenter.mListPickAddress.addAll(hubs);
    this.presenter.pickAddressSpinnerAdapter.notifyDataSetChanged();
    this.presenter.setDefaultHub();
  }

  @Override
  public void onError(String message) {}
}
