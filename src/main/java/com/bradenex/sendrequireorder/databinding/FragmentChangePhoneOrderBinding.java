/*
 * Gives typed access to the six named views of the fragment_change_phone_order layout: three
 * GhtkEditText inputs, a container, and two GhtkTextView labels. The static inflate overloads call
 * inflateInternal with that layout id, and bind wraps a view already inflated from it; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass passes the
 * views to the protected constructor, which only stores them in final fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChangePhoneOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final GhtkEditText edtName;

  @NonNull
  public final GhtkEditText edtNote;

  @NonNull
  public final GhtkEditText edtPhone;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final GhtkTextView name;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * edtName, edtNote and edtPhone are adjacent parameters of the same type, so a subclass must
   * pass them in exactly this order or the fields silently point at the wrong inputs.
   */
  protected FragmentChangePhoneOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtName, GhtkEditText edtNote, GhtkEditText edtPhone,
      LinearLayout llRoot, GhtkTextView name, GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtPhone = edtPhone;
    this.llRoot = llRoot;
    this.name = name;
    this.tvConfirm = tvConfirm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static FragmentChangePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneOrderBinding>inflateInternal(inflater, R.layout.fragment_change_phone_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentChangePhoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneOrderBinding>inflateInternal(inflater, R.layout.fragment_change_phone_order, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static FragmentChangePhoneOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePhoneOrderBinding)bind(component, view, R.layout.fragment_change_phone_order);
  }
}
