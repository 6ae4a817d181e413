/*
 * Exposes the close button, the two TextViews and the ViewPager of R.layout.fragment_show_view_pdf
 * as final fields, along with static factories that inflate the layout or bind to an existing
 * view. Each factory without a component argument uses DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls the superclass inflateInternal or bind
 * with this layout ID and casts the result to this type. FragmentShowViewPdfBindingImpl passes the
 * views to the constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_show_view_pdf. FragmentShowViewPdfBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentShowViewPdfBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments come in the order btnClose, textPage, textTitle, viewPager, which
   * FragmentShowViewPdfBindingImpl matches with slots 1 to 4; swapping two TextView arguments
   * would compile but bind the wrong views.
   */
  protected FragmentShowViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose, TextView textPage, TextView textTitle, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.textPage = textPage;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShowViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is parented by root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowViewPdfBinding>inflateInternal(inflater, R.layout.fragment_show_view_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view without container layout
    // parameters.
    return ViewDataBinding.<FragmentShowViewPdfBinding>inflateInternal(inflater, R.layout.fragment_show_view_pdf, null, false, component);
  }

  public static FragmentShowViewPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_show_view_pdf.
    return (FragmentShowViewPdfBinding)bind(component, view, R.layout.fragment_show_view_pdf);
  }
}
