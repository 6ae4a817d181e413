/*
 * Gives typed access to the eighteen id-bearing views of users_feedback_fragment. They include two
 * RecyclerViews (listUserBad and listTip), the edtTip and edtFeedback fields, a save button, a
 * removable checkbox row, several texts, and the containers that group them, such as
 * viewListUserBad, viewTip, viewEdtTip, viewKieunai and viewFeedbackAndSave. Each static inflate
 * or bind overload reaches ViewDataBinding with this layout's id. UsersFeedbackFragmentBindingImpl
 * extends this type and hands the looked-up views to the protected constructor. Callers then fill
 * the lists, read the edit fields and toggle the containers through the public final fields; this
 * type keeps no state of its own.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class UsersFeedbackFragmentBinding extends ViewDataBinding {
  /**
   * Exposed as a LinearLayout rather than a button, so it is clicked as a container.
   */
  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final GhtkButton btnSave;

  /**
   * Holds the view whose layout id is custom_ghtk_checkbox_ll_root; the field name is the
   * camel-case form of that id.
   */
  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final GhtkEditText edtFeedback;

  @NonNull
  public final GhtkEditText edtTip;

  @NonNull
  public final ImageView iconCheckbox;

  /**
   * Both lists are exposed without adapters or layout managers; whoever owns this binding must set
   * them before items appear.
   */
  @NonNull
  public final RecyclerView listTip;

  @NonNull
  public final RecyclerView listUserBad;

  @NonNull
  public final GhtkTextView textCOD;

  @NonNull
  public final GhtkTextView textNotifyListUserBad;

  @NonNull
  public final GhtkTextView textTimeKN;

  @NonNull
  public final GhtkTextView textTitleKN;

  /**
   * Holds the view whose layout id is tv_note.
   */
  @NonNull
  public final GhtkTextView tvNote;

  /**
   * Unlike the other containers, this one is a RelativeLayout, and it wraps edtTip.
   */
  @NonNull
  public final RelativeLayout viewEdtTip;

  @NonNull
  public final LinearLayout viewFeedbackAndSave;

  @NonNull
  public final LinearLayout viewKieunai;

  @NonNull
  public final LinearLayout viewListUserBad;

  @NonNull
  public final LinearLayout viewTip;

  /**
   * Parameters are in alphabetical field order. The subclass casts its array slots in this same
   * order, so changing a view means editing the fields, this signature and the subclass call
   * together.
   */
  protected UsersFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnRemove, GhtkButton btnSave,
      LinearLayout customGhtkCheckboxLlRoot, GhtkEditText edtFeedback, GhtkEditText edtTip,
      ImageView iconCheckbox, RecyclerView listTip, RecyclerView listUserBad, GhtkTextView textCOD,
      GhtkTextView textNotifyListUserBad, GhtkTextView textTimeKN, GhtkTextView textTitleKN,
      GhtkTextView tvNote, RelativeLayout viewEdtTip, LinearLayout viewFeedbackAndSave,
      LinearLayout viewKieunai, LinearLayout viewListUserBad, LinearLayout viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.edtFeedback = edtFeedback;
    this.edtTip = edtTip;
    this.iconCheckbox = iconCheckbox;
    this.listTip = listTip;
    this.listUserBad = listUserBad;
    this.textCOD = textCOD;
    this.textNotifyListUserBad = textNotifyListUserBad;
    this.textTimeKN = textTimeKN;
    this.textTitleKN = textTitleKN;
    this.tvNote = tvNote;
    this.viewEdtTip = viewEdtTip;
    this.viewFeedbackAndSave = viewFeedbackAndSave;
    this.viewKieunai = viewKieunai;
    this.viewListUserBad = viewListUserBad;
    this.viewTip = viewTip;
  }

  @NonNull
  public static UsersFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.users_feedback_fragment. With attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<UsersFeedbackFragmentBinding>inflateInternal(inflater, R.layout.users_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UsersFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent and without parent layout params.
    return ViewDataBinding.<UsersFeedbackFragmentBinding>inflateInternal(inflater, R.layout.users_feedback_fragment, null, false, component);
  }

  public static UsersFeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersFeedbackFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of users_feedback_fragment.
    return (UsersFeedbackFragmentBinding)bind(component, view, R.layout.users_feedback_fragment);
  }
}
