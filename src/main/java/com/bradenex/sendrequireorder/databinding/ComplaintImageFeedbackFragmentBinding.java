/*
 * Holds typed references to the views of the complaint_image_feedback_fragment layout and gives
 * static ways to get a binding for it, either by inflating the layout or by attaching to a root
 * that is already inflated. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overloads that take one. Those
 * overloads pass the fixed layout id to ViewDataBinding. The view fields are filled once by the
 * protected constructor, so a subclass must find every view before it calls that constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ComplaintImageFeedbackFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so the subclass must pass a real view for every
   * argument, and no view can be replaced after construction.
   */
  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final GhtkEditText edtFeedback;

  @NonNull
  public final ImageView iconCheckbox;

  @NonNull
  public final LinearLayout linearAttention;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final GhtkTextView textTimeKN;

  @NonNull
  public final GhtkTextView textTitleKN;

  @NonNull
  public final GhtkTextView txtTitleUploadImage;

  @NonNull
  public final LinearLayout viewFeedbackAndSave;

  @NonNull
  public final LinearLayout viewKieunai;

  @NonNull
  public final LinearLayout viewListImageComplaint;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks. The
   * view arguments follow the order of the fields, not the order of the views in the layout:
   * linear_attention is slot 1 in the subclass but the sixth view argument here.
   */
  protected ComplaintImageFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnRemove, GhtkButton btnSave,
      LinearLayout customGhtkCheckboxLlRoot, GhtkEditText edtFeedback, ImageView iconCheckbox,
      LinearLayout linearAttention, RecyclerView rvImage, GhtkTextView textTimeKN,
      GhtkTextView textTitleKN, GhtkTextView txtTitleUploadImage, LinearLayout viewFeedbackAndSave,
      LinearLayout viewKieunai, LinearLayout viewListImageComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.edtFeedback = edtFeedback;
    this.iconCheckbox = iconCheckbox;
    this.linearAttention = linearAttention;
    this.rvImage = rvImage;
    this.textTimeKN = textTimeKN;
    this.textTitleKN = textTitleKN;
    this.txtTitleUploadImage = txtTitleUploadImage;
    this.viewFeedbackAndSave = viewFeedbackAndSave;
    this.viewKieunai = viewKieunai;
    this.viewListImageComplaint = viewListImageComplaint;
  }

  @NonNull
  public static ComplaintImageFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintImageFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this layout and no other.
    return ViewDataBinding.<ComplaintImageFeedbackFragmentBinding>inflateInternal(inflater, R.layout.complaint_image_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintImageFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintImageFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container and is
    // not attached anywhere; the caller must add getRoot() itself.
    return ViewDataBinding.<ComplaintImageFeedbackFragmentBinding>inflateInternal(inflater, R.layout.complaint_image_feedback_fragment, null, false, component);
  }

  public static ComplaintImageFeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintImageFeedbackFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, and the cast relies on the base bind returning the
    // binding type that belongs to that layout id.
    return (ComplaintImageFeedbackFragmentBinding)bind(component, view, R.layout.complaint_image_feedback_fragment);
  }
}
