/*
 * Holds the five views of the forward message input area and gives static factories that create
 * them through data binding. Each inflate overload ends in inflateInternal with
 * R.layout.layout_input_forward_message, and each bind overload ends in the base class bind with
 * the same id. The library then supplies the concrete subclass that looks the views up. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutInputForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtInputForwardMessageInput;

  @NonNull
  public final ImageView ivInputForwardMessageQuote;

  @NonNull
  public final GhtkTextView tvInputForwardMessageContentQuote;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vInputForwardMessageDivider;

  /**
   * ConstraintLayout from androidx; it is held like the other views, with a final reference that
   * never changes.
   */
  @NonNull
  public final ConstraintLayout vSendMessageInput;

  /**
   * Called by the concrete subclass after the views are found; the fields are final and keep these
   * references.
   */
  protected LayoutInputForwardMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtInputForwardMessageInput,
      ImageView ivInputForwardMessageQuote, GhtkTextView tvInputForwardMessageContentQuote,
      View vInputForwardMessageDivider, ConstraintLayout vSendMessageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputForwardMessageInput = edtInputForwardMessageInput;
    this.ivInputForwardMessageQuote = ivInputForwardMessageQuote;
    this.tvInputForwardMessageContentQuote = tvInputForwardMessageContentQuote;
    this.vInputForwardMessageDivider = vInputForwardMessageDivider;
    this.vSendMessageInput = vSendMessageInput;
  }

  public static LayoutInputForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  @NonNull
  public static LayoutInputForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters even if attachToRoot is false.
    return ViewDataBinding.<LayoutInputForwardMessageBinding>inflateInternal(inflater, R.layout.layout_input_forward_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  @NonNull
  public static LayoutInputForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached and lacks container layout
    // parameters.
    return ViewDataBinding.<LayoutInputForwardMessageBinding>inflateInternal(inflater, R.layout.layout_input_forward_message, null, false, component);
  }

  public static LayoutInputForwardMessageBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  public static LayoutInputForwardMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view inflated from this layout id; the cast assumes the library returns
    // this binding type for it.
    return (LayoutInputForwardMessageBinding)bind(component, view, R.layout.layout_input_forward_message);
  }
}
