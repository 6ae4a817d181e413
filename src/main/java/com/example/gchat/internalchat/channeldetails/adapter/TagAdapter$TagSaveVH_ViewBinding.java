/*
 * Finds the save button text view and the tag-name EditText in a TagSaveVH row and assigns them to
 * the holder. A missing id or a wrong view type fails the lookup at construction. unbind nulls
 * both fields again.
 */
package com.example.gchat.internalchat.channeldetails.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class TagAdapter$TagSaveVH_ViewBinding implements Unbinder {
  private TagAdapter.TagSaveVH target;

  public TagAdapter$TagSaveVH_ViewBinding(TagAdapter.TagSaveVH target, View source) {
    this.target = target;

    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_tag_save, "field 'tvSave'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_tag_name, "field 'edtInput'", EditText.class);
  }

  @Override
  public void unbind() {
    TagAdapter.TagSaveVH target = this.target;
    // Because target is cleared just below, a repeated unbind takes this branch and throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.edtInput = null;
  }
}
