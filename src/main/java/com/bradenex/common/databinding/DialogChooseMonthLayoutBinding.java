/*
 * Wraps the inflated month-chooser dialog layout and hands out typed references to its eight child
 * views. Callers either use one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws, naming the first id it
 * could not find. All fields are final, so an instance keeps the views it found at bind time.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.monthView.MonthPicker;

public final class DialogChooseMonthLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final MonthPicker numberPicker;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final GhtkTextView titleCampaign;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found in the tree.
   */
  private DialogChooseMonthLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llDone,
      @NonNull MonthPicker numberPicker, @NonNull RecyclerView rvMonths,
      @NonNull GhtkTextView titleCampaign, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llDone = llDone;
    this.numberPicker = numberPicker;
    this.rvMonths = rvMonths;
    this.titleCampaign = titleCampaign;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the returned view is the layout root and not the parent. The add is done by
    // hand below. A null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the labelled block by break, and falling out of it reaches the throw;
    // the success path returns from inside. Example: if ivBack and ivLeft exist but ivRight does
    // not, id still holds R.id.ivRight when the block is left, so the message names that id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      MonthPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.titleCampaign;
      GhtkTextView titleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (titleCampaign == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogChooseMonthLayoutBinding((LinearLayout) rootView, ivBack, ivLeft, ivRight,
          llDone, numberPicker, rvMonths, titleCampaign, vp);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
