/*
 * Gives typed access to the rvListTag RecyclerView of the gchat_display_tab_layout_v2 layout,
 * whose root is a LinearLayout. inflate builds the views and hands them to bind. bind returns the
 * binding or throws naming the id it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class GchatDisplayTabLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListTag;

  private GchatDisplayTabLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListTag) {
    this.rootView = rootView;
    this.rvListTag = rvListTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GchatDisplayTabLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GchatDisplayTabLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is only added when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gchat_display_tab_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GchatDisplayTabLayoutV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvListTag;
      // With only one required view, a failure here always reports rvListTag.
      RecyclerView rvListTag = ViewBindings.findChildViewById(rootView, id);
      if (rvListTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new GchatDisplayTabLayoutV2Binding((LinearLayout) rootView, rvListTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
