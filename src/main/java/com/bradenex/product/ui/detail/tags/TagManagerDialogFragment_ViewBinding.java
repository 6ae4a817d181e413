/*
 * Connects TagManagerDialogFragment to its inflated layout. The constructor looks up the tag view
 * and the two clickable views by id, assigns the tag view to the fragment field and routes clicks
 * to confirmChanges and closePopup. The clickable views are kept in fields so unbind can detach
 * their listeners later.
 */
package com.bradenex.product.ui.detail.tags;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.tags.GhtkTagView;

public class TagManagerDialogFragment_ViewBinding implements Unbinder {
  private TagManagerDialogFragment target;

  private View confirmChangesView;

  private View closeView;

  public TagManagerDialogFragment_ViewBinding(final TagManagerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTagsProductManagerGTV = Utils.findRequiredViewAsType(source, R.id.tags_prouduct_gtv, "field 'mTagsProductManagerGTV'", GhtkTagView.class);
    view = Utils.findRequiredView(source, R.id.confirm_changes_tv, "method 'confirmChanges'");
    confirmChangesView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not fire
    // confirmChanges twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmChanges();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closePopup'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closePopup();
      }
    });
  }

  @Override
  public void unbind() {
    TagManagerDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagsProductManagerGTV = null;

    confirmChangesView.setOnClickListener(null);
    confirmChangesView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
