/*
 * Binds the five row views of a StaffAdapter.ItemVH from the inflated row and nulls them on
 * unbind: the name and sub text views, the circular avatar, the checkbox icon and the btnRemove
 * layout. Each lookup throws if its id is missing or the view is not of the declared class. unbind
 * may run once; after it clears the target, a further call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class StaffAdapter$ItemVH_ViewBinding implements Unbinder {
  private StaffAdapter.ItemVH target;

  @UiThread
  public StaffAdapter$ItemVH_ViewBinding(StaffAdapter.ItemVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", GhtkTextView.class);
    target.textSub = Utils.findRequiredViewAsType(source, R.id.textSub, "field 'textSub'", GhtkTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.iconCheckbox = Utils.findRequiredViewAsType(source, R.id.iconCheckbox, "field 'iconCheckbox'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.ItemVH target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textSub = null;
    target.avatar = null;
    target.iconCheckbox = null;
    target.btnRemove = null;
  }
}
