/*
 * Exposes the avatar, remove icon and name text of the item_personal_selected layout as public
 * fields. Static factories inflate or bind that layout through the data binding runtime. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated component-taking overloads. Those pass the layout resource to inflateInternal or to
 * ViewDataBinding.bind. A concrete subclass supplies the views through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPersonalSelectedBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avPersonalSelectedItm;

  @NonNull
  public final ImageView ivPersonalSelectedItmRemove;

  @NonNull
  public final GhtkTextView tvPersonalSelectedItmName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemPersonalSelectedBindingImpl passes 0.
   */
  protected ItemPersonalSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avPersonalSelectedItm, ImageView ivPersonalSelectedItmRemove,
      GhtkTextView tvPersonalSelectedItmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avPersonalSelectedItm = avPersonalSelectedItm;
    this.ivPersonalSelectedItmRemove = ivPersonalSelectedItmRemove;
    this.tvPersonalSelectedItmName = tvPersonalSelectedItmName;
  }

  @NonNull
  public static ItemPersonalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so the caller decides whether the item is
    // added to root or only sized against it.
    return ViewDataBinding.<ItemPersonalSelectedBinding>inflateInternal(inflater, R.layout.item_personal_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is inflated detached, so it gets no parent layout params.
    return ViewDataBinding.<ItemPersonalSelectedBinding>inflateInternal(inflater, R.layout.item_personal_selected, null, false, component);
  }

  public static ItemPersonalSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view. The cast holds
    // only if the view was inflated from item_personal_selected.
    return (ItemPersonalSelectedBinding)bind(component, view, R.layout.item_personal_selected);
  }
}
