/*
 * Holds typed references to the views of the geographical-area layout: an edit text with search
 * and clear icons, a progress bar, a province list and two text views. Static factories build
 * instances of it. The inflate variants load fragment_geographical_area, optionally into a parent,
 * while the bind variants attach to a view that already exists. Both defer to the base class with
 * that resource id and return the concrete subclass.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentGeographicalAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final RecyclerView rvProvinces;

  @NonNull
  public final GhtkTextView tvCreateCampaign;

  @NonNull
  public final GhtkTextView tvDone;

  /**
   * Each argument is stored in a final field, so the view references are fixed once the subclass
   * calls this constructor; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentGeographicalAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, GhtkEditText edtSearch,
      ImageView imageClearTextSearch, ImageView imvSearch, LinearLayout llSearch,
      ProgressBar prLoading, RecyclerView rvProvinces, GhtkTextView tvCreateCampaign,
      GhtkTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imvSearch = imvSearch;
    this.llSearch = llSearch;
    this.prLoading = prLoading;
    this.rvProvinces = rvProvinces;
    this.tvCreateCampaign = tvCreateCampaign;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentGeographicalAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component as a plain Object; the non-deprecated overload
   * above supplies the default component and delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentGeographicalAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeographicalAreaBinding>inflateInternal(inflater, R.layout.fragment_geographical_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeographicalAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentGeographicalAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeographicalAreaBinding>inflateInternal(inflater, R.layout.fragment_geographical_area, null, false, component);
  }

  public static FragmentGeographicalAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentGeographicalAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeographicalAreaBinding)bind(component, view, R.layout.fragment_geographical_area);
  }
}
