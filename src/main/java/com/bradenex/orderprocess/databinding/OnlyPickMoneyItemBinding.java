/*
 * Gives typed access to the child views of the only_pick_money_item layout, so callers read fields
 * instead of looking views up by id themselves. Both inflate overloads inflate that layout and
 * pass the root to bind. bind finds each required child by id and passes them all to the private
 * constructor. If any child is absent, bind throws a NullPointerException that names the first
 * missing id, so every field of a returned binding is non-null. Once built, an instance only holds
 * references, and the root must be a LinearLayout because bind casts it to one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class OnlyPickMoneyItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is a different object from the public rootView field,
   * which holds a child whose id happens to be rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageButton arrow1;

  @NonNull
  public final ImageView btnClearMoney;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final GhtkEditText editMoney;

  @NonNull
  public final GhtkEditText editName;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rlOrderName;

  /**
   * A child LinearLayout found by the id rootView inside the layout, not the layout root itself;
   * the root is rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rowOrderInfoPackageBtDelete;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageBtDeleteV1;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final GhtkTextView textView4;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView txtName;

  @NonNull
  public final GhtkTextView txtOrder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private OnlyPickMoneyItemBinding(@NonNull LinearLayout rootView_, @NonNull ImageButton arrow1,
      @NonNull ImageView btnClearMoney, @NonNull ImageView clearName,
      @NonNull GhtkEditText editMoney, @NonNull GhtkEditText editName, @NonNull ImageView icClose,
      @NonNull ImageView icPlus, @NonNull ImageView iconArrow, @NonNull View line,
      @NonNull LinearLayout rlOrderName, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout rowOrderInfoPackageBtDelete,
      @NonNull GhtkTextView rowOrderInfoPackageBtDeleteV1, @NonNull CustomSpinner spinner,
      @NonNull GhtkTextView textView4, @NonNull GhtkTextView tvTime, @NonNull GhtkTextView txtName,
      @NonNull GhtkTextView txtOrder) {
    this.rootView_ = rootView_;
    this.arrow1 = arrow1;
    this.btnClearMoney = btnClearMoney;
    this.clearName = clearName;
    this.editMoney = editMoney;
    this.editName = editName;
    this.icClose = icClose;
    this.icPlus = icPlus;
    this.iconArrow = iconArrow;
    this.line = line;
    this.rlOrderName = rlOrderName;
    this.rootView = rootView;
    this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
    this.rowOrderInfoPackageBtDeleteV1 = rowOrderInfoPackageBtDeleteV1;
    this.spinner = spinner;
    this.textView4 = textView4;
    this.tvTime = tvTime;
    this.txtName = txtName;
    this.txtOrder = txtOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout, so it is whatever root the caller
    // inflated or passed in.
    return rootView_;
  }

  @NonNull
  public static OnlyPickMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyPickMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards, with parent used only to
    // build the root's layout params. When attachToParent is true, parent must be non-null for
    // addView to be reached.
    View root = inflater.inflate(R.layout.only_pick_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all child lookups to bind, so the inflate path and the bind path fail in the same
    // way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static OnlyPickMoneyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the id that failed, so the
    // code after the block runs only on failure. For example, if editMoney is missing, id equals
    // R.id.editMoney when the exception is built.
    missingId: {
      id = R.id.arrow1;
      ImageButton arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.btnClearMoney;
      ImageView btnClearMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMoney == null) {
        break missingId;
      }

      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.editMoney;
      GhtkEditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_name;
      GhtkEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icPlus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlOrderName;
      LinearLayout rlOrderName = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderName == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewLayout because the method parameter already uses the name rootView.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.row_order_info_package_bt_delete;
      RelativeLayout rowOrderInfoPackageBtDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderInfoPackageBtDelete == null) {
        break missingId;
      }

      id = R.id.row_order_info_package_bt_delete_v1;
      GhtkTextView rowOrderInfoPackageBtDeleteV1 = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderInfoPackageBtDeleteV1 == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView4;
      GhtkTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      GhtkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      GhtkTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_order;
      GhtkTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new OnlyPickMoneyItemBinding((LinearLayout) rootView, arrow1, btnClearMoney, clearName,
          editMoney, editName, icClose, icPlus, iconArrow, line, rlOrderName, rootViewLayout,
          rowOrderInfoPackageBtDelete, rowOrderInfoPackageBtDeleteV1, spinner, textView4, tvTime,
          txtName, txtOrder);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
