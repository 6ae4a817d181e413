/*
 * Declares the data-binding view for the search-all list item, exposing eight child views: three
 * AvatarViews, two GhtkTextViews, a FullNameView and two plain Views. It declares no bindable
 * variables, so callers set content directly through these fields. The class is abstract. The
 * static inflate and bind methods pass this layout id to ViewDataBinding, and the library returns
 * its registered subclass, cast to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class InternalItemSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avSearchAllItmAvatar;

  @NonNull
  public final AvatarView avSearchGroupItmOne;

  @NonNull
  public final AvatarView avSearchGroupItmTwo;

  @NonNull
  public final GhtkTextView tvSearchAllItmLastBottom;

  @NonNull
  public final GhtkTextView tvSearchAllItmSubtitle;

  @NonNull
  public final FullNameView tvSearchAllItmTitle;

  @NonNull
  public final View vSearchAllItmAvatar;

  @NonNull
  public final View vSearchAllItmOnline;

  protected InternalItemSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avSearchAllItmAvatar, AvatarView avSearchGroupItmOne,
      AvatarView avSearchGroupItmTwo, GhtkTextView tvSearchAllItmLastBottom,
      GhtkTextView tvSearchAllItmSubtitle, FullNameView tvSearchAllItmTitle,
      View vSearchAllItmAvatar, View vSearchAllItmOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avSearchAllItmAvatar = avSearchAllItmAvatar;
    this.avSearchGroupItmOne = avSearchGroupItmOne;
    this.avSearchGroupItmTwo = avSearchGroupItmTwo;
    this.tvSearchAllItmLastBottom = tvSearchAllItmLastBottom;
    this.tvSearchAllItmSubtitle = tvSearchAllItmSubtitle;
    this.tvSearchAllItmTitle = tvSearchAllItmTitle;
    this.vSearchAllItmAvatar = vSearchAllItmAvatar;
    this.vSearchAllItmOnline = vSearchAllItmOnline;
  }

  @NonNull
  public static InternalItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to layout inflation, so the returned binding's
    // root is attached to root when attachToRoot is true.
    return ViewDataBinding.<InternalItemSearchAllBinding>inflateInternal(inflater, R.layout.internal_item_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams, so the container the view is later added to assigns default params.
    return ViewDataBinding.<InternalItemSearchAllBinding>inflateInternal(inflater, R.layout.internal_item_search_all, null, false, component);
  }

  public static InternalItemSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout. The cast assumes the library maps this layout id
    // to a subclass of this type.
    return (InternalItemSearchAllBinding)bind(component, view, R.layout.internal_item_search_all);
  }
}
