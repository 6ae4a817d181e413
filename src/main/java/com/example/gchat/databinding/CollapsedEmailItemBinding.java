/*
 * Binds the collapsed_email_item layout to typed fields: a CircleImageView, the root
 * RelativeLayout and a LinearLayout. inflate always inflates without attaching, adds the root to
 * parent itself when asked, and then calls bind. bind looks up each required child by id and
 * throws NullPointerException naming the first id it can't find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CollapsedEmailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView collapsedMailsNumber;

  @NonNull
  public final RelativeLayout collapsedView;

  @NonNull
  public final LinearLayout mailItemLayout;

  private CollapsedEmailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView collapsedMailsNumber, @NonNull RelativeLayout collapsedView,
      @NonNull LinearLayout mailItemLayout) {
    this.rootView = rootView;
    this.collapsedMailsNumber = collapsedMailsNumber;
    this.collapsedView = collapsedView;
    this.mailItemLayout = mailItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout's own root rather than parent, which bind needs,
    // while parent still supplies layout params. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.collapsed_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedEmailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.collapsed_mails_number;
      // ViewBindings.findChildViewById searches below rootView and never matches rootView itself.
      // The order of these lookups decides which id is reported when several are missing.
      CircleImageView collapsedMailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (collapsedMailsNumber == null) {
        break missingId;
      }

      // collapsedView is the root itself, so no lookup can fail here. The cast throws
      // ClassCastException if the root isn't a RelativeLayout.
      RelativeLayout collapsedView = (RelativeLayout) rootView;

      id = R.id.mail_item_layout;
      LinearLayout mailItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailItemLayout == null) {
        break missingId;
      }

      return new CollapsedEmailItemBinding((RelativeLayout) rootView, collapsedMailsNumber,
          collapsedView, mailItemLayout);
    }
    // id still holds the last id tried, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
