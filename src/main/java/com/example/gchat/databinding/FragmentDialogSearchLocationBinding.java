/*
 * Holds typed references to the fourteen views of the fragment_dialog_search_location layout.
 * These include a ConstraintLayout root area, a search field with search and clear icons, lists
 * for results and suggestions, a map view, a title, a close icon, a blur image and two constraint
 * Groups. Callers get an instance from an inflate overload, which creates the views from
 * R.layout.fragment_dialog_search_location, or from bind, which wraps views already inflated from
 * it. Both routes go through ViewDataBinding helpers. Subclasses supply every view through the
 * protected constructor, and each view becomes a public final field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public abstract class FragmentDialogSearchLocationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all of its referenced
   * views at once. Views that the Group does not reference, such as the map if it is left out, are
   * unaffected.
   */
  @NonNull
  public final Group allExceptMap;

  @NonNull
  public final ConstraintLayout cstlRoot;

  @NonNull
  public final GhtkEditText edtSearchLocationDlgSearch;

  @NonNull
  public final FrameLayout flSearchLocationDlgSearch;

  /**
   * A second Group, so the header views can be shown or hidden separately from allExceptMap.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivSearchLocationDlgSearch;

  @NonNull
  public final ImageView ivSearchLocationDlgSearchClear;

  @NonNull
  public final LinearLayout llSearchLocationDlgSearch;

  @NonNull
  public final RecyclerView rcSearchLocationDlgSearch;

  @NonNull
  public final RecyclerView rcSearchLocationDlgSuggest;

  /**
   * This MapView is held like any other view here. Nothing in this class forwards lifecycle calls
   * to it.
   */
  @NonNull
  public final MapView shareLocationMap;

  @NonNull
  public final GhtkTextView txtTitle;

  /**
   * Views are stored in parameter order. Neighbouring parameters such as the four ImageViews and
   * the two RecyclerViews share a type, so a subclass that passes two of them swapped still
   * compiles but exposes the wrong view.
   */
  protected FragmentDialogSearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group allExceptMap, ConstraintLayout cstlRoot,
      GhtkEditText edtSearchLocationDlgSearch, FrameLayout flSearchLocationDlgSearch,
      Group headerGroup, ImageView imgClose, ImageView ivBlur, ImageView ivSearchLocationDlgSearch,
      ImageView ivSearchLocationDlgSearchClear, LinearLayout llSearchLocationDlgSearch,
      RecyclerView rcSearchLocationDlgSearch, RecyclerView rcSearchLocationDlgSuggest,
      MapView shareLocationMap, GhtkTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allExceptMap = allExceptMap;
    this.cstlRoot = cstlRoot;
    this.edtSearchLocationDlgSearch = edtSearchLocationDlgSearch;
    this.flSearchLocationDlgSearch = flSearchLocationDlgSearch;
    this.headerGroup = headerGroup;
    this.imgClose = imgClose;
    this.ivBlur = ivBlur;
    this.ivSearchLocationDlgSearch = ivSearchLocationDlgSearch;
    this.ivSearchLocationDlgSearchClear = ivSearchLocationDlgSearchClear;
    this.llSearchLocationDlgSearch = llSearchLocationDlgSearch;
    this.rcSearchLocationDlgSearch = rcSearchLocationDlgSearch;
    this.rcSearchLocationDlgSuggest = rcSearchLocationDlgSuggest;
    this.shareLocationMap = shareLocationMap;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentDialogSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root, attaching it only when attachToRoot is true, and
    // returns the binding with every field set.
    return ViewDataBinding.<FragmentDialogSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_dialog_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentDialogSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_dialog_search_location, null, false, component);
  }

  @NonNull
  public static FragmentDialogSearchLocationBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSearchLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast holds because the layout id given is this class's own
    // layout.
    return (FragmentDialogSearchLocationBinding)bind(component, view, R.layout.fragment_dialog_search_location);
  }
}
