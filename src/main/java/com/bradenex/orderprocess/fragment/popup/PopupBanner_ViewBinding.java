/*
 * Binds a PopupBanner to its layout. The image and the details button are looked up by id as
 * required views and assigned to the fragment, and clicks on the close view go to dismissPopup
 * through a debouncing listener. The image and details clicks are not wired here, because
 * PopupBanner sets them itself in setupViews.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public class PopupBanner_ViewBinding implements Unbinder {
  private PopupBanner target;

  private View btnCloseView;

  public PopupBanner_ViewBinding(final PopupBanner target, View source) {
    this.target = target;

    View view;
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.imageBanner, "field 'imageBanner'", ImageView.class);
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.btnDetails, "field 'btnDetails'", GhtkButton.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'dismissPopup'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissPopup();
      }
    });
  }

  @Override
  public void unbind() {
    PopupBanner target = this.target;
    // unbind may run only once; a second call throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.btnDetails = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
