/*
 * Declares the typed view references of the default information dialog layout and the static entry
 * points that create them through the data binding runtime. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * call inflateInternal or bind with this layout's id. The class is abstract, so the object
 * returned is the concrete binding that the runtime maps to this layout, and that subclass's
 * constructor fills every field below.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogInformationDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView grContent;

  @NonNull
  public final RelativeLayout grHeader;

  @NonNull
  public final LinearLayout grTitle;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final GhtkTextView imgIcon;

  /**
   * A proxy rather than a view: the stub's content is inflated only on demand, so callers reach
   * the stub and any binding it produces through this object.
   */
  @NonNull
  public final ViewStubProxy layoutStub;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is handed to
   * ViewDataBinding unchanged.
   */
  protected DialogInformationDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView grContent, RelativeLayout grHeader, LinearLayout grTitle,
      ImageView icClose, GhtkTextView imgIcon, ViewStubProxy layoutStub, View line,
      GhtkTextView tvConfirm, GhtkTextView tvContent, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grContent = grContent;
    this.grHeader = grHeader;
    this.grTitle = grTitle;
    this.icClose = icClose;
    this.imgIcon = imgIcon;
    this.layoutStub = layoutStub;
    this.line = line;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInformationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil, and null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so unlike the view-binding classes the parent handling is
    // left to the runtime's inflate.
    return ViewDataBinding.<DialogInformationDefaultBinding>inflateInternal(inflater, R.layout.dialog_information_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root gets no layout params from a container.
    return ViewDataBinding.<DialogInformationDefaultBinding>inflateInternal(inflater, R.layout.dialog_information_default, null, false, component);
  }

  public static DialogInformationDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_information_default, so the runtime
    // resolves it to a subclass of this type.
    return (DialogInformationDefaultBinding)bind(component, view, R.layout.dialog_information_default);
  }
}
