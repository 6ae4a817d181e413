/*
 * Declares the typed view fields for the COD info screen layout (layout_fragment_cod_info),
 * including a header, an avatar image and name, name and position labels, and two LinearLayout
 * containers. As an abstract class it is never created directly; the data binding library inflates
 * or binds the layout and returns its concrete subclass. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFragmentCodInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SimpleDraweeView buyerAvatarIv;

  @NonNull
  public final GhtkTextView buyerAvatarNameTv;

  @NonNull
  public final GhtkTextView codNameTv;

  @NonNull
  public final GhtkTextView codPositionTv;

  @NonNull
  public final LinearLayout directChannelInforLl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout ratingLl;

  /**
   * The subclass supplies views it has already found, and the local field count sets how many
   * observable fields ViewDataBinding watches.
   */
  protected LayoutFragmentCodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, SimpleDraweeView buyerAvatarIv, GhtkTextView buyerAvatarNameTv,
      GhtkTextView codNameTv, GhtkTextView codPositionTv, LinearLayout directChannelInforLl,
      RelativeLayout header, LinearLayout ratingLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.buyerAvatarIv = buyerAvatarIv;
    this.buyerAvatarNameTv = buyerAvatarNameTv;
    this.codNameTv = codNameTv;
    this.codPositionTv = codPositionTv;
    this.directChannelInforLl = directChannelInforLl;
    this.header = header;
    this.ratingLl = ratingLl;
  }

  @NonNull
  public static LayoutFragmentCodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource ID and returns its binding, adding the root to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutFragmentCodInfoBinding>inflateInternal(inflater, R.layout.layout_fragment_cod_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentCodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so placing getRoot() in a container is left to
    // the caller.
    return ViewDataBinding.<LayoutFragmentCodInfoBinding>inflateInternal(inflater, R.layout.layout_fragment_cod_info, null, false, component);
  }

  /**
   * Builds the binding over a view tree that has already been inflated.
   */
  public static LayoutFragmentCodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build, and the cast narrows the
    // generic result.
    return (LayoutFragmentCodInfoBinding)bind(component, view, R.layout.layout_fragment_cod_info);
  }
}
