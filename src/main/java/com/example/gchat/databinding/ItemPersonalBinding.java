/*
 * Gives typed access to the views of the item_personal layout: an AvatarView, a FullNameView, a
 * selection ImageView, a subtitle GhtkTextView and a plain View named for online state. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and passes the located views to the protected constructor, where they are held in final
 * fields. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones.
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
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPersonalBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avPersonalItmAvatar;

  @NonNull
  public final FullNameView fnvPersonalItmName;

  @NonNull
  public final ImageView ivPersonalItmSelected;

  @NonNull
  public final GhtkTextView tvPersonalItmSubtitle;

  /**
   * Typed as a plain View, so callers can only change generic properties such as visibility or
   * background without a cast.
   */
  @NonNull
  public final View vPersonalItmOnline;

  /**
   * The parameters come in alphabetical field order, which the subclass's casts must follow
   * exactly.
   */
  protected ItemPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avPersonalItmAvatar, FullNameView fnvPersonalItmName,
      ImageView ivPersonalItmSelected, GhtkTextView tvPersonalItmSubtitle,
      View vPersonalItmOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avPersonalItmAvatar = avPersonalItmAvatar;
    this.fnvPersonalItmName = fnvPersonalItmName;
    this.ivPersonalItmSelected = ivPersonalItmSelected;
    this.tvPersonalItmSubtitle = tvPersonalItmSubtitle;
    this.vPersonalItmOnline = vPersonalItmOnline;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the returned view.
    return ViewDataBinding.<ItemPersonalBinding>inflateInternal(inflater, R.layout.item_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes have no parent to apply to.
    return ViewDataBinding.<ItemPersonalBinding>inflateInternal(inflater, R.layout.item_personal, null, false, component);
  }

  @NonNull
  public static ItemPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class from the layout id, so the cast is valid only for a view
    // inflated from item_personal.
    return (ItemPersonalBinding)bind(component, view, R.layout.item_personal);
  }
}
