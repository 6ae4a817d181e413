/*
 * Gives typed access to the four id-carrying views of layout_women_day_bouquet: the back image,
 * the progress bar, the RecyclerView and the total text. The inflate methods build them from the
 * layout resource, and the bind methods attach to a view already inflated. In both cases the data
 * binding library creates the Impl subclass, which hands the found views to the protected
 * constructor in a fixed order. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of layout_women_day_bouquet that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutWomenDayBouquetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWomenDayBouquetBack;

  @NonNull
  public final android.widget.ProgressBar pbSendGreetingSent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcWomenDayBouquet;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvWomenDayBouquetReceiveTotal;

  /**
   * The four views come in the order of slots 1 to 4 in the Impl's sViewsWithIds table, so the two
   * lists must change together.
   */
  protected LayoutWomenDayBouquetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivWomenDayBouquetBack,
      android.widget.ProgressBar pbSendGreetingSent,
      androidx.recyclerview.widget.RecyclerView rcWomenDayBouquet,
      com.bradenex.ui.views.GhtkTextView tvWomenDayBouquetReceiveTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWomenDayBouquetBack = ivWomenDayBouquetBack;
    this.pbSendGreetingSent = pbSendGreetingSent;
    this.rcWomenDayBouquet = rcWomenDayBouquet;
    this.tvWomenDayBouquetReceiveTotal = tvWomenDayBouquetReceiveTotal;
  }

  @NonNull
  public static LayoutWomenDayBouquetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWomenDayBouquetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<LayoutWomenDayBouquetBinding>inflateInternal(inflater, R.layout.layout_women_day_bouquet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWomenDayBouquetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWomenDayBouquetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWomenDayBouquetBinding>inflateInternal(inflater, R.layout.layout_women_day_bouquet, null, false, component);
  }

  @NonNull
  public static LayoutWomenDayBouquetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWomenDayBouquetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, and the library's result is cast to this type.
    return (LayoutWomenDayBouquetBinding)bind(component, view, R.layout.layout_women_day_bouquet);
  }
}
