/*
 * Declares the typed view fields of the fragment_assign_tag_v2 layout and the static ways to get
 * an instance. It has the same tag-list, input, colour and save views as the dialog variant, plus
 * a header with back and settings icons, two Groups and the exposed root container. Every inflate
 * and bind overload ends in ViewDataBinding with this layout resource, and the subclass created
 * there fills the fields through the protected constructor. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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

public abstract class FragmentAssignTagV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor.
   */
  @NonNull
  public final ImageView arrowDownIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * A ConstraintLayout Group, so changing its visibility also applies to the views it references.
   */
  @NonNull
  public final Group colorGroup;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final View colorSelectedV;

  /**
   * The layout root itself. The subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GhtkEditText edtAssignTagInput;

  /**
   * Header Groups that let whole sets of header views be shown or hidden at once.
   */
  @NonNull
  public final Group headerBottomGroup;

  @NonNull
  public final Group headerFragmentGroup;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final GhtkTextView headerTitleTv;

  @NonNull
  public final ImageView polygonIv;

  @NonNull
  public final RecyclerView rcAssignTag;

  @NonNull
  public final RecyclerView rcAssignTagSelected;

  @NonNull
  public final RelativeLayout saveContainerRl;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final ScrollView tagContainer;

  /**
   * A GhtkTextView here, while the dialog variant uses a platform Button for the same id.
   */
  @NonNull
  public final GhtkTextView tvAssignTagDone;

  @NonNull
  public final GhtkTextView tvAssignTagSave;

  @NonNull
  public final GhtkTextView tvAssignTagSaveDisable;

  @NonNull
  public final GhtkTextView tvAssignTagTitle;

  @NonNull
  public final View vAssignTagLine;

  @NonNull
  public final View vedittextTagLine;

  /**
   * The subclass must pass views in exactly this parameter order. _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected FragmentAssignTagV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDownIv, ImageView backIv, ConstraintLayout bottomContainer, Group colorGroup,
      RecyclerView colorRv, View colorSelectedV, ConstraintLayout container,
      GhtkEditText edtAssignTagInput, Group headerBottomGroup, Group headerFragmentGroup,
      ConstraintLayout headerLayout, GhtkTextView headerTitleTv, ImageView polygonIv,
      RecyclerView rcAssignTag, RecyclerView rcAssignTagSelected, RelativeLayout saveContainerRl,
      ImageView settingsIv, ScrollView tagContainer, GhtkTextView tvAssignTagDone,
      GhtkTextView tvAssignTagSave, GhtkTextView tvAssignTagSaveDisable, GhtkTextView tvAssignTagTitle,
      View vAssignTagLine, View vedittextTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownIv = arrowDownIv;
    this.backIv = backIv;
    this.bottomContainer = bottomContainer;
    this.colorGroup = colorGroup;
    this.colorRv = colorRv;
    this.colorSelectedV = colorSelectedV;
    this.container = container;
    this.edtAssignTagInput = edtAssignTagInput;
    this.headerBottomGroup = headerBottomGroup;
    this.headerFragmentGroup = headerFragmentGroup;
    this.headerLayout = headerLayout;
    this.headerTitleTv = headerTitleTv;
    this.polygonIv = polygonIv;
    this.rcAssignTag = rcAssignTag;
    this.rcAssignTagSelected = rcAssignTagSelected;
    this.saveContainerRl = saveContainerRl;
    this.settingsIv = settingsIv;
    this.tagContainer = tagContainer;
    this.tvAssignTagDone = tvAssignTagDone;
    this.tvAssignTagSave = tvAssignTagSave;
    this.tvAssignTagSaveDisable = tvAssignTagSaveDisable;
    this.tvAssignTagTitle = tvAssignTagTitle;
    this.vAssignTagLine = vAssignTagLine;
    this.vedittextTagLine = vedittextTagLine;
  }

  @NonNull
  public static FragmentAssignTagV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<FragmentAssignTagV2Binding>inflateInternal(inflater, R.layout.fragment_assign_tag_v2, null, false, component);
  }

  @NonNull
  public static FragmentAssignTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it. With attachToParent
    // true, the views are also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed through to inflateInternal unchanged.
    return ViewDataBinding.<FragmentAssignTagV2Binding>inflateInternal(inflater, R.layout.fragment_assign_tag_v2, parent, attachToParent, component);
  }

  public static FragmentAssignTagV2Binding bind(@NonNull View view) {
    // For a root that is already inflated. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignTagV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_assign_tag_v2; bind looks up the binding class for
    // that layout id.
    return (FragmentAssignTagV2Binding)bind(component, view, R.layout.fragment_assign_tag_v2);
  }
}
