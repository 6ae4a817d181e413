/*
 * Attaches the session row's views to a SessionHolder. The constructor looks up each view by id in
 * the inflated row and stores it in the holder's fields, and unbind releases them. unbind may run
 * only once; a second call throws because the first clears the target reference.
 */
package com.bradenex.product.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ListSessionsAdapter$SessionHolder_ViewBinding implements Unbinder {
  private ListSessionsAdapter.SessionHolder target;

  @UiThread
  public ListSessionsAdapter$SessionHolder_ViewBinding(ListSessionsAdapter.SessionHolder target,
      View source) {
    this.target = target;

    // Each lookup is by id within source; the quoted field name labels the error if a view is
    // missing or has the wrong type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.numberCountTv = Utils.findRequiredViewAsType(source, R.id.numberCountTv, "field 'numberCountTv'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSessionsAdapter.SessionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.iconIv = null;
    target.titleTv = null;
    target.numberCountTv = null;
    target.lineBottom = null;
  }
}
