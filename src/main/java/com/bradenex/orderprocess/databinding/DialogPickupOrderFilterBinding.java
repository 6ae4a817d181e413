/*
 * Gives typed access to the dialog_pickup_order_filter layout through view binding. Under a
 * LinearLayout root the layout pairs an address group and a session group. Each group has a check
 * box, an arrow image, a RelativeLayout, a LinearLayout container and a RecyclerView. Both inflate
 * overloads inflate the view unattached, optionally add it to parent, and pass it to bind. bind
 * must find all ten children by id before it builds the instance, and no field changes after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogPickupOrderFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private, so callers reach the root through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkCheckBox cbAddress;

  @NonNull
  public final GhtkCheckBox cbSession;

  @NonNull
  public final ImageView imvArrowAddress;

  @NonNull
  public final ImageView imvArrowSession;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final RelativeLayout llSession;

  @NonNull
  public final LinearLayout llSessionContainer;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvSession;

  /**
   * Arguments arrive in the same order in which bind looks the views up.
   */
  private DialogPickupOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkCheckBox cbAddress, @NonNull GhtkCheckBox cbSession,
      @NonNull ImageView imvArrowAddress, @NonNull ImageView imvArrowSession,
      @NonNull RelativeLayout llAddress, @NonNull LinearLayout llAddressContainer,
      @NonNull RelativeLayout llSession, @NonNull LinearLayout llSessionContainer,
      @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvSession) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.cbSession = cbSession;
    this.imvArrowAddress = imvArrowAddress;
    this.imvArrowSession = imvArrowSession;
    this.llAddress = llAddress;
    this.llAddressContainer = llAddressContainer;
    this.llSession = llSession;
    this.llSessionContainer = llSessionContainer;
    this.rvAddress = rvAddress;
    this.rvSession = rvSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickupOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent and without layout parameters derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickupOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pickup_order_filter, parent, false);
    // parent is only touched when attachToParent is true, so a null parent works for the detached
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickupOrderFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break always leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.cb_address;
      // findChildViewById searches the tree beneath rootView, so these views may sit at any depth
      // inside the root.
      GhtkCheckBox cbAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cb_session;
      GhtkCheckBox cbSession = ViewBindings.findChildViewById(rootView, id);
      if (cbSession == null) {
        break missingId;
      }

      id = R.id.imv_arrow_address;
      ImageView imvArrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowAddress == null) {
        break missingId;
      }

      id = R.id.imv_arrow_session;
      ImageView imvArrowSession = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowSession == null) {
        break missingId;
      }

      // ll_address and ll_session are typed as RelativeLayout, while the two container ids resolve
      // to LinearLayout. The declared types must match the layout or the assignment fails at
      // runtime.
      id = R.id.ll_address;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_container;
      LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_session;
      RelativeLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.ll_session_container;
      LinearLayout llSessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSessionContainer == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rv_session;
      RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. If all ten lookups succeed but the
      // root is another type, this line throws ClassCastException rather than the
      // NullPointerException below.
      return new DialogPickupOrderFilterBinding((LinearLayout) rootView, cbAddress, cbSession,
          imvArrowAddress, imvArrowSession, llAddress, llAddressContainer, llSession,
          llSessionContainer, rvAddress, rvSession);
    }
    // Reached only through a break. For example, if cb_session is absent, the message ends with
    // that id's resource name and the eight later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
