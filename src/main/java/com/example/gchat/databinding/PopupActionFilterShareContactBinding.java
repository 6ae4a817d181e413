/*
 * Binds the popup_action_filter_share_contact layout, whose root is a ConstraintLayout, to three
 * typed fields: two text views and a plain View. Inflating goes through bind, which finds each
 * child by id in a fixed order. It throws a NullPointerException naming the first one missing, so
 * a returned binding always has all three fields set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupActionFilterShareContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvGroupFilter;

  @NonNull
  public final GhtkTextView tvUserFilter;

  @NonNull
  public final View vActionListChannelNotification;

  private PopupActionFilterShareContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvGroupFilter, @NonNull GhtkTextView tvUserFilter,
      @NonNull View vActionListChannelNotification) {
    this.rootView = rootView;
    this.tvGroupFilter = tvGroupFilter;
    this.tvUserFilter = tvUserFilter;
    this.vActionListChannelNotification = vActionListChannelNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionFilterShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionFilterShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // without letting the inflater attach the view. attachToParent true with a null parent cannot
    // succeed.
    View root = inflater.inflate(R.layout.popup_action_filter_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionFilterShareContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. Because id is updated before each
      // one, the message below reports that view; for example, it names tvUserFilter when only
      // tvGroupFilter exists.
      id = R.id.tvGroupFilter;
      GhtkTextView tvGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupFilter == null) {
        break missingId;
      }

      id = R.id.tvUserFilter;
      GhtkTextView tvUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFilter == null) {
        break missingId;
      }

      id = R.id.vActionListChannelNotification;
      View vActionListChannelNotification = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelNotification == null) {
        break missingId;
      }

      return new PopupActionFilterShareContactBinding((ConstraintLayout) rootView, tvGroupFilter,
          tvUserFilter, vActionListChannelNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
