/*
 * Attaches the tag dialog's views and click handlers. The constructor finds the two recycler
 * views, the text field and the save button in the dialog's layout and stores them on the
 * fragment. Taps on save go to saveTag, and taps on both the close and assign views go to
 * closeDialog. The clickable views are kept in fields so that unbind can remove their listeners
 * and release every reference.
 */
package com.example.gchat.internalchat.assigntag;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class AssignTagsFragment_ViewBinding implements Unbinder {
  private AssignTagsFragment target;

  private View saveTagTvView;

  private View closeIvView;

  private View assignTagTvView;

  @UiThread
  public AssignTagsFragment_ViewBinding(final AssignTagsFragment target, View source) {
    this.target = target;

    View view;
    target.mTagsRv = Utils.findRequiredViewAsType(source, R.id.tags_rv, "field 'mTagsRv'", RecyclerView.class);
    target.mSelectedTagRv = Utils.findRequiredViewAsType(source, R.id.selected_tags_rv, "field 'mSelectedTagRv'", RecyclerView.class);
    target.mTagEt = Utils.findRequiredViewAsType(source, R.id.tag_et, "field 'mTagEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tag_tv, "field 'mSaveTagTv' and method 'saveTag'");
    target.mSaveTagTv = view;
    saveTagTvView = view;
    // DebouncingOnClickListener drops taps that follow another tap too closely, so a fast double
    // tap on save does not send the same new tag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closeDialog'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_tag_tv, "method 'closeDialog'");
    assignTagTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignTagsFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagsRv = null;
    target.mSelectedTagRv = null;
    target.mTagEt = null;
    target.mSaveTagTv = null;

    // Listeners are cleared before the view references are dropped, so the views can no longer
    // call into the fragment after unbinding.
    saveTagTvView.setOnClickListener(null);
    saveTagTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    assignTagTvView.setOnClickListener(null);
    assignTagTvView = null;
  }
}
