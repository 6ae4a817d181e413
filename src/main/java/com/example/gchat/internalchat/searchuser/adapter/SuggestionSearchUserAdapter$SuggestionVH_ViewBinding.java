/*
 * Wires the four views of one suggestion row into a SuggestionVH and later clears them. The
 * constructor finds each view by id in the row's view and assigns it to the holder's field,
 * failing if a view is absent or of the wrong type; unbind then nulls those fields and works only
 * once per binding.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import gchat.ghtk.ecomcarrier.customview.GTextView;

public class SuggestionSearchUserAdapter$SuggestionVH_ViewBinding implements Unbinder {
  private SuggestionSearchUserAdapter.SuggestionVH target;

  @UiThread
  public SuggestionSearchUserAdapter$SuggestionVH_ViewBinding(
      SuggestionSearchUserAdapter.SuggestionVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not the given class; the
    // quoted text names the field in that error.
    target.mFullNameTV = Utils.findRequiredViewAsType(source, R.id.fullname_tv, "field 'mFullNameTV'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mActionAddMember = Utils.findRequiredViewAsType(source, R.id.action_add_member, "field 'mActionAddMember'", ImageView.class);
    target.mMarkIsMemberTv = Utils.findRequiredViewAsType(source, R.id.is_member_tv, "field 'mMarkIsMemberTv'", GTextView.class);
  }

  @Override
  public void unbind() {
    SuggestionSearchUserAdapter.SuggestionVH target = this.target;
    // A repeat call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFullNameTV = null;
    target.mAvatar = null;
    target.mActionAddMember = null;
    target.mMarkIsMemberTv = null;
  }
}
