/*
 * Abstract data-binding class for the fragment_assign_tags_color layout, holding final references
 * to twenty-three of its views, among them three RecyclerViews, a NestedScrollView, a
 * ConstraintLayout row, two edit fields and several text views. The static inflate and bind
 * factories pass R.layout.fragment_assign_tags_color to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the data binding library creates the concrete subclass. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), so the globally
 * registered component, possibly null, is used.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentAssignTagsColorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assignTagTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as plain View, so callers get only View methods through it; line is typed the same way.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final GhtkEditText edtTag;

  @NonNull
  public final ImageView imgPlusIcon;

  @NonNull
  public final ConstraintLayout layoutCreateNewTag;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelectColor;

  @NonNull
  public final NestedScrollView ness;

  @NonNull
  public final RecyclerView rcvActionTagColor;

  @NonNull
  public final RecyclerView rcvAllTagColor;

  @NonNull
  public final RecyclerView rcvColorTag;

  @NonNull
  public final LinearLayout rlColor;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTagAction;

  @NonNull
  public final GhtkTextView saveTagTv;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final GhtkEditText tagEt;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvSave;

  @NonNull
  public final GhtkTextView tvTag;

  protected FragmentAssignTagsColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout assignTagTv, LinearLayout bottomLl, ImageView closeIv,
      View colorView, GhtkEditText edtTag, ImageView imgPlusIcon,
      ConstraintLayout layoutCreateNewTag, View line, LinearLayout llSelectColor,
      NestedScrollView ness, RecyclerView rcvActionTagColor, RecyclerView rcvAllTagColor,
      RecyclerView rcvColorTag, LinearLayout rlColor, RelativeLayout rlContent,
      RelativeLayout rlTagAction, GhtkTextView saveTagTv, GhtkTextView submitTv,
      GhtkEditText tagEt, RelativeLayout titleRl, GhtkTextView titleTv, GhtkTextView tvSave,
      GhtkTextView tvTag) {
    // The base constructor stores the component and root view first; the twenty-three view
    // references are assigned afterwards in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignTagTv = assignTagTv;
    this.bottomLl = bottomLl;
    this.closeIv = closeIv;
    this.colorView = colorView;
    this.edtTag = edtTag;
    this.imgPlusIcon = imgPlusIcon;
    this.layoutCreateNewTag = layoutCreateNewTag;
    this.line = line;
    this.llSelectColor = llSelectColor;
    this.ness = ness;
    this.rcvActionTagColor = rcvActionTagColor;
    this.rcvAllTagColor = rcvAllTagColor;
    this.rcvColorTag = rcvColorTag;
    this.rlColor = rlColor;
    this.rlContent = rlContent;
    this.rlTagAction = rlTagAction;
    this.saveTagTv = saveTagTv;
    this.submitTv = submitTv;
    this.tagEt = tagEt;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvSave = tvSave;
    this.tvTag = tvTag;
  }

  @NonNull
  public static FragmentAssignTagsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignTagsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<FragmentAssignTagsColorBinding>inflateInternal(inflater, R.layout.fragment_assign_tags_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignTagsColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignTagsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached, with no layout params taken from a parent.
    return ViewDataBinding.<FragmentAssignTagsColorBinding>inflateInternal(inflater, R.layout.fragment_assign_tags_color, null, false, component);
  }

  public static FragmentAssignTagsColorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignTagsColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind looks up the binding class registered for
    // R.layout.fragment_assign_tags_color.
    return (FragmentAssignTagsColorBinding)bind(component, view, R.layout.fragment_assign_tags_color);
  }
}
