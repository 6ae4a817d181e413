/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout. bind takes an already inflated root,
 * looks up its header and pager children in turn, and either returns a binding holding all three
 * views or throws. The binding keeps those references and nothing else.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ghtk1001.R;
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

/**
 * Binding for the post screen's bottom sheet (layout_post_detail_bottom_sheet_1001): its header and
 * the pager of stickers and gallery under it. Both children are required.
 */
public final class LayoutPostDetailBottomSheet1001Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerBottom;

  @NonNull
  public final NonSwipeableViewPager nonSwipeableViewPager;

  private LayoutPostDetailBottomSheet1001Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerBottom, @NonNull NonSwipeableViewPager nonSwipeableViewPager) {
    this.rootView = rootView;
    this.headerBottom = headerBottom;
    this.nonSwipeableViewPager = nonSwipeableViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailBottomSheet1001Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so it always names the view that was not found.
    missingId: {
      id = R.id.headerBottom;
      // findChildViewById searches the children of rootView, not rootView itself.
      RelativeLayout headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.nonSwipeableViewPager;
      NonSwipeableViewPager nonSwipeableViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nonSwipeableViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPostDetailBottomSheet1001Binding((LinearLayout) rootView, headerBottom,
          nonSwipeableViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if headerBottom is absent, the message ends with its full resource name, in the
    // form package:id/headerBottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
