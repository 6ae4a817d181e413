/*
 * Receives a suggested package size for one PackageItemModel and copies its width, length and
 * height into that item. It then asks the presenter's view to refresh the total weight and fee for
 * that row.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.SuggestSize;

import gchat.ghtk.gservice.service.CallbackObj;

class SuggestSizeCallback extends CallbackObj<SuggestSize> {
  final CreateNewOrderV3Presenter presenter;
  final PackageItemModel itemModel;
  final int position;

  SuggestSizeCallback(CreateNewOrderV3Presenter presenter, PackageItemModel itemModel, int position) {
    this.presenter = presenter;
    this.itemModel = itemModel;
    this.position = position;
  }

  @Override
  public void onSuccess(SuggestSize obj) {
    itemModel.setmWidth(obj.getWidth());
    itemModel.setmLong(obj.getLength());
    itemModel.setmHeight(obj.getHeight());
    presenter.mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
  }

  @Override
  public void onError(String message) {

  }
}
