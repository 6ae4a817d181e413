/*
 * Holds typed references to the views of the regulations_ghtk_fragment layout. inflate creates the
 * layout without attaching it, optionally adds it to the parent, and passes it to bind. bind looks
 * up each required child by id and throws if one is absent, and the private constructor only
 * stores the references. detailsFragmentContainer is not looked up: it is the root LinearLayout
 * itself, so it and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RegulationsGhtkFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewContent;

  private RegulationsGhtkFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionClose, @NonNull LinearLayout detailsFragmentContainer,
      @NonNull RelativeLayout header, @NonNull GhtkTextView textTitle,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.header = header;
    this.textTitle = textTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegulationsGhtkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegulationsGhtkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets bind run on the inflated root, not on the
    // parent that inflate would return when attaching. With attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.regulations_ghtk_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegulationsGhtkFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up most recently, so when a lookup fails, the break leaves it
    // naming that view for the error message.
    missingId: {
      id = R.id.actionClose;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast directly, which throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout detailsFragmentContainer = (LinearLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new RegulationsGhtkFragmentBinding((LinearLayout) rootView, actionClose,
          detailsFragmentContainer, header, textTitle, viewContent);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
