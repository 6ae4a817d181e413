/*
 * Holds the single title text view of the state_spin_item layout alongside its RelativeLayout
 * root. inflate builds the tree from the resource and passes it to bind, which looks up titleTv by
 * id and throws NullPointerException with the id's resource name if it is absent.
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
import com.bradenex.ui.views.GhtkTextView;

public final class StateSpinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  private StateSpinItemBinding(@NonNull RelativeLayout rootView, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSpinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSpinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root, not the parent. When attachToParent is
    // true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.state_spin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSpinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new StateSpinItemBinding((RelativeLayout) rootView, titleTv);
    }
    // Only titleTv can fail, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
