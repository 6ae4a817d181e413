/*
 * Abstract data-binding base for send_request_stub_layout that exposes twelve final view fields
 * and static factories. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with the layout id. bind forwards in the same way to
 * ViewDataBinding.bind with that layout id and casts the result. A concrete subclass builds the
 * instance, passing the views in this constructor's parameter order.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.slideupview.SlideUpLayout;

public abstract class SendRequestStubLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayoutCompat contentExpandContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final GhtkTextView orderTv;

  @NonNull
  public final ConstraintLayout peekView;

  @NonNull
  public final ImageView quoteIv;

  @NonNull
  public final FrameLayout sendRequestContainerFl;

  @NonNull
  public final LinearLayout sendRequestLl;

  @NonNull
  public final Group sendRequestV;

  @NonNull
  public final SlideUpLayout slideContent;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass must match this order exactly or views land in the wrong fields; _localFieldCount
   * passes straight to ViewDataBinding, and the subclass shown passes 0.
   */
  protected SendRequestStubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ImageView closeIv, LinearLayoutCompat contentExpandContainer, View divider,
      View divider2, GhtkTextView orderTv, ConstraintLayout peekView, ImageView quoteIv,
      FrameLayout sendRequestContainerFl, LinearLayout sendRequestLl, Group sendRequestV,
      SlideUpLayout slideContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.closeIv = closeIv;
    this.contentExpandContainer = contentExpandContainer;
    this.divider = divider;
    this.divider2 = divider2;
    this.orderTv = orderTv;
    this.peekView = peekView;
    this.quoteIv = quoteIv;
    this.sendRequestContainerFl = sendRequestContainerFl;
    this.sendRequestLl = sendRequestLl;
    this.sendRequestV = sendRequestV;
    this.slideContent = slideContent;
  }

  @NonNull
  public static SendRequestStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set; it
    // is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendRequestStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here, and attachToRoot decides whether the
    // result joins root.
    return ViewDataBinding.<SendRequestStubLayoutBinding>inflateInternal(inflater, R.layout.send_request_stub_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SendRequestStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendRequestStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<SendRequestStubLayoutBinding>inflateInternal(inflater, R.layout.send_request_stub_layout, null, false, component);
  }

  public static SendRequestStubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendRequestStubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for send_request_stub_layout; a
    // view inflated from another layout does not give this type.
    return (SendRequestStubLayoutBinding)bind(component, view, R.layout.send_request_stub_layout);
  }
}
