/*
 * Builds the notification dialog's view tree, or wraps an existing one, and exposes its
 * ConstraintLayout root plus five child views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by id and constructs the instance only when all five are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class InternalDialogNotificationBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout only after every child lookup succeeds, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewMaxHeight rvNotification;

  @NonNull
  public final GhtkTextView title;

  @NonNull
  public final GhtkTextView tvEmpty;

  private InternalDialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerViewMaxHeight rvNotification,
      @NonNull GhtkTextView title, @NonNull GhtkTextView tvEmpty) {
    this.rootView = rootView;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rvNotification = rvNotification;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind then
    // casts; passing true would return parent instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.internal_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerViewMaxHeight rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.title;
      GhtkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      GhtkTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new InternalDialogNotificationBinding((ConstraintLayout) rootView, line, refreshLayout,
          rvNotification, title, tvEmpty);
    }
    // id still holds the first id whose lookup returned null. For example, if title is absent the
    // message ends with the full resource name, such as com.example.gchat:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
