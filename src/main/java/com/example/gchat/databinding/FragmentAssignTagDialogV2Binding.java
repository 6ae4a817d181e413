/*
 * Declares the typed view fields of the fragment_assign_tag_dialog_v2 layout and the static ways
 * to get an instance. Every inflate and bind overload ends in ViewDataBinding with that layout
 * resource, and the concrete subclass created there fills the fields through the protected
 * constructor. Callers either inflate new views, optionally into a parent, or bind a root that is
 * already inflated. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentAssignTagDialogV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor.
   */
  @NonNull
  public final ImageView arrowDownIv;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final Group colorGroup;

  @NonNull
  public final RecyclerView colorRv;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View colorSelectedV;

  @NonNull
  public final GhtkEditText edtAssignTagInput;

  @NonNull
  public final ImageView ivAssignTagClose;

  @NonNull
  public final ImageView polygonIv;

  @NonNull
  public final RecyclerView rcAssignTag;

  @NonNull
  public final RecyclerView rcAssignTagSelected;

  @NonNull
  public final RelativeLayout saveContainerRl;

  @NonNull
  public final ScrollView tagContainer;

  /**
   * A platform Button, while the other save and title labels are GhtkTextView.
   */
  @NonNull
  public final Button tvAssignTagDone;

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
   * The subclass passes views in exactly this parameter order after reading them from its bindings
   * array. _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentAssignTagDialogV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowDownIv, ConstraintLayout bottomContainer, Group colorGroup,
      RecyclerView colorRv, View colorSelectedV, GhtkEditText edtAssignTagInput,
      ImageView ivAssignTagClose, ImageView polygonIv, RecyclerView rcAssignTag,
      RecyclerView rcAssignTagSelected, RelativeLayout saveContainerRl, ScrollView tagContainer,
      Button tvAssignTagDone, GhtkTextView tvAssignTagSave, GhtkTextView tvAssignTagSaveDisable,
      GhtkTextView tvAssignTagTitle, View vAssignTagLine, View vedittextTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownIv = arrowDownIv;
    this.bottomContainer = bottomContainer;
    this.colorGroup = colorGroup;
    this.colorRv = colorRv;
    this.colorSelectedV = colorSelectedV;
    this.edtAssignTagInput = edtAssignTagInput;
    this.ivAssignTagClose = ivAssignTagClose;
    this.polygonIv = polygonIv;
    this.rcAssignTag = rcAssignTag;
    this.rcAssignTagSelected = rcAssignTagSelected;
    this.saveContainerRl = saveContainerRl;
    this.tagContainer = tagContainer;
    this.tvAssignTagDone = tvAssignTagDone;
    this.tvAssignTagSave = tvAssignTagSave;
    this.tvAssignTagSaveDisable = tvAssignTagSaveDisable;
    this.tvAssignTagTitle = tvAssignTagTitle;
    this.vAssignTagLine = vAssignTagLine;
    this.vedittextTagLine = vedittextTagLine;
  }

  @NonNull
  public static FragmentAssignTagDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignTagDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<FragmentAssignTagDialogV2Binding>inflateInternal(inflater, R.layout.fragment_assign_tag_dialog_v2, null, false, component);
  }

  @NonNull
  public static FragmentAssignTagDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it. With attachToParent
    // true, the views are also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignTagDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignTagDialogV2Binding>inflateInternal(inflater, R.layout.fragment_assign_tag_dialog_v2, parent, attachToParent, component);
  }

  public static FragmentAssignTagDialogV2Binding bind(@NonNull View view) {
    // For a root that is already inflated. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignTagDialogV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout; bind looks up the binding class for this layout
    // id.
    return (FragmentAssignTagDialogV2Binding)bind(component, view, R.layout.fragment_assign_tag_dialog_v2);
  }
}
