/*
 * Gives typed access to the views of the fragment_money_verify layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order and throws on the first one that is absent. As a result,
 * any instance that is returned has every field set. Fields are final and are assigned once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Only the static bind can create instances, so holding one means every view lookup in bind
 * succeeded.
 */
public final class FragmentMoneyVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final CircleImageView ivAvatarCod;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This is the same object as rootView: bind casts the view it was given instead of searching for
   * a child, so this field cannot be missing the way the others can.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GhtkTextView tvAliasOrder;

  @NonNull
  public final GhtkTextView tvChat;

  @NonNull
  public final GhtkTextView tvFees;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvOrderStatus;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final GhtkTextView tvPickMoneyDetail;

  @NonNull
  public final GhtkTextView tvPrivacyChatTitle;

  @NonNull
  public final GhtkTextView tvReceiver;

  @NonNull
  public final GhtkTextView tvReceiverAddress;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final View vPrivacyChatLine;

  /**
   * Private, so the only caller is bind, and bind passes an argument here only after checking it
   * is non-null.
   */
  private FragmentMoneyVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkButton btnConfirm, @NonNull CircleImageView ivAvatarCod,
      @NonNull ImageView ivBack, @NonNull View line1, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout root, @NonNull GhtkTextView tvAliasOrder,
      @NonNull GhtkTextView tvChat, @NonNull GhtkTextView tvFees, @NonNull GhtkTextView tvName,
      @NonNull GhtkTextView tvOrderStatus, @NonNull GhtkTextView tvPhone,
      @NonNull GhtkTextView tvPickMoney, @NonNull GhtkTextView tvPickMoneyDetail,
      @NonNull GhtkTextView tvPrivacyChatTitle, @NonNull GhtkTextView tvReceiver,
      @NonNull GhtkTextView tvReceiverAddress, @NonNull GhtkTextView tvStatus,
      @NonNull View vPrivacyChatLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAvatarCod = ivAvatarCod;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.llTitle = llTitle;
    this.root = root;
    this.tvAliasOrder = tvAliasOrder;
    this.tvChat = tvChat;
    this.tvFees = tvFees;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhone = tvPhone;
    this.tvPickMoney = tvPickMoney;
    this.tvPickMoneyDetail = tvPickMoneyDetail;
    this.tvPrivacyChatTitle = tvPrivacyChatTitle;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvStatus = tvStatus;
    this.vPrivacyChatLine = vPrivacyChatLine;
  }

  /**
   * Returns the inflated top-level ConstraintLayout that a fragment would hand back as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root is inflated without a parent's layout params
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMoneyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater then returns the layout's
    // own root instead of the parent. The parent still supplies layout params, and bind needs that
    // root to find the children.
    View root = inflater.inflate(R.layout.fragment_money_verify, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyVerifyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after any failed lookup the code below the
    // block can name the view that was missing.
    int id;
    // Labelled block: any break skips the constructor call at the end and falls through to the
    // exception. Only a run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.btnConfirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivAvatarCod;
      CircleImageView ivAvatarCod = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCod == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No lookup happens here. The cast throws ClassCastException if the view passed to bind is
      // not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAliasOrder;
      GhtkTextView tvAliasOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasOrder == null) {
        break missingId;
      }

      id = R.id.tvChat;
      GhtkTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvFees;
      GhtkTextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tvName;
      GhtkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      GhtkTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      GhtkTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPickMoney;
      GhtkTextView tvPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMoney == null) {
        break missingId;
      }

      id = R.id.tvPickMoneyDetail;
      GhtkTextView tvPickMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tvPrivacyChatTitle;
      GhtkTextView tvPrivacyChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyChatTitle == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      GhtkTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverAddress;
      GhtkTextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vPrivacyChatLine;
      View vPrivacyChatLine = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyChatLine == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups return non-null views.
      return new FragmentMoneyVerifyBinding((ConstraintLayout) rootView, btnConfirm, ivAvatarCod,
          ivBack, line1, llTitle, root, tvAliasOrder, tvChat, tvFees, tvName, tvOrderStatus,
          tvPhone, tvPickMoney, tvPickMoneyDetail, tvPrivacyChatTitle, tvReceiver,
          tvReceiverAddress, tvStatus, vPrivacyChatLine);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if tvFees
    // were absent, the message would name the tvFees ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
