/*
 * Declares typed fields for the eleven views of a post-office row, along with the static entry
 * points that build it through the data-binding library. Each inflate or bind overload passes
 * either the library's default component or one supplied by the caller. The item_post_office
 * layout id tells the library which binding to create. The constructor only stores the views it is
 * handed, after the base class has recorded the component, the root and the number of observed
 * fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostOfficeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rowPostOfficeLlPostofficeInfo;

  @NonNull
  public final LinearLayout rowPostOfficeLlRoot;

  @NonNull
  public final GhtkTextView rowPostOfficeTxtTel;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvDistance;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvWorkTime;

  protected ItemPostOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, ImageView imgLocation, View line,
      LinearLayout rowPostOfficeLlPostofficeInfo, LinearLayout rowPostOfficeLlRoot,
      GhtkTextView rowPostOfficeTxtTel, GhtkTextView tvAddress, GhtkTextView tvDistance,
      GhtkTextView tvName, GhtkTextView tvStatus, GhtkTextView tvWorkTime) {
    // The base constructor runs first, so the component, root and observed-field count are set
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgLocation = imgLocation;
    this.line = line;
    this.rowPostOfficeLlPostofficeInfo = rowPostOfficeLlPostofficeInfo;
    this.rowPostOfficeLlRoot = rowPostOfficeLlRoot;
    this.rowPostOfficeTxtTel = rowPostOfficeTxtTel;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * The container may be null, and attachToRoot decides whether the inflated row is added to it.
   */
  @NonNull
  public static ItemPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_post_office and returns the binding that the library maps to
    // that layout id.
    return ViewDataBinding.<ItemPostOfficeBinding>inflateInternal(inflater, R.layout.item_post_office, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemPostOfficeBinding>inflateInternal(inflater, R.layout.item_post_office, null, false, component);
  }

  public static ItemPostOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding. The cast assumes the view was
    // inflated from item_post_office.
    return (ItemPostOfficeBinding)bind(component, view, R.layout.item_post_office);
  }
}
