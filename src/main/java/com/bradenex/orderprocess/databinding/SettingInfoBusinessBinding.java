/*
 * Binds the views of the setting_info_business layout, whose root is a LinearLayout holding a
 * RecyclerView, an AppCompatImageView and several RelativeLayout and text rows, to typed final
 * fields. inflate passes the layout root to bind. bind looks up nine ids in order and either
 * returns a binding with all of them or throws a NullPointerException naming the first one
 * missing. Several ids are snake_case while the fields are camelCase, for example action_back_iv
 * fills actionBackIv and list_opp fills listOpp.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each field is final and set once, and only bind can build an instance.
 */
public final class SettingInfoBusinessBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so a root of any other
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final AppCompatImageView ivBiometricSwitch;

  /**
   * bind only finds this RecyclerView and attaches no adapter or layout manager to it, so those
   * come from the layout or the caller.
   */
  @NonNull
  public final RecyclerView listOpp;

  @NonNull
  public final RelativeLayout rlChangePIN;

  @NonNull
  public final RelativeLayout rlForgetPIN;

  @NonNull
  public final RelativeLayout showPreviewRl;

  @NonNull
  public final GhtkTextView titleInfoBusiness;

  @NonNull
  public final GhtkTextView tvChangePIN;

  @NonNull
  public final GhtkTextView tvForgetPIN;

  /**
   * Stores the nine child views together with the root. Every argument has already been checked
   * for null by bind.
   */
  private SettingInfoBusinessBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBackIv,
      @NonNull AppCompatImageView ivBiometricSwitch, @NonNull RecyclerView listOpp,
      @NonNull RelativeLayout rlChangePIN, @NonNull RelativeLayout rlForgetPIN,
      @NonNull RelativeLayout showPreviewRl, @NonNull GhtkTextView titleInfoBusiness,
      @NonNull GhtkTextView tvChangePIN, @NonNull GhtkTextView tvForgetPIN) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.ivBiometricSwitch = ivBiometricSwitch;
    this.listOpp = listOpp;
    this.rlChangePIN = rlChangePIN;
    this.rlForgetPIN = rlForgetPIN;
    this.showPreviewRl = showPreviewRl;
    this.titleInfoBusiness = titleInfoBusiness;
    this.tvChangePIN = tvChangePIN;
    this.tvForgetPIN = tvForgetPIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingInfoBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingInfoBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root, not parent, and bind receives
    // the root. parent is still used for building layout params.
    View root = inflater.inflate(R.layout.setting_info_business, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingInfoBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tvChangePIN is the only id missing, seven views are found first, the block
    // exits with id equal to R.id.tvChangePIN, and tvForgetPIN is never searched.
    missingId: {
      id = R.id.action_back_iv;
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.ivBiometricSwitch;
      AppCompatImageView ivBiometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricSwitch == null) {
        break missingId;
      }

      id = R.id.list_opp;
      RecyclerView listOpp = ViewBindings.findChildViewById(rootView, id);
      if (listOpp == null) {
        break missingId;
      }

      id = R.id.rlChangePIN;
      RelativeLayout rlChangePIN = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePIN == null) {
        break missingId;
      }

      id = R.id.rlForgetPIN;
      RelativeLayout rlForgetPIN = ViewBindings.findChildViewById(rootView, id);
      if (rlForgetPIN == null) {
        break missingId;
      }

      id = R.id.show_preview_rl;
      RelativeLayout showPreviewRl = ViewBindings.findChildViewById(rootView, id);
      if (showPreviewRl == null) {
        break missingId;
      }

      id = R.id.title_info_business;
      GhtkTextView titleInfoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoBusiness == null) {
        break missingId;
      }

      id = R.id.tvChangePIN;
      GhtkTextView tvChangePIN = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePIN == null) {
        break missingId;
      }

      id = R.id.tvForgetPIN;
      GhtkTextView tvForgetPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPIN == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new SettingInfoBusinessBinding((LinearLayout) rootView, actionBackIv,
          ivBiometricSwitch, listOpp, rlChangePIN, rlForgetPIN, showPreviewRl, titleInfoBusiness,
          tvChangePIN, tvForgetPIN);
    }
    // Builds the message from the full resource name of the first missing id, looked up through
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
