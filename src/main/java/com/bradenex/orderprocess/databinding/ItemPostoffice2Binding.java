/*
 * Holds typed references to the 22 identified views of the post-office row layout and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Both routes
 * go through ViewDataBinding, which returns the concrete subclass that fills the fields. Each
 * field is final and set once in the protected constructor. The constructor takes the views in the
 * same order the subclass passes its mapped slots 1 to 22, so reordering parameters here must be
 * matched there.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_postoffice2 (the post-office row of the CoD-fast transfer list). ItemPostoffice2BindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemPostoffice2Binding extends ViewDataBinding {
  /**
   * The subclass fills this from mapped slot 1, a view with its own ID inside the layout; it is
   * not the inflated root, which sits in slot 0 and is reached through getRoot().
   */
  @NonNull
  public final android.widget.LinearLayout rowPostOfficeLlRoot;

  @NonNull
  public final android.widget.ImageView rowPostOfficeImgSelectClicked;

  @NonNull
  public final android.widget.ImageView rowPostOfficeImgSelect;

  @NonNull
  public final android.widget.LinearLayout rowPostOfficeLlPostofficeInfo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtTel;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtAddress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtDistance;

  @NonNull
  public final android.widget.LinearLayout rowPostOfficeLlShowDetail;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtShowDetailText;

  /**
   * Typed as ImageView despite the Txt in its name, and filled from slot 12, so code treating it
   * as a text view would fail its cast.
   */
  @NonNull
  public final android.widget.ImageView rowPostOfficeTxtShowDetailIcon;

  @NonNull
  public final android.widget.LinearLayout rowPostOfficeLlDetail;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtMapOption;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtImageOption;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtWorkTimeOption;

  @NonNull
  public final android.widget.LinearLayout rowPostOfficeLlWorkTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtWorkDay;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtWorkTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtSelected;

  @NonNull
  public final android.widget.ImageView rowPostOfficeImage;

  @NonNull
  public final android.widget.ImageView rowPostOfficeMap;

  protected ItemPostoffice2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rowPostOfficeLlRoot, android.widget.ImageView rowPostOfficeImgSelectClicked, android.widget.ImageView rowPostOfficeImgSelect, android.widget.LinearLayout rowPostOfficeLlPostofficeInfo, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtName, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtTel, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtAddress, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtTime, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtDistance, android.widget.LinearLayout rowPostOfficeLlShowDetail, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtShowDetailText, android.widget.ImageView rowPostOfficeTxtShowDetailIcon, android.widget.LinearLayout rowPostOfficeLlDetail, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtMapOption, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtImageOption, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtWorkTimeOption, android.widget.LinearLayout rowPostOfficeLlWorkTime, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtWorkDay, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtWorkTime, com.bradenex.ui.views.GhtkTextView rowPostOfficeTxtSelected, android.widget.ImageView rowPostOfficeImage, android.widget.ImageView rowPostOfficeMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPostOfficeLlRoot = rowPostOfficeLlRoot;
    this.rowPostOfficeImgSelectClicked = rowPostOfficeImgSelectClicked;
    this.rowPostOfficeImgSelect = rowPostOfficeImgSelect;
    this.rowPostOfficeLlPostofficeInfo = rowPostOfficeLlPostofficeInfo;
    this.rowPostOfficeTxtName = rowPostOfficeTxtName;
    this.rowPostOfficeTxtTel = rowPostOfficeTxtTel;
    this.rowPostOfficeTxtAddress = rowPostOfficeTxtAddress;
    this.rowPostOfficeTxtTime = rowPostOfficeTxtTime;
    this.rowPostOfficeTxtDistance = rowPostOfficeTxtDistance;
    this.rowPostOfficeLlShowDetail = rowPostOfficeLlShowDetail;
    this.rowPostOfficeTxtShowDetailText = rowPostOfficeTxtShowDetailText;
    this.rowPostOfficeTxtShowDetailIcon = rowPostOfficeTxtShowDetailIcon;
    this.rowPostOfficeLlDetail = rowPostOfficeLlDetail;
    this.rowPostOfficeTxtMapOption = rowPostOfficeTxtMapOption;
    this.rowPostOfficeTxtImageOption = rowPostOfficeTxtImageOption;
    this.rowPostOfficeTxtWorkTimeOption = rowPostOfficeTxtWorkTimeOption;
    this.rowPostOfficeLlWorkTime = rowPostOfficeLlWorkTime;
    this.rowPostOfficeTxtWorkDay = rowPostOfficeTxtWorkDay;
    this.rowPostOfficeTxtWorkTime = rowPostOfficeTxtWorkTime;
    this.rowPostOfficeTxtSelected = rowPostOfficeTxtSelected;
    this.rowPostOfficeImage = rowPostOfficeImage;
    this.rowPostOfficeMap = rowPostOfficeMap;
  }

  /**
   * Inflates a new row with the default DataBindingComponent. When attachToRoot is true the row is
   * added to root; otherwise root only supplies its layout params.
   */
  @NonNull
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_postoffice2 through DataBindingUtil and returns the
    // binding typed as this class, with component handed to the new instance.
    return ViewDataBinding.<ItemPostoffice2Binding>inflateInternal(inflater, R.layout.item_postoffice2, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row gets no layout params until a container adds it.
   */
  @NonNull
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostoffice2Binding>inflateInternal(inflater, R.layout.item_postoffice2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view is
   * expected to be that layout's root.
   */
  public static ItemPostoffice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostoffice2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes the
    // result belongs to item_postoffice2.
    return (ItemPostoffice2Binding)bind(component, view, R.layout.item_postoffice2);
  }
}
