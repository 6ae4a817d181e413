/*
 * Gives typed access to the views of the dialog_choose_xfast_option layout: a title bar with a
 * close icon, a content image, a warning text, two selectable option rows each with an image, and
 * close and OK buttons. inflate builds a new tree from the layout and bind wraps an existing one.
 * Both go through the data binding runtime, which creates the concrete subclass and passes it
 * every view. The overloads without a component use DataBindingUtil's default one and forward to
 * the deprecated forms, which hold the layout id.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, with only a protected constructor, so instances come from inflate or bind and every
 * field is set once from the found views.
 */
public abstract class DialogChooseXfastOptionBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnClose;

  @NonNull
  public final GhtkTextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivXfast;

  @NonNull
  public final ImageView ivXfastNow;

  /**
   * The root of the layout; unlike the other bindings in this package, the root is exposed as a
   * public field here.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout optionView;

  /**
   * A LinearLayout despite the rl prefix; the same holds for rlXfastNow below.
   */
  @NonNull
  public final LinearLayout rlXfast;

  @NonNull
  public final LinearLayout rlXfastNow;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvWarning;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * The thirteen view arguments are in alphabetical field order, so llMain comes seventh even
   * though it is the root.
   */
  protected DialogChooseXfastOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnClose, GhtkTextView btnOk, ImageView ivClose,
      ImageView ivContent, ImageView ivXfast, ImageView ivXfastNow, LinearLayout llMain,
      LinearLayout optionView, LinearLayout rlXfast, LinearLayout rlXfastNow,
      GhtkTextView textTitle, GhtkTextView tvWarning, RelativeLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivXfast = ivXfast;
    this.ivXfastNow = ivXfastNow;
    this.llMain = llMain;
    this.optionView = optionView;
    this.rlXfast = rlXfast;
    this.rlXfastNow = rlXfastNow;
    this.textTitle = textTitle;
    this.tvWarning = tvWarning;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static DialogChooseXfastOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped unless the caller, such
    // as a dialog that sets this as its content, applies its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseXfastOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false still lets parent supply layout params, while leaving the view
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseXfastOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding for this layout id, so the
    // result already holds all views.
    return ViewDataBinding.<DialogChooseXfastOptionBinding>inflateInternal(inflater, R.layout.dialog_choose_xfast_option, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogChooseXfastOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<DialogChooseXfastOptionBinding>inflateInternal(inflater, R.layout.dialog_choose_xfast_option, null, false, component);
  }

  public static DialogChooseXfastOptionBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_choose_xfast_option tree, because the lookup below is
    // made with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseXfastOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the runtime returns.
    return (DialogChooseXfastOptionBinding)bind(component, view, R.layout.dialog_choose_xfast_option);
  }
}
