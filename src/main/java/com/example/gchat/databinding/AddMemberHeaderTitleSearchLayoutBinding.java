/*
 * Wraps the add_member_header_title_search_layout layout in a binding that only offers ways to be
 * created. The inflate overloads inflate the layout resource, with or without a parent. bind wraps
 * a view already inflated from that layout. The forms without a component pass DataBindingUtil's
 * default component on to the deprecated forms.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The titled search header of the add-member screen; the screen reads none of its views.
 */
public abstract class AddMemberHeaderTitleSearchLayoutBinding extends ViewDataBinding {

  /**
   * _unused is ignored; only the component, root and field count reach ViewDataBinding.
   */
  protected AddMemberHeaderTitleSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      int _unused) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddMemberHeaderTitleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberHeaderTitleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMemberHeaderTitleSearchLayoutBinding>inflateInternal(inflater, R.layout.add_member_header_title_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddMemberHeaderTitleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberHeaderTitleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<AddMemberHeaderTitleSearchLayoutBinding>inflateInternal(inflater, R.layout.add_member_header_title_search_layout, null, false, component);
  }

  public static AddMemberHeaderTitleSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMemberHeaderTitleSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding's helper which binding to build for view.
    return (AddMemberHeaderTitleSearchLayoutBinding)bind(component, view, R.layout.add_member_header_title_search_layout);
  }
}
