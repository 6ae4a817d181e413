/*
 * Gives typed access to the views of the history_medal_fragment layout, so callers need no
 * repeated findViewById calls. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind called on a view that already holds that layout. bind resolves
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it stores every view in a final field that stays fixed for the life of
 * the object.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class HistoryMedalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so anything done
   * to one is done to the other.
   */
  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerNotificationManagementLlShowNews;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final RecyclerView listMedal;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final ImageView viewBg;

  private HistoryMedalFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionClose,
      @NonNull LinearLayout detailsFragmentContainer, @NonNull RelativeLayout header,
      @NonNull LinearLayout headerNotificationManagementLlShowNews,
      @NonNull CircleImageView icAvatar, @NonNull RecyclerView listMedal,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textTitle, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.header = header;
    this.headerNotificationManagementLlShowNews = headerNotificationManagementLlShowNews;
    this.icAvatar = icAvatar;
    this.listMedal = listMedal;
    this.textName = textName;
    this.textTitle = textTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryMedalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryMedalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach stays
    // false because LayoutInflater would then return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.history_medal_fragment, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, this line
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryMedalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view not found,
    // and the views after it are never searched.
    missingId: {
      id = R.id.actionClose;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, and the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout detailsFragmentContainer = (LinearLayout) rootView;
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_notification_management_ll_show_news;
      LinearLayout headerNotificationManagementLlShowNews = ViewBindings.findChildViewById(rootView, id);
      if (headerNotificationManagementLlShowNews == null) {
        break missingId;
      }

      id = R.id.icAvatar;
      CircleImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.listMedal;
      RecyclerView listMedal = ViewBindings.findChildViewById(rootView, id);
      if (listMedal == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new HistoryMedalFragmentBinding((LinearLayout) rootView, actionClose,
          detailsFragmentContainer, header, headerNotificationManagementLlShowNews, icAvatar,
          listMedal, textName, textTitle, viewBg);
    }
    // Turns the failed id into its resource name for the message; for example, a layout lacking
    // view_bg reaches here with id equal to R.id.view_bg, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
