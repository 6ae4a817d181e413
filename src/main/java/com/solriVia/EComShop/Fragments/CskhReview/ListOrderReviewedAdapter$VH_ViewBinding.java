/*
 * Fills the icon, title and content fields of a ListOrderReviewedAdapter.VH from a row view and
 * nulls them in unbind(). The icon is checked as ImageView and the two texts as TextView. A
 * missing id or wrong type throws when the holder is created, and a second unbind() throws
 * IllegalStateException.
 */
package com.solriVia.EComShop.Fragments.CskhReview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ListOrderReviewedAdapter$VH_ViewBinding implements Unbinder {
  private ListOrderReviewedAdapter.VH target;

  public ListOrderReviewedAdapter$VH_ViewBinding(ListOrderReviewedAdapter.VH target, View source) {
    this.target = target;

    target.iconReview = Utils.findRequiredViewAsType(source, R.id.iconReview, "field 'iconReview'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ListOrderReviewedAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconReview = null;
    target.textViewTitle = null;
    target.textViewContent = null;
  }
}
