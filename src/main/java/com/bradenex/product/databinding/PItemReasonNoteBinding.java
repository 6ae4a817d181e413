/*
 * Binds the p_item_reason_note layout, a RelativeLayout root with one required text child. bind
 * looks up contentTv and throws, naming its id, if it is absent. linearContainerPickInfo is the
 * root itself, so it and getRoot refer to the same view, and a returned binding never holds a null
 * field.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemReasonNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  private PItemReasonNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView contentTv, @NonNull RelativeLayout linearContainerPickInfo) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.linearContainerPickInfo = linearContainerPickInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemReasonNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemReasonNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_reason_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemReasonNoteBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so content_tv is the only id that can reach the error path.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. A root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view message.
      RelativeLayout linearContainerPickInfo = (RelativeLayout) rootView;

      return new PItemReasonNoteBinding((RelativeLayout) rootView, contentTv,
          linearContainerPickInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
