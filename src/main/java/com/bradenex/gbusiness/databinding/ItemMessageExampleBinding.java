/*
 * Declares non-null handles to the six views of the item_message_example layout, plus the static
 * entry points that produce a binding for it. Each inflate overload without a component argument
 * fills in the library's default component and forwards to its deprecated twin, which inflates
 * R.layout.item_message_example through inflateInternal. bind does the same for a view that is
 * already inflated. A concrete subclass supplies the views through the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessageExampleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final View viewLineBottom;

  protected ItemMessageExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClick, ImageView ivSelected, LinearLayout llContent, LinearLayout llText,
      GhtkTextView tvMessage, View viewLineBottom) {
    // The base class is set up first. The fields are final, so each is assigned exactly once here
    // and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flClick = flClick;
    this.ivSelected = ivSelected;
    this.llContent = llContent;
    this.llText = llText;
    this.tvMessage = tvMessage;
    this.viewLineBottom = viewLineBottom;
  }

  @NonNull
  public static ItemMessageExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when it is true and root is non-null, the new
    // view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageExampleBinding>inflateInternal(inflater, R.layout.item_message_example, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no parent until the caller adds it
    // to one.
    return ViewDataBinding.<ItemMessageExampleBinding>inflateInternal(inflater, R.layout.item_message_example, null, false, component);
  }

  public static ItemMessageExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_message_example layout id, then narrows it to this type.
    return (ItemMessageExampleBinding)bind(component, view, R.layout.item_message_example);
  }
}
