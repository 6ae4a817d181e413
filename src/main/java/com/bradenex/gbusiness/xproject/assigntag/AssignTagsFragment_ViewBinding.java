/*
 * Connects the assign-tags dialog to its layout. The constructor finds three required views and
 * puts debounced click listeners on the assign and close buttons, keeping both buttons so unbind
 * can detach them. The assign button runs assignTags and then closeDialog, while the close icon
 * runs only closeDialog. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GhtkTagView;

public class AssignTagsFragment_ViewBinding implements Unbinder {
  private AssignTagsFragment target;

  private View assignTagView;

  private View closeView;

  @UiThread
  public AssignTagsFragment_ViewBinding(final AssignTagsFragment target, View source) {
    this.target = target;

    View view;
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", GhtkTagView.class);
    target.mSaveTagTv = Utils.findRequiredView(source, R.id.save_tag_tv, "field 'mSaveTagTv'");
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    // The description string names both handlers, so an error about a missing view points at
    // either method.
    view = Utils.findRequiredView(source, R.id.assign_tag_tv, "method 'assignTags' and method 'closeDialog'");
    assignTagView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a quick double
    // tap does not run both handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Order matters: the requests are started before the dialog begins closing.
        target.assignTags();
        target.closeDialog(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closeDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeDialog(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignTagsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagView = null;
    target.mSaveTagTv = null;
    target.ivLoading = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the fragment after unbind.
    assignTagView.setOnClickListener(null);
    assignTagView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
