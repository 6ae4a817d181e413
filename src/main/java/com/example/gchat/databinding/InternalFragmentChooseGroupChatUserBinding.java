/*
 * Wraps the group-chat user picker layout as a typed view holder. inflate() builds the view tree
 * from R.layout.internal_fragment_choose_group_chat_user and passes its root to bind(). bind()
 * finds fourteen child views by id and stores them in public final fields that callers read
 * directly, while getRoot() gives the view a fragment attaches or returns. An instance exists only
 * if every listed id is found below the root and the root is a LinearLayout; otherwise bind()
 * throws before construction.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentChooseGroupChatUserBinding implements ViewBinding {
  /**
   * Same object bind() received, narrowed to LinearLayout so getRoot() returns that type without a
   * cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClear;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout chooseStationContainerRl;

  @NonNull
  public final LinearLayout chooseUserContainerLl;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmDisableBtn;

  @NonNull
  public final LinearLayout createDirectFrame;

  @NonNull
  public final LinearLayout createGroupFrame;

  @NonNull
  public final EditText editMessageEtd;

  @NonNull
  public final RecyclerView listSugestionPeopleRv;

  @NonNull
  public final ImageView pickPersonal;

  @NonNull
  public final ImageView pickStation;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final RecyclerView userRv;

  /**
   * Private, so bind() is the only way to build an instance, and it passes only views it has
   * already checked for null.
   */
  private InternalFragmentChooseGroupChatUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionClear, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout chooseStationContainerRl, @NonNull LinearLayout chooseUserContainerLl,
      @NonNull TextView confirmBtn, @NonNull TextView confirmDisableBtn,
      @NonNull LinearLayout createDirectFrame, @NonNull LinearLayout createGroupFrame,
      @NonNull EditText editMessageEtd, @NonNull RecyclerView listSugestionPeopleRv,
      @NonNull ImageView pickPersonal, @NonNull ImageView pickStation,
      @NonNull TextView stationNameTv, @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.cancelBtn = cancelBtn;
    this.chooseStationContainerRl = chooseStationContainerRl;
    this.chooseUserContainerLl = chooseUserContainerLl;
    this.confirmBtn = confirmBtn;
    this.confirmDisableBtn = confirmDisableBtn;
    this.createDirectFrame = createDirectFrame;
    this.createGroupFrame = createGroupFrame;
    this.editMessageEtd = editMessageEtd;
    this.listSugestionPeopleRv = listSugestionPeopleRv;
    this.pickPersonal = pickPersonal;
    this.pickStation = pickStation;
    this.stationNameTv = stationNameTv;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, so the caller
   * must supply layout params when it attaches the view.
   */
  @NonNull
  public static InternalFragmentChooseGroupChatUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentChooseGroupChatUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // done separately below because inflate with attach set to true returns the parent, and bind()
    // needs the layout root itself.
    View root = inflater.inflate(R.layout.internal_fragment_choose_group_chat_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentChooseGroupChatUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is written before each search, so after a break it names exactly the view that was not
    // found. Only the first absent view, in this fixed order, is reported. For example, with
    // confirm_btn missing, the first four lookups pass and confirm_disable_btn is never checked.
    missingId: {
      id = R.id.action_clear;
      ImageView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choose_station_container_rl;
      RelativeLayout chooseStationContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (chooseStationContainerRl == null) {
        break missingId;
      }

      id = R.id.choose_user_container_ll;
      LinearLayout chooseUserContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseUserContainerLl == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_disable_btn;
      TextView confirmDisableBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDisableBtn == null) {
        break missingId;
      }

      id = R.id.create_direct_frame;
      LinearLayout createDirectFrame = ViewBindings.findChildViewById(rootView, id);
      if (createDirectFrame == null) {
        break missingId;
      }

      id = R.id.create_group_frame;
      LinearLayout createGroupFrame = ViewBindings.findChildViewById(rootView, id);
      if (createGroupFrame == null) {
        break missingId;
      }

      id = R.id.edit_message_etd;
      EditText editMessageEtd = ViewBindings.findChildViewById(rootView, id);
      if (editMessageEtd == null) {
        break missingId;
      }

      id = R.id.list_sugestion_people_rv;
      RecyclerView listSugestionPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (listSugestionPeopleRv == null) {
        break missingId;
      }

      id = R.id.pick_personal;
      ImageView pickPersonal = ViewBindings.findChildViewById(rootView, id);
      if (pickPersonal == null) {
        break missingId;
      }

      id = R.id.pick_station;
      ImageView pickStation = ViewBindings.findChildViewById(rootView, id);
      if (pickStation == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when all ids resolve.
      return new InternalFragmentChooseGroupChatUserBinding((LinearLayout) rootView, actionClear,
          cancelBtn, chooseStationContainerRl, chooseUserContainerLl, confirmBtn,
          confirmDisableBtn, createDirectFrame, createGroupFrame, editMessageEtd,
          listSugestionPeopleRv, pickPersonal, pickStation, stationNameTv, userRv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // form, so the message ends in id/confirm_btn rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
