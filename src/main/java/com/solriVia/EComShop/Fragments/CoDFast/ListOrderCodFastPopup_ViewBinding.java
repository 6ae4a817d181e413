/*
 * Binds ListOrderCodFastPopup's recycler and title views by id and routes clicks on the close icon
 * to its close method. unbind, allowed once, clears these fields and detaches the listener.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListOrderCodFastPopup_ViewBinding implements Unbinder {
  private ListOrderCodFastPopup target;

  /**
   * The close icon has no field on the target, so this reference is all unbind has to remove its
   * listener.
   */
  private View iconCloseView;

  @UiThread
  public ListOrderCodFastPopup_ViewBinding(ListOrderCodFastPopup target, View source) {
    this.target = target;

    View view;
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecycler, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iconClose, "method 'close'");
    iconCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOrderCodFastPopup target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.textTitle = null;

    // The listener captures the popup, so removing it drops that reference from the view.
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
  }
}
