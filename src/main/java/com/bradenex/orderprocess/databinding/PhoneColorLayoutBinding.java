/*
 * Binds the views of phone_color_layout: three text views and two image views looked up by id,
 * plus the root LinearLayout, which also serves as phoneColor. Inflation always ends in bind. bind
 * checks the children in a fixed order and throws on the first one not found, naming its resource.
 * A returned binding therefore has every field non-null.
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
import com.bradenex.ui.views.GhtkTextView;

public final class PhoneColorLayoutBinding implements ViewBinding {
  /**
   * The same object as phoneColor; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView channelColorTrustedTv;

  @NonNull
  public final GhtkTextView channelColorTv;

  @NonNull
  public final GhtkTextView colorYellowTv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final ImageView goodNotiIv;

  @NonNull
  public final LinearLayout phoneColor;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private PhoneColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView channelColorTrustedTv, @NonNull GhtkTextView channelColorTv,
      @NonNull GhtkTextView colorYellowTv, @NonNull ImageView flagIv,
      @NonNull ImageView goodNotiIv, @NonNull LinearLayout phoneColor) {
    this.rootView = rootView;
    this.channelColorTrustedTv = channelColorTrustedTv;
    this.channelColorTv = channelColorTv;
    this.colorYellowTv = colorYellowTv;
    this.flagIv = flagIv;
    this.goodNotiIv = goodNotiIv;
    this.phoneColor = phoneColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.phone_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneColorLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block names the view that was
    // not found.
    int id;
    missingId: {
      // The first lookup; if channel_color_trusted_tv is absent, no later view is checked.
      id = R.id.channel_color_trusted_tv;
      GhtkTextView channelColorTrustedTv = ViewBindings.findChildViewById(rootView, id);
      if (channelColorTrustedTv == null) {
        break missingId;
      }

      id = R.id.channel_color_tv;
      GhtkTextView channelColorTv = ViewBindings.findChildViewById(rootView, id);
      if (channelColorTv == null) {
        break missingId;
      }

      id = R.id.color_yellow_tv;
      GhtkTextView colorYellowTv = ViewBindings.findChildViewById(rootView, id);
      if (colorYellowTv == null) {
        break missingId;
      }

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.good_noti_iv;
      ImageView goodNotiIv = ViewBindings.findChildViewById(rootView, id);
      if (goodNotiIv == null) {
        break missingId;
      }

      // phoneColor is the root cast to LinearLayout rather than a lookup, so a root of another
      // type fails here with ClassCastException.
      LinearLayout phoneColor = (LinearLayout) rootView;

      return new PhoneColorLayoutBinding((LinearLayout) rootView, channelColorTrustedTv,
          channelColorTv, colorYellowTv, flagIv, goodNotiIv, phoneColor);
    }
    // getResourceName gives the full id name, such as package:id/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
