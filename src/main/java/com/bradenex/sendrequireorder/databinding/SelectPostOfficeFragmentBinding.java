/*
 * Exposes typed references to the eight identified views of the select_post_office_fragment
 * layout: a header with a back icon and a title, a LinearLayout holding an edit text and an image
 * view, a RecyclerView and a confirm button. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach the inherited bind, both with that
 * layout resource, so the data binding library chooses the concrete subclass that finds the views.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SelectPostOfficeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Each view is assigned once to its final field. The subclass supplies them in exactly this
   * parameter order, so a change here must be mirrored in its casts.
   */
  protected SelectPostOfficeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton btnConfirm, GhtkEditText edtSearch,
      ImageView imageClearTextSearch, AppCompatImageView ivBack, RecyclerView listView,
      GhtkTextView tvTitle, ConstraintLayout viewHeader, LinearLayout viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtSearch = edtSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.ivBack = ivBack;
    this.listView = listView;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static SelectPostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root is added to root as
    // well as taking its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPostOfficeFragmentBinding>inflateInternal(inflater, R.layout.select_post_office_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPostOfficeFragmentBinding>inflateInternal(inflater, R.layout.select_post_office_fragment, null, false, component);
  }

  public static SelectPostOfficeFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPostOfficeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectPostOfficeFragmentBinding)bind(component, view, R.layout.select_post_office_fragment);
  }
}
