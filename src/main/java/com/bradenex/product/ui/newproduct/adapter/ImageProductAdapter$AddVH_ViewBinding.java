/*
 * Fills the two view fields of the adapter's add-item holder from its inflated layout and clears
 * them again later. The constructor looks up each view by id with its expected type, raising an
 * error if one is absent. unbind nulls the fields and may run only once per binding.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ImageProductAdapter$AddVH_ViewBinding implements Unbinder {
  private ImageProductAdapter.AddVH target;

  @UiThread
  public ImageProductAdapter$AddVH_ViewBinding(ImageProductAdapter.AddVH target, View source) {
    this.target = target;

    target.rlLoadingAddOrder = Utils.findRequiredViewAsType(source, R.id.rlLoadingAddOrder, "field 'rlLoadingAddOrder'", RelativeLayout.class);
    target.add_image_iv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'add_image_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageProductAdapter.AddVH target = this.target;
    // Nulling target right after this check is what makes a second unbind call fail here instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoadingAddOrder = null;
    target.add_image_iv = null;
  }
}
