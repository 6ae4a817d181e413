/*
 * Binds the views of the select_weight_big_size_popup layout to typed final fields, so callers can
 * reach them without doing their own id lookups. Either inflate overload creates the layout and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * fourteen child ids in a fixed order, then casts the root to LinearLayout and passes everything
 * to the private constructor, so every field of a returned instance is non-null. A missing id
 * stops the lookups and throws instead of returning a partial binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

/**
 * Instances never change after creation: each field is final and set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class SelectWeightBigSizePopupBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns. It is typed LinearLayout because bind casts the
   * view it was given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final LinearLayout btnSelectWeightPopup;

  @NonNull
  public final GhtkEditText etHeight;

  @NonNull
  public final GhtkEditText etLengh;

  @NonNull
  public final GhtkEditText etWidth;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final GHTKLoopView numberPickerHeight;

  @NonNull
  public final GHTKLoopView numberPickerLong;

  @NonNull
  public final GHTKLoopView numberPickerWidth;

  @NonNull
  public final GhtkTextView textQuestion;

  @NonNull
  public final GhtkEditText textSizeOrder;

  @NonNull
  public final GhtkTextView textWeightCalFee;

  @NonNull
  public final GhtkTextView textWeightPopup;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Stores the views exactly as bind found them and checks none of them itself, so the non-null
   * guarantee on the fields rests entirely on the checks in bind.
   */
  private SelectWeightBigSizePopupBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnSave, @NonNull LinearLayout btnSelectWeightPopup,
      @NonNull GhtkEditText etHeight, @NonNull GhtkEditText etLengh, @NonNull GhtkEditText etWidth,
      @NonNull ImageView iconClose, @NonNull GHTKLoopView numberPickerHeight,
      @NonNull GHTKLoopView numberPickerLong, @NonNull GHTKLoopView numberPickerWidth,
      @NonNull GhtkTextView textQuestion, @NonNull GhtkEditText textSizeOrder,
      @NonNull GhtkTextView textWeightCalFee, @NonNull GhtkTextView textWeightPopup,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelectWeightPopup = btnSelectWeightPopup;
    this.etHeight = etHeight;
    this.etLengh = etLengh;
    this.etWidth = etWidth;
    this.iconClose = iconClose;
    this.numberPickerHeight = numberPickerHeight;
    this.numberPickerLong = numberPickerLong;
    this.numberPickerWidth = numberPickerWidth;
    this.textQuestion = textQuestion;
    this.textSizeOrder = textSizeOrder;
    this.textWeightCalFee = textWeightCalFee;
    this.textWeightPopup = textWeightPopup;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same view that was passed to bind. The binding attaches it to nothing unless
   * inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWeightBigSizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWeightBigSizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. Passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.select_weight_big_size_popup, parent, false);
    // Attaching is done by hand instead. parent must be non-null when attachToParent is true,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWeightBigSizePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the null check, so after a break id holds the one that
    // was not found. For example, if etWidth is absent, the block exits at that check with id
    // equal to R.id.etWidth, and the ten later ids are never searched.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null when the id is not found under rootView. Every view in this
      // layout is treated as required, so null here always ends the bind.
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectWeightPopup;
      LinearLayout btnSelectWeightPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWeightPopup == null) {
        break missingId;
      }

      id = R.id.etHeight;
      GhtkEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etLengh;
      GhtkEditText etLengh = ViewBindings.findChildViewById(rootView, id);
      if (etLengh == null) {
        break missingId;
      }

      id = R.id.etWidth;
      GhtkEditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.numberPickerHeight;
      GHTKLoopView numberPickerHeight = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHeight == null) {
        break missingId;
      }

      id = R.id.numberPickerLong;
      GHTKLoopView numberPickerLong = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLong == null) {
        break missingId;
      }

      id = R.id.numberPickerWidth;
      GHTKLoopView numberPickerWidth = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerWidth == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      GhtkTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textSizeOrder;
      GhtkEditText textSizeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textSizeOrder == null) {
        break missingId;
      }

      id = R.id.textWeightCalFee;
      GhtkTextView textWeightCalFee = ViewBindings.findChildViewById(rootView, id);
      if (textWeightCalFee == null) {
        break missingId;
      }

      id = R.id.textWeightPopup;
      GhtkTextView textWeightPopup = ViewBindings.findChildViewById(rootView, id);
      if (textWeightPopup == null) {
        break missingId;
      }

      // The id title_tv fills the field titleTv, so a search for the field name will not find this
      // id in the layout.
      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and because it comes after the lookups, a missing child is
      // reported before a wrong root type.
      return new SelectWeightBigSizePopupBinding((LinearLayout) rootView, btnSave,
          btnSelectWeightPopup, etHeight, etLengh, etWidth, iconClose, numberPickerHeight,
          numberPickerLong, numberPickerWidth, textQuestion, textSizeOrder, textWeightCalFee,
          textWeightPopup, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind yields no binding at all: callers get this exception rather than an object
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
