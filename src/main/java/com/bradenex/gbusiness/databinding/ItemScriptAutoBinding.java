/*
 * Declares the typed handle for the item_script_auto layout: forty-one final view references plus
 * static inflate and bind entry points. The constructor takes one argument per field and stores
 * each once. A subclass supplies those arguments by mapping slots in the inflated tree. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.item_script_auto and return the
 * resulting binding cast to this type.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;
import com.bradenex.ui.views.texthandler.GHTKTextHandler;

/**
 * Abstract because slot mapping and the rebind cycle are provided by a subclass constructor.
 */
public abstract class ItemScriptAutoBinding extends ViewDataBinding {
  /**
   * Declared as GHTKTextHandler rather than a platform widget, so the view behind R.id.etMessage
   * must be that type or the subclass's cast fails.
   */
  @NonNull
  public final GHTKTextHandler etMessage;

  @NonNull
  public final ImageView icPageFilter;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivDealTick;

  @NonNull
  public final ImageView ivHasPhone;

  @NonNull
  public final ImageView ivHasProduct;

  @NonNull
  public final ImageView ivMessageTick;

  @NonNull
  public final ImageView ivPrintTick;

  @NonNull
  public final ImageView ivReplyTick;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Typed as plain View because only base View methods are available on it; the same holds for
   * lineNameScript and viewAnchor.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineNameScript;

  /**
   * Twelve LinearLayout fields share one type, so their order in the constructor decides which
   * layout view each name gets.
   */
  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llHasPhone;

  @NonNull
  public final LinearLayout llHasProduct;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessageAction;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llScriptName;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llViewCollapse;

  /**
   * The item adapter and layout manager are not set here; callers must attach them after binding.
   */
  @NonNull
  public final RecyclerView rcvOption;

  @NonNull
  public final RelativeLayout rlPageFilter;

  /**
   * Held as GHTKPopup, so the view with id spnInteract must be that class for the cast in the
   * subclass to succeed.
   */
  @NonNull
  public final GHTKPopup spnInteract;

  /**
   * The ten GhtkTextView fields follow the same rule as the layouts: same type, so position alone
   * decides which view each name gets.
   */
  @NonNull
  public final GhtkTextView tvDealTitle;

  @NonNull
  public final GhtkTextView tvDelete;

  @NonNull
  public final GhtkTextView tvHasPhone;

  @NonNull
  public final GhtkTextView tvHasProductTitle;

  @NonNull
  public final GhtkTextView tvMessageTitle;

  @NonNull
  public final GhtkTextView tvOption;

  @NonNull
  public final GhtkTextView tvPrintTitle;

  @NonNull
  public final GhtkTextView tvReplyTitle;

  @NonNull
  public final GhtkTextView tvScriptName;

  @NonNull
  public final GhtkTextView tvTypeComment;

  @NonNull
  public final View viewAnchor;

  /**
   * The forty-one view parameters are in alphabetical field order. A subclass must pass views in
   * exactly this order; same-type swaps, such as llMessage and llMessageAction, compile without
   * error but bind the wrong views.
   */
  protected ItemScriptAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GHTKTextHandler etMessage, ImageView icPageFilter, ImageView imgDelete, ImageView ivDealTick,
      ImageView ivHasPhone, ImageView ivHasProduct, ImageView ivMessageTick, ImageView ivPrintTick,
      ImageView ivReplyTick, ImageView ivSwitch, View lineBottom, View lineNameScript,
      LinearLayout llBottomAction, LinearLayout llCollapse, LinearLayout llContent,
      LinearLayout llCustomerName, LinearLayout llDeal, LinearLayout llHasPhone,
      LinearLayout llHasProduct, LinearLayout llInput, LinearLayout llMessage,
      LinearLayout llMessageAction, LinearLayout llPrint, LinearLayout llReply,
      LinearLayout llScriptName, LinearLayout llShop, LinearLayout llViewCollapse,
      RecyclerView rcvOption, RelativeLayout rlPageFilter, GHTKPopup spnInteract,
      GhtkTextView tvDealTitle, GhtkTextView tvDelete, GhtkTextView tvHasPhone,
      GhtkTextView tvHasProductTitle, GhtkTextView tvMessageTitle, GhtkTextView tvOption,
      GhtkTextView tvPrintTitle, GhtkTextView tvReplyTitle, GhtkTextView tvScriptName,
      GhtkTextView tvTypeComment, View viewAnchor) {
    // The local field count goes to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is final and happens once, so the references stay fixed for the life of the
    // binding.
    this.etMessage = etMessage;
    this.icPageFilter = icPageFilter;
    this.imgDelete = imgDelete;
    this.ivDealTick = ivDealTick;
    this.ivHasPhone = ivHasPhone;
    this.ivHasProduct = ivHasProduct;
    this.ivMessageTick = ivMessageTick;
    this.ivPrintTick = ivPrintTick;
    this.ivReplyTick = ivReplyTick;
    this.ivSwitch = ivSwitch;
    this.lineBottom = lineBottom;
    this.lineNameScript = lineNameScript;
    this.llBottomAction = llBottomAction;
    this.llCollapse = llCollapse;
    this.llContent = llContent;
    this.llCustomerName = llCustomerName;
    this.llDeal = llDeal;
    this.llHasPhone = llHasPhone;
    this.llHasProduct = llHasProduct;
    this.llInput = llInput;
    this.llMessage = llMessage;
    this.llMessageAction = llMessageAction;
    this.llPrint = llPrint;
    this.llReply = llReply;
    this.llScriptName = llScriptName;
    this.llShop = llShop;
    this.llViewCollapse = llViewCollapse;
    this.rcvOption = rcvOption;
    this.rlPageFilter = rlPageFilter;
    this.spnInteract = spnInteract;
    this.tvDealTitle = tvDealTitle;
    this.tvDelete = tvDelete;
    this.tvHasPhone = tvHasPhone;
    this.tvHasProductTitle = tvHasProductTitle;
    this.tvMessageTitle = tvMessageTitle;
    this.tvOption = tvOption;
    this.tvPrintTitle = tvPrintTitle;
    this.tvReplyTitle = tvReplyTitle;
    this.tvScriptName = tvScriptName;
    this.tvTypeComment = tvTypeComment;
    this.viewAnchor = viewAnchor;
  }

  @NonNull
  public static ItemScriptAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScriptAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_script_auto and returns its binding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemScriptAutoBinding>inflateInternal(inflater, R.layout.item_script_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScriptAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available, the root's XML layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScriptAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add to a container.
    return ViewDataBinding.<ItemScriptAutoBinding>inflateInternal(inflater, R.layout.item_script_auto, null, false, component);
  }

  public static ItemScriptAutoBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScriptAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemScriptAutoBinding)bind(component, view, R.layout.item_script_auto);
  }
}
