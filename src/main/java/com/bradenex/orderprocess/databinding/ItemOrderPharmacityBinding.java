/*
 * Gives typed access to the views of the item_order_pharmacity layout: three image buttons, a date
 * selector row, two edit fields and two text views. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and either builds the holder or throws an error naming the
 * first id it could not find. The root must be a LinearLayout, because bind casts it to one.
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
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * one inflated tree.
 */
public final class ItemOrderPharmacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddOrDel;

  @NonNull
  public final ImageView btnClearContent;

  @NonNull
  public final ImageView btnClearMoney;

  @NonNull
  public final LinearLayout btnSelectDate;

  @NonNull
  public final GhtkEditText editContent;

  @NonNull
  public final GhtkEditText editMoney;

  @NonNull
  public final GhtkTextView textNumber;

  @NonNull
  public final GhtkTextView textSelectDate;

  private ItemOrderPharmacityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddOrDel,
      @NonNull ImageView btnClearContent, @NonNull ImageView btnClearMoney,
      @NonNull LinearLayout btnSelectDate, @NonNull GhtkEditText editContent,
      @NonNull GhtkEditText editMoney, @NonNull GhtkTextView textNumber,
      @NonNull GhtkTextView textSelectDate) {
    this.rootView = rootView;
    this.btnAddOrDel = btnAddOrDel;
    this.btnClearContent = btnClearContent;
    this.btnClearMoney = btnClearMoney;
    this.btnSelectDate = btnSelectDate;
    this.editContent = editContent;
    this.editMoney = editMoney;
    this.textNumber = textNumber;
    this.textSelectDate = textSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is the one to add to a container or hand to an
    // adapter.
    return rootView;
  }

  @NonNull
  public static ItemOrderPharmacityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPharmacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the item root rather than the parent. The
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_order_pharmacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect the lookups, because bind searches only inside root.
    return bind(root);
  }

  @NonNull
  public static ItemOrderPharmacityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the error code with id still holding
    // the failed lookup. The first missing view wins: if btnClearMoney is absent, the message
    // names it even when later views are also missing.
    missingId: {
      id = R.id.btnAddOrDel;
      ImageView btnAddOrDel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrDel == null) {
        break missingId;
      }

      id = R.id.btnClearContent;
      ImageView btnClearContent = ViewBindings.findChildViewById(rootView, id);
      if (btnClearContent == null) {
        break missingId;
      }

      id = R.id.btnClearMoney;
      ImageView btnClearMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMoney == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      LinearLayout btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.editContent;
      GhtkEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editMoney;
      GhtkEditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.textNumber;
      GhtkTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textSelectDate;
      GhtkTextView textSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemOrderPharmacityBinding((LinearLayout) rootView, btnAddOrDel, btnClearContent,
          btnClearMoney, btnSelectDate, editContent, editMoney, textNumber, textSelectDate);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
