/*
 * Declares the typed view handles of the layout_save_message_v2 layout, plus static entry points
 * that inflate it or attach to an existing instance of it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_save_message_v2, and all bind overloads
 * reach ViewDataBinding.bind with the same id. The two-argument convenience forms fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The nine view fields are final and are
 * assigned once, in the constructor, by a subclass that has already located each view in the
 * inflated tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutSaveMessageV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrrow;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeLayout layoutSaveMessage;

  @NonNull
  public final LinearLayoutCompat rlSaveTitle;

  @NonNull
  public final RecyclerView rvSaveMessage;

  @NonNull
  public final GhtkTextView tvNumberSaved;

  @NonNull
  public final GhtkTextView tvSettingItemName;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vSaveMessage;

  /**
   * Stores the views by position, so a subclass must pass them in exactly this order. The
   * constructor only stores what it receives.
   */
  protected LayoutSaveMessageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrrow, ImageView ivPlus, RelativeLayout layoutSaveMessage,
      LinearLayoutCompat rlSaveTitle, RecyclerView rvSaveMessage, GhtkTextView tvNumberSaved,
      GhtkTextView tvSettingItemName, View vLineBottom, View vSaveMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrrow = ivArrrow;
    this.ivPlus = ivPlus;
    this.layoutSaveMessage = layoutSaveMessage;
    this.rlSaveTitle = rlSaveTitle;
    this.rvSaveMessage = rvSaveMessage;
    this.tvNumberSaved = tvNumberSaved;
    this.tvSettingItemName = tvSettingItemName;
    this.vLineBottom = vLineBottom;
    this.vSaveMessage = vSaveMessage;
  }

  @NonNull
  public static LayoutSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it. When it is true, the view is added to root.
    return ViewDataBinding.<LayoutSaveMessageV2Binding>inflateInternal(inflater, R.layout.layout_save_message_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<LayoutSaveMessageV2Binding>inflateInternal(inflater, R.layout.layout_save_message_v2, null, false, component);
  }

  public static LayoutSaveMessageV2Binding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSaveMessageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_save_message_v2.
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (LayoutSaveMessageV2Binding)bind(component, view, R.layout.layout_save_message_v2);
  }
}
