/*
 * Wraps the dialog_channels_setting layout so callers reach its root LinearLayout and the
 * mark_as_read_all_tv text view without calling findViewById themselves. Both inflate overloads
 * end in bind, which looks the child up by id and either builds the binding or throws.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DialogChannelsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView markAsReadAllTv;

  private DialogChannelsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView markAsReadAllTv) {
    this.rootView = rootView;
    this.markAsReadAllTv = markAsReadAllTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the view is then
    // added by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_channels_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelsSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break past the return, so only a missing view reaches
    // the exception below.
    missingId: {
      id = R.id.mark_as_read_all_tv;
      GhtkTextView markAsReadAllTv = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadAllTv == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a LinearLayout.
      return new DialogChannelsSettingBinding((LinearLayout) rootView, markAsReadAllTv);
    }
    // The resource name, not the raw int id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
