/*
 * Declares the view fields of the item_action_scenario row and the static entry points that
 * inflate or bind it, leaving flag handling to the subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_action_scenario. Both bind overloads go
 * through ViewDataBinding.bind with the same layout ID. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The view fields
 * are assigned once in the constructor and never change afterwards.
 */
package com.bradenex.campaign.databinding;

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

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GHTKSpinnerV2;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.texthandler.GHTKTextHandler;

public abstract class ItemActionScenarioBinding extends ViewDataBinding {
  /**
   * Each field is a non-null view reference that the subclass constructor supplies after looking
   * the view up by ID.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivTimeAction;

  @NonNull
  public final ImageView ivTypeAction;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llTypeAction;

  @NonNull
  public final RecyclerView rvImageVideo;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final GHTKSpinnerV2 spinnerTypeAction;

  @NonNull
  public final GhtkTextView tvTimeAction;

  @NonNull
  public final GhtkTextView tvTypeAction;

  @NonNull
  public final GHTKTextHandler txtReply;

  @NonNull
  public final View viewTopLineTimeLine;

  /**
   * Parameters arrive in alphabetical field order. _localFieldCount is the number of observable
   * fields the subclass watches, and the subclass passes 0 for this layout.
   */
  protected ItemActionScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivDot, ImageView ivTimeAction, ImageView ivTypeAction,
      View lineSpace, LinearLayout llContainer, LinearLayout llMessage, LinearLayout llTimeline,
      LinearLayout llTypeAction, RecyclerView rvImageVideo, RecyclerView rvProducts,
      RecyclerView rvTags, GHTKSpinnerV2 spinnerTypeAction, GhtkTextView tvTimeAction,
      GhtkTextView tvTypeAction, GHTKTextHandler txtReply, View viewTopLineTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
    this.ivTimeAction = ivTimeAction;
    this.ivTypeAction = ivTypeAction;
    this.lineSpace = lineSpace;
    this.llContainer = llContainer;
    this.llMessage = llMessage;
    this.llTimeline = llTimeline;
    this.llTypeAction = llTypeAction;
    this.rvImageVideo = rvImageVideo;
    this.rvProducts = rvProducts;
    this.rvTags = rvTags;
    this.spinnerTypeAction = spinnerTypeAction;
    this.tvTimeAction = tvTimeAction;
    this.tvTypeAction = tvTypeAction;
    this.txtReply = txtReply;
    this.viewTopLineTimeLine = viewTopLineTimeLine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is left unattached.
   */
  @NonNull
  public static ItemActionScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionScenarioBinding>inflateInternal(inflater, R.layout.item_action_scenario, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionScenarioBinding>inflateInternal(inflater, R.layout.item_action_scenario, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_action_scenario.
   */
  public static ItemActionScenarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionScenarioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionScenarioBinding)bind(component, view, R.layout.item_action_scenario);
  }
}
