/*
 * Wraps the privacy option list layout, whose root is a RelativeLayout holding one required child,
 * hub_rv. Both inflate overloads build the tree from list_option_privacy_custom and pass it to
 * bind. bind finds the child, casts the root, and throws a NullPointerException naming the
 * resource if the child is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;

public final class ListOptionPrivacyCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight hubRv;

  private ListOptionPrivacyCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewMaxHeight hubRv) {
    this.rootView = rootView;
    this.hubRv = hubRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOptionPrivacyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOptionPrivacyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_option_privacy_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOptionPrivacyCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, while id keeps
    // the ID that was not found.
    missingId: {
      id = R.id.hub_rv;
      RecyclerViewMaxHeight hubRv = ViewBindings.findChildViewById(rootView, id);
      if (hubRv == null) {
        break missingId;
      }

      return new ListOptionPrivacyCustomBinding((RelativeLayout) rootView, hubRv);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
