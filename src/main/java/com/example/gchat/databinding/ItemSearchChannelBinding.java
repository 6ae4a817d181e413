/*
 * Gives typed access to the eleven views of the item_search_channel layout, and the static inflate
 * and bind overloads are the only way to create an instance. Every overload passes
 * R.layout.item_search_channel to ViewDataBinding, which maps the id to a concrete subclass that
 * fills the final fields in constructor order. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an Object. The
 * fields mix platform widgets (FrameLayout, ImageView, ProgressBar) with custom views such as
 * AvatarView, CircularProgressBar and FullNameView.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.CircularProgressBar;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Callers read the views directly. Each field is final and non-null once the binding has been
 * created.
 */
public abstract class ItemSearchChannelBinding extends ViewDataBinding {
  /**
   * avChannelSearchItmAvatar, avChannelSearchItmOne and avChannelSearchItmTwo are three separate
   * AvatarView instances, and callers choose which of them to fill.
   */
  @NonNull
  public final AvatarView avChannelSearchItmAvatar;

  @NonNull
  public final AvatarView avChannelSearchItmOne;

  @NonNull
  public final AvatarView avChannelSearchItmTwo;

  /**
   * A CircularProgressBar from the app's widgets, distinct from the platform ProgressBar in
   * pbChannelSearchItmSending.
   */
  @NonNull
  public final CircularProgressBar cpbSearchChannelProgress;

  @NonNull
  public final FrameLayout flFullName;

  @NonNull
  public final ImageView ivSearchChannelCancel;

  @NonNull
  public final ProgressBar pbChannelSearchItmSending;

  /**
   * Declared as FullNameView, not GhtkTextView, so setting the name goes through that widget's own
   * methods. flFullName is its separate FrameLayout field.
   */
  @NonNull
  public final FullNameView tvChannelSearchItmName;

  @NonNull
  public final GhtkTextView tvChannelSearchItmSend;

  @NonNull
  public final GhtkTextView tvChannelSearchItmSubtitle;

  /**
   * Typed only as View, so code that needs more than the base View API must cast it.
   */
  @NonNull
  public final View vChannelSearchItmAvatar;

  /**
   * The parameters follow the field order, and a subclass must pass the views in exactly this
   * sequence.
   */
  protected ItemSearchChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avChannelSearchItmAvatar, AvatarView avChannelSearchItmOne,
      AvatarView avChannelSearchItmTwo, CircularProgressBar cpbSearchChannelProgress,
      FrameLayout flFullName, ImageView ivSearchChannelCancel,
      ProgressBar pbChannelSearchItmSending, FullNameView tvChannelSearchItmName,
      GhtkTextView tvChannelSearchItmSend, GhtkTextView tvChannelSearchItmSubtitle,
      View vChannelSearchItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avChannelSearchItmAvatar = avChannelSearchItmAvatar;
    this.avChannelSearchItmOne = avChannelSearchItmOne;
    this.avChannelSearchItmTwo = avChannelSearchItmTwo;
    this.cpbSearchChannelProgress = cpbSearchChannelProgress;
    this.flFullName = flFullName;
    this.ivSearchChannelCancel = ivSearchChannelCancel;
    this.pbChannelSearchItmSending = pbChannelSearchItmSending;
    this.tvChannelSearchItmName = tvChannelSearchItmName;
    this.tvChannelSearchItmSend = tvChannelSearchItmSend;
    this.tvChannelSearchItmSubtitle = tvChannelSearchItmSubtitle;
    this.vChannelSearchItmAvatar = vChannelSearchItmAvatar;
  }

  /**
   * Pass the parent with attachToRoot false when the container attaches the row itself.
   */
  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets ViewDataBinding pick the concrete class. bind uses the same id.
    return ViewDataBinding.<ItemSearchChannelBinding>inflateInternal(inflater, R.layout.item_search_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout_ params are ignored until it is added
    // to a container.
    return ViewDataBinding.<ItemSearchChannelBinding>inflateInternal(inflater, R.layout.item_search_channel, null, false, component);
  }

  @NonNull
  public static ItemSearchChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSearchChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an inflated item_search_channel
    // layout.
    return (ItemSearchChannelBinding)bind(component, view, R.layout.item_search_channel);
  }
}
