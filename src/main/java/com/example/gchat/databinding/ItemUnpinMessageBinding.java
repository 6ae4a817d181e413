/*
 * Holds a typed reference to the single text view of the unpin-message row, under a RelativeLayout
 * root. The inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and pass it to bind. bind fails with the missing id's resource name if the text view is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemUnpinMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView pinMessageTv;

  private ItemUnpinMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView pinMessageTv) {
    this.rootView = rootView;
    this.pinMessageTv = pinMessageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with false means the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unpin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpinMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pin_message_tv is the only required child, so the labeled block holds one lookup.
      id = R.id.pin_message_tv;
      GhtkTextView pinMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (pinMessageTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout.
      return new ItemUnpinMessageBinding((RelativeLayout) rootView, pinMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
