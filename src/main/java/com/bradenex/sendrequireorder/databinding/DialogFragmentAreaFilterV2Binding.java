/*
 * Exposes the five id-bearing views of dialog_fragment_area_filter_v2 as typed final fields and
 * provides static inflate and bind entry points for that layout. Entry points without a component
 * take DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_fragment_area_filter_v2. A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.dialog_fragment_area_filter_v2: each public field is the view with the matching id.
 */
public abstract class DialogFragmentAreaFilterV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  /**
   * Held as a plain View, so type-specific calls need a cast.
   */
  @NonNull
  public final View grTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvAreaList;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * Each field is set once here and never reassigned; the three leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected DialogFragmentAreaFilterV2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtSearch, View grTitle, ImageView icBack, RecyclerView rvAreaList, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.grTitle = grTitle;
    this.icBack = icBack;
    this.rvAreaList = rvAreaList;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DialogFragmentAreaFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAreaFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAreaFilterV2Binding>inflateInternal(inflater, R.layout.dialog_fragment_area_filter_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAreaFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAreaFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<DialogFragmentAreaFilterV2Binding>inflateInternal(inflater, R.layout.dialog_fragment_area_filter_v2, null, false, component);
  }

  public static DialogFragmentAreaFilterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAreaFilterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from this layout id.
    return (DialogFragmentAreaFilterV2Binding)bind(component, view, R.layout.dialog_fragment_area_filter_v2);
  }
}
