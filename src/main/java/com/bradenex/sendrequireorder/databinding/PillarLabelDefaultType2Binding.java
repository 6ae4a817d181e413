/*
 * Exposes the eleven named views of the pillar_label_default_type_2 layout as public final fields,
 * filled once by a subclass through the protected constructor. Static inflate and bind overloads
 * create the binding. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding with R.layout.pillar_label_default_type_2.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PillarLabelDefaultType2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout grHeader;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final ImageView iconTruck;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View labelTypeDLayoutLine;

  @NonNull
  public final LinearLayout listTag;

  @NonNull
  public final ConstraintLayout llTagName;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final GhtkTextView tvCartAlias;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvTagName;

  /**
   * Several arguments share a type: grHeader and llTagName; icTag and iconTruck; listTag and
   * orderInfo; and tvCartAlias, tvOrder and tvTagName. A subclass that reorders any of them still
   * compiles but binds the wrong views.
   */
  protected PillarLabelDefaultType2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout grHeader, ImageView icTag, ImageView iconTruck,
      View labelTypeDLayoutLine, LinearLayout listTag, ConstraintLayout llTagName,
      LinearLayout orderInfo, AppCompatImageView qrCode, GhtkTextView tvCartAlias,
      GhtkTextView tvOrder, GhtkTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grHeader = grHeader;
    this.icTag = icTag;
    this.iconTruck = iconTruck;
    this.labelTypeDLayoutLine = labelTypeDLayoutLine;
    this.listTag = listTag;
    this.llTagName = llTagName;
    this.orderInfo = orderInfo;
    this.qrCode = qrCode;
    this.tvCartAlias = tvCartAlias;
    this.tvOrder = tvOrder;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static PillarLabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PillarLabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PillarLabelDefaultType2Binding>inflateInternal(inflater, R.layout.pillar_label_default_type_2, null, false, component);
  }

  @NonNull
  public static PillarLabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent so layout parameters can come from it, and attachToRoot decides
    // whether the root view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PillarLabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PillarLabelDefaultType2Binding>inflateInternal(inflater, R.layout.pillar_label_default_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static PillarLabelDefaultType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PillarLabelDefaultType2Binding bind(@NonNull View view, Object component) {
    // The layout id selects the binding produced for the view, and the cast narrows it to this
    // type.
    return (PillarLabelDefaultType2Binding)bind(component, view, R.layout.pillar_label_default_type_2);
  }
}
