/*
 * Holds typed references to the views of the item_info_customer_xfast layout, whose root must be a
 * ConstraintLayout. A caller either inflates the layout, which ends in bind, or calls bind on a
 * view that is already inflated. bind finds each required child by id and builds the holder
 * through the private constructor. If a child is missing, bind throws a NullPointerException that
 * names the resource, so removing or renaming one of these ids in the layout fails at bind time
 * instead of later.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to a
 * single inflated view tree.
 */
public final class ItemInfoCustomerXfastBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the view it receives to that type, so the
   * layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final ImageView notePointTv;

  @NonNull
  public final Spinner spinnerPickAddress;

  @NonNull
  public final GhtkTextView textEnterCustomer;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textNameAddress;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final ViewCustomer viewCustomer;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final LinearLayout viewInfoCustomer;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter or throws before getting here.
   */
  private ItemInfoCustomerXfastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemove, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull RecyclerView listTag, @NonNull ImageView notePointTv,
      @NonNull Spinner spinnerPickAddress, @NonNull GhtkTextView textEnterCustomer,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textNameAddress,
      @NonNull GhtkTextView textTitle, @NonNull ViewCustomer viewCustomer,
      @NonNull LinearLayout viewInfo, @NonNull LinearLayout viewInfoCustomer,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.listTag = listTag;
    this.notePointTv = notePointTv;
    this.spinnerPickAddress = spinnerPickAddress;
    this.textEnterCustomer = textEnterCustomer;
    this.textName = textName;
    this.textNameAddress = textNameAddress;
    this.textTitle = textTitle;
    this.viewCustomer = viewCustomer;
    this.viewInfo = viewInfo;
    this.viewInfoCustomer = viewInfoCustomer;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCustomerXfastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and LayoutInflater does not
    // build its layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCustomerXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only supplies layout params
    // here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_info_customer_xfast, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child is missing the exception is thrown
    // with the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemInfoCustomerXfastBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. The block
    // reaches its return only when all fourteen children are found.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.listTag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      // The id here is note_point_tv, not the field name, and the lookup depends only on this id.
      id = R.id.note_point_tv;
      ImageView notePointTv = ViewBindings.findChildViewById(rootView, id);
      if (notePointTv == null) {
        break missingId;
      }

      id = R.id.spinnerPickAddress;
      Spinner spinnerPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPickAddress == null) {
        break missingId;
      }

      id = R.id.textEnterCustomer;
      GhtkTextView textEnterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textEnterCustomer == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNameAddress;
      GhtkTextView textNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (textNameAddress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewCustomer;
      ViewCustomer viewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewInfoCustomer;
      LinearLayout viewInfoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoCustomer == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemInfoCustomerXfastBinding((ConstraintLayout) rootView, btnRemove, lineBottom,
          lineTop, listTag, notePointTv, spinnerPickAddress, textEnterCustomer, textName,
          textNameAddress, textTitle, viewCustomer, viewInfo, viewInfoCustomer, viewPadding);
    }
    // getResourceName gives a package:type/entry string, so a missing listTag produces a message
    // ending in id/listTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
