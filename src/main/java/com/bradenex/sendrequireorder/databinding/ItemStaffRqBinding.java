/*
 * Gives typed access to the eight named views of the item_staff_rq layout: views named for an
 * avatar, name and subtitle texts, a checkbox container with its icon, and a remove action. The
 * inflate overloads create the layout from R.layout.item_staff_rq, and the bind overloads wrap a
 * view that was already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set only by the protected
 * constructor, so any subclass must find every view before calling it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemStaffRqBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final ImageView iconCheckbox;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textSub;

  @NonNull
  public final GhtkTextView tvAvt;

  /**
   * Only stores the references it is given; it does not look them up or check them.
   */
  protected ItemStaffRqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout btnRemove, LinearLayout customGhtkCheckboxLlRoot,
      ImageView iconCheckbox, RelativeLayout rlAvatar, GhtkTextView textName,
      GhtkTextView textSub, GhtkTextView tvAvt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnRemove = btnRemove;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.iconCheckbox = iconCheckbox;
    this.rlAvatar = rlAvatar;
    this.textName = textName;
    this.textSub = textSub;
    this.tvAvt = tvAvt;
  }

  @NonNull
  public static ItemStaffRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads take the
    // same inflate route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffRqBinding>inflateInternal(inflater, R.layout.item_staff_rq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffRqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must attach it, and its root gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemStaffRqBinding>inflateInternal(inflater, R.layout.item_staff_rq, null, false, component);
  }

  public static ItemStaffRqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffRqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_staff_rq; the layout id tells the shared logic
    // which binding to produce.
    return (ItemStaffRqBinding)bind(component, view, R.layout.item_staff_rq);
  }
}
