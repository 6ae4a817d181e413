/*
 * Wraps the item_shortcut_service layout so callers reach its icon ImageView and its two
 * GhtkTextView fields, tvName and tvSample, as fields rather than through id lookups. An instance
 * comes either from an inflate overload, which creates the views, or from bind, which attaches to
 * an already inflated view tree. All overloads forward to ViewDataBinding with
 * R.layout.item_shortcut_service. The short forms supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated long forms.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemShortcutServiceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like tvName and tvSample; the fields are final and marked
   * non-null.
   */
  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvSample;

  /**
   * The views are stored in parameter order (icon, name, sample), so a subclass must cast its
   * slots to match that order.
   */
  protected ItemShortcutServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvIcon, GhtkTextView tvName, GhtkTextView tvSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIcon = imvIcon;
    this.tvName = tvName;
    this.tvSample = tvSample;
  }

  @NonNull
  public static ItemShortcutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortcutServiceBinding>inflateInternal(inflater, R.layout.item_shortcut_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ItemShortcutServiceBinding>inflateInternal(inflater, R.layout.item_shortcut_service, null, false, component);
  }

  @NonNull
  public static ItemShortcutServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortcutServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by R.layout.item_shortcut_service, so the cast suits only views from that
    // layout.
    return (ItemShortcutServiceBinding)bind(component, view, R.layout.item_shortcut_service);
  }
}
