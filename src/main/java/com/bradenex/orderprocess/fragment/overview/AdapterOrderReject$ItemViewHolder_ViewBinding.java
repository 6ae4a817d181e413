/*
 * Copies the title, the two content texts and the divider of one rejected-order row into the
 * fields of an AdapterOrderReject.ItemViewHolder. The constructor fills them and unbind nulls
 * them. Calling unbind twice throws.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AdapterOrderReject$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterOrderReject.ItemViewHolder target;

  @UiThread
  public AdapterOrderReject$ItemViewHolder_ViewBinding(AdapterOrderReject.ItemViewHolder target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textContent1 = Utils.findRequiredViewAsType(source, R.id.textContent1, "field 'textContent1'", TextView.class);
    target.textContent2 = Utils.findRequiredViewAsType(source, R.id.textContent2, "field 'textContent2'", TextView.class);
    // The divider is looked up as a plain View with no type check, because only its visibility is
    // changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrderReject.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textContent1 = null;
    target.textContent2 = null;
    target.line = null;
  }
}
