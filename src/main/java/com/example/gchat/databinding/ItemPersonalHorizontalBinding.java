/*
 * Gives typed access to the seven id'd views of the item_personal_horizontal layout: three
 * AvatarViews, a FullNameView, a subtitle GhtkTextView and two plain Views. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass and hands
 * the found views to the protected constructor, where they are stored in final fields. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that accept one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPersonalHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avPersonalHorizontalItmAvatar;

  /**
   * Beside avPersonalHorizontalItmAvatar, the First and Second avatar fields are separate views of
   * the same type; this class sets none of them, so which ones show is up to the caller.
   */
  @NonNull
  public final AvatarView avPersonalHorizontalItmAvatarFirst;

  @NonNull
  public final AvatarView avPersonalHorizontalItmAvatarSecond;

  @NonNull
  public final FullNameView fnvPersonalHorizontalItmName;

  @NonNull
  public final GhtkTextView tvPersonalHorizontalItmSubtitle;

  /**
   * This and vPersonalHorizontalItmOnline are typed only as View, so without a cast callers can
   * change just generic properties such as visibility.
   */
  @NonNull
  public final View vPersonalHorizontalItmAvatar;

  @NonNull
  public final View vPersonalHorizontalItmOnline;

  /**
   * View parameters come in alphabetical field order, and the subclass's casts must match these
   * positions one for one.
   */
  protected ItemPersonalHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avPersonalHorizontalItmAvatar,
      AvatarView avPersonalHorizontalItmAvatarFirst,
      AvatarView avPersonalHorizontalItmAvatarSecond,
      FullNameView fnvPersonalHorizontalItmName, GhtkTextView tvPersonalHorizontalItmSubtitle,
      View vPersonalHorizontalItmAvatar, View vPersonalHorizontalItmOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avPersonalHorizontalItmAvatar = avPersonalHorizontalItmAvatar;
    this.avPersonalHorizontalItmAvatarFirst = avPersonalHorizontalItmAvatarFirst;
    this.avPersonalHorizontalItmAvatarSecond = avPersonalHorizontalItmAvatarSecond;
    this.fnvPersonalHorizontalItmName = fnvPersonalHorizontalItmName;
    this.tvPersonalHorizontalItmSubtitle = tvPersonalHorizontalItmSubtitle;
    this.vPersonalHorizontalItmAvatar = vPersonalHorizontalItmAvatar;
    this.vPersonalHorizontalItmOnline = vPersonalHorizontalItmOnline;
  }

  @NonNull
  public static ItemPersonalHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, which suits items that a list
    // attaches later.
    return ViewDataBinding.<ItemPersonalHorizontalBinding>inflateInternal(inflater, R.layout.item_personal_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied against a parent.
    return ViewDataBinding.<ItemPersonalHorizontalBinding>inflateInternal(inflater, R.layout.item_personal_horizontal, null, false, component);
  }

  @NonNull
  public static ItemPersonalHorizontalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_personal_horizontal without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class from this layout id, so the cast holds only for a view from
    // item_personal_horizontal.
    return (ItemPersonalHorizontalBinding)bind(component, view, R.layout.item_personal_horizontal);
  }
}
