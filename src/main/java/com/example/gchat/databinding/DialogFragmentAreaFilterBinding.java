/*
 * Abstract data-binding class for the dialog_fragment_area_filter layout, holding typed references
 * to its title bar, title, back icon, search field, empty-state text and area list. Every inflate
 * and bind overload funnels into ViewDataBinding's inflateInternal or bind with this layout's id,
 * and those without a component argument pass DataBindingUtil's default one.
 * DialogFragmentAreaFilterBindingImpl fills the fields through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentAreaFilterBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvAreaList;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogFragmentAreaFilterBindingImpl passes 0, so nothing here is observed.
   */
  protected DialogFragmentAreaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtSearch, ConstraintLayout grTitle, ImageView icBack, RecyclerView rvAreaList,
      GhtkTextView tvNoData, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.grTitle = grTitle;
    this.icBack = icBack;
    this.rvAreaList = rvAreaList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns the binding DataBindingUtil builds
    // for it, cast to this type.
    return ViewDataBinding.<DialogFragmentAreaFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_area_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAreaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<DialogFragmentAreaFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_area_filter, null, false, component);
  }

  @NonNull
  public static DialogFragmentAreaFilterBinding bind(@NonNull View view) {
    // For a view that is already inflated; nothing is inflated here, only mapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAreaFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_fragment_area_filter, since the
    // layout id picks which binding class is built.
    return (DialogFragmentAreaFilterBinding)bind(component, view, R.layout.dialog_fragment_area_filter);
  }
}
