/*
 * Binds phone_color_layout_v2, a LinearLayout root holding five text views and two image views,
 * each resolved by id in bind. phoneColor is not looked up; it is the root itself, so phoneColor
 * and getRoot return the same object. Both inflate methods create the tree and delegate to bind.
 * bind walks the seven ids in a fixed order and throws NullPointerException naming the first
 * absent one, so a returned holder has every field set.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PhoneColorLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView channelColorTrustedTv;

  @NonNull
  public final GhtkTextView channelColorTv;

  @NonNull
  public final GhtkTextView channelColorTv1;

  @NonNull
  public final GhtkTextView channelColorTv2;

  @NonNull
  public final GhtkTextView colorYellowTv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final ImageView goodNotiIv;

  /**
   * The same object as rootView; bind assigns it from the root after all lookups succeed.
   */
  @NonNull
  public final LinearLayout phoneColor;

  private PhoneColorLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView channelColorTrustedTv, @NonNull GhtkTextView channelColorTv,
      @NonNull GhtkTextView channelColorTv1, @NonNull GhtkTextView channelColorTv2,
      @NonNull GhtkTextView colorYellowTv, @NonNull ImageView flagIv,
      @NonNull ImageView goodNotiIv, @NonNull LinearLayout phoneColor) {
    this.rootView = rootView;
    this.channelColorTrustedTv = channelColorTrustedTv;
    this.channelColorTv = channelColorTv;
    this.channelColorTv1 = channelColorTv1;
    this.channelColorTv2 = channelColorTv2;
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
  public static PhoneColorLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneColorLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only lends layout params here, and it must be non-null
    // if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.phone_color_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneColorLayoutV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Seven lookups run in order, starting at channel_color_trusted_tv and ending at good_noti_iv.
    // If flag_iv and good_noti_iv are both absent, flag_iv is reported because the walk stops at
    // the first null.
    missingId: {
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

      id = R.id.channel_color_tv1;
      GhtkTextView channelColorTv1 = ViewBindings.findChildViewById(rootView, id);
      if (channelColorTv1 == null) {
        break missingId;
      }

      id = R.id.channel_color_tv2;
      GhtkTextView channelColorTv2 = ViewBindings.findChildViewById(rootView, id);
      if (channelColorTv2 == null) {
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

      // This cast comes after every lookup. A root that is not a LinearLayout therefore passes all
      // seven searches and then throws ClassCastException here, not the missing-view error.
      LinearLayout phoneColor = (LinearLayout) rootView;

      // The root view is passed twice, as rootView and as phoneColor.
      return new PhoneColorLayoutV2Binding((LinearLayout) rootView, channelColorTrustedTv,
          channelColorTv, channelColorTv1, channelColorTv2, colorYellowTv, flagIv, goodNotiIv,
          phoneColor);
    }
    // id still holds the lookup that failed, and getResourceName gives it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
