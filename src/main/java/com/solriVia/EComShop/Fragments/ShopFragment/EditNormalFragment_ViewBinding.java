/*
 * Binds EditNormalFragment's annotated fields to views found in the source view and forwards
 * clicks on the four ID-card views to addImageIdCard. The constructor does all lookups and
 * listener setup, and unbind reverses it once. The clicked views are kept in separate fields so
 * their listeners can be removed even after the fragment's fields are cleared.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class EditNormalFragment_ViewBinding implements Unbinder {
  private EditNormalFragment target;

  /**
   * Views that received click listeners, held so unbind can detach them.
   */
  private View frontCardIvBound;
  private View afterCardIvBound;
  private View addImageFrontViewBound;
  private View addImageAfterViewBound;

  public EditNormalFragment_ViewBinding(final EditNormalFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout, so a layout missing
    // any of these views cannot bind.
    view = Utils.findRequiredView(source, R.id.front_card_iv, "field 'mFrontCardIv' and method 'addImageIdCard'");
    target.mFrontCardIv = Utils.castView(view, R.id.front_card_iv, "field 'mFrontCardIv'", ImageView.class);
    frontCardIvBound = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageIdCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_card_iv, "field 'mAfterCardIv' and method 'addImageIdCard'");
    target.mAfterCardIv = Utils.castView(view, R.id.after_card_iv, "field 'mAfterCardIv'", ImageView.class);
    afterCardIvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageIdCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_front_view, "field 'mAddImageFrontView' and method 'addImageIdCard'");
    // The add-image placeholders are stored as plain View with no cast.
    target.mAddImageFrontView = view;
    addImageFrontViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageIdCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_after_view, "field 'mAddImageAfterView' and method 'addImageIdCard'");
    target.mAddImageAfterView = view;
    addImageAfterViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageIdCard(p0);
      }
    });
    // These views get no listeners here; setupUpdateAvatar in the fragment attaches them.
    target.addImagePersonalAfterView = Utils.findRequiredView(source, R.id.addImagePersonalAfterView, "field 'addImagePersonalAfterView'");
    target.viewImagePersonal = Utils.findRequiredView(source, R.id.viewImagePersonal, "field 'viewImagePersonal'");
    target.addImagePersonal = Utils.findRequiredViewAsType(source, R.id.addImagePersonal, "field 'addImagePersonal'", ImageView.class);
    target.addImageAvatarAfterview = Utils.findRequiredView(source, R.id.addImageAvatarAfterview, "field 'addImageAvatarAfterview'");
    target.viewImageAvatar = Utils.findRequiredView(source, R.id.viewImageAvatar, "field 'viewImageAvatar'");
    target.addImageAvatar = Utils.findRequiredViewAsType(source, R.id.addImageAvatar, "field 'addImageAvatar'", ImageView.class);
    target.btnCameraAvatar = Utils.findRequiredViewAsType(source, R.id.btnCameraAvatar, "field 'btnCameraAvatar'", ImageView.class);
    target.btnCameraPersonal = Utils.findRequiredViewAsType(source, R.id.btnCameraPersonal, "field 'btnCameraPersonal'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditNormalFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrontCardIv = null;
    target.mAfterCardIv = null;
    target.mAddImageFrontView = null;
    target.mAddImageAfterView = null;
    target.addImagePersonalAfterView = null;
    target.viewImagePersonal = null;
    target.addImagePersonal = null;
    target.addImageAvatarAfterview = null;
    target.viewImageAvatar = null;
    target.addImageAvatar = null;
    target.btnCameraAvatar = null;
    target.btnCameraPersonal = null;

    // Detaching the listeners stops these views from calling back into the fragment after
    // unbinding.
    frontCardIvBound.setOnClickListener(null);
    frontCardIvBound = null;
    afterCardIvBound.setOnClickListener(null);
    afterCardIvBound = null;
    addImageFrontViewBound.setOnClickListener(null);
    addImageFrontViewBound = null;
    addImageAfterViewBound.setOnClickListener(null);
    addImageAfterViewBound = null;
  }
}
