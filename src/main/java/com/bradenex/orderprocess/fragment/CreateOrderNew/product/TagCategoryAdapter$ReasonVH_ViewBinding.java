/*
 * Binds llTag and content_tv of a TagCategoryAdapter.ReasonVH to their ids in the tag item view.
 * ButterKnife.bind in ReasonVH's constructor locates this class by name. unbind releases both
 * views and can run only once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class TagCategoryAdapter$ReasonVH_ViewBinding implements Unbinder {
  private TagCategoryAdapter.ReasonVH target;

  public TagCategoryAdapter$ReasonVH_ViewBinding(TagCategoryAdapter.ReasonVH target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so the holder never sees a null view.
    target.llTag = Utils.findRequiredViewAsType(source, R.id.llTag, "field 'llTag'", LinearLayout.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TagCategoryAdapter.ReasonVH target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTag = null;
    target.content_tv = null;
  }
}
