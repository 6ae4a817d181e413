/*
 * Binds ListOrderCodFastPopup's annotated views and close click for ButterKnife. The constructor
 * looks up the recycler and the title by id, assigns them into the popup's fields and routes
 * clicks on the close icon to close(). unbind reverses this and may run only once.
 */
package com.bradenex.orderprocess.fragment.transaction.listorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListOrderCodFastPopup_ViewBinding implements Unbinder {
  private ListOrderCodFastPopup target;

  private View iconCloseView;

  public ListOrderCodFastPopup_ViewBinding(final ListOrderCodFastPopup target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or it has another type; the quoted text names the field in
    // that error.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecycler, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iconClose, "method 'close'");
    iconCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps call close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ListOrderCodFastPopup target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.textTitle = null;

    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
  }
}
