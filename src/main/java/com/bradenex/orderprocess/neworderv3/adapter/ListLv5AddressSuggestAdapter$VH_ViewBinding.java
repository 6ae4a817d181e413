/*
 * Wires the title view of a ListLv5AddressSuggestAdapter.VH for ButterKnife. The constructor finds
 * the tvTitle2 view in the row and stores it in the holder's tvTitle. unbind clears that reference
 * and may run only once.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListLv5AddressSuggestAdapter$VH_ViewBinding implements Unbinder {
  private ListLv5AddressSuggestAdapter.VH target;

  public ListLv5AddressSuggestAdapter$VH_ViewBinding(ListLv5AddressSuggestAdapter.VH target,
      View source) {
    this.target = target;

    // Throws if the row has no tvTitle2 view or that view is not a GhtkTextView; the quoted field
    // name is used in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ListLv5AddressSuggestAdapter.VH target = this.target;
    // target is nulled on the first unbind, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
