/*
 * Binds the g_ghtk_alias_view layout, whose root is a CardView, to five typed child fields.
 * inflate creates the tree and calls bind, which looks up circleIndicator, rlLoading, rlRootAlias,
 * rvAlias and spnLoading in that order and builds the holder only if all five exist. The first
 * missing one is reported by resource name in a NullPointerException.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight;
import com.bradenex.gbusiness.xproject.view.aliasdetails.CircleIndicator;
import com.kaopiz.kprogresshud.LoadingSpinView;

public final class GGhtkAliasViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlRootAlias;

  @NonNull
  public final RecyclerViewMaxHeight rvAlias;

  @NonNull
  public final LoadingSpinView spnLoading;

  /**
   * Private; bind is the only caller, and it calls this only after checking every argument for
   * null.
   */
  private GGhtkAliasViewBinding(@NonNull CardView rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rlRootAlias, @NonNull RecyclerViewMaxHeight rvAlias,
      @NonNull LoadingSpinView spnLoading) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.rlLoading = rlLoading;
    this.rlRootAlias = rlRootAlias;
    this.rvAlias = rvAlias;
    this.spnLoading = spnLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GGhtkAliasViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so callers that attach must
   * supply a parent.
   */
  @NonNull
  public static GGhtkAliasViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's root rather than parent, which
    // is what bind and its CardView cast expect.
    View root = inflater.inflate(R.layout.g_ghtk_alias_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GGhtkAliasViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return; for example, a tree missing only rvAlias passes three lookups
    // and reports rvAlias from id.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlRootAlias;
      RelativeLayout rlRootAlias = ViewBindings.findChildViewById(rootView, id);
      if (rlRootAlias == null) {
        break missingId;
      }

      id = R.id.rvAlias;
      RecyclerViewMaxHeight rvAlias = ViewBindings.findChildViewById(rootView, id);
      if (rvAlias == null) {
        break missingId;
      }

      id = R.id.spnLoading;
      LoadingSpinView spnLoading = ViewBindings.findChildViewById(rootView, id);
      if (spnLoading == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups succeed, so a root of the wrong type with
      // complete children throws ClassCastException instead of the missing-view error.
      return new GGhtkAliasViewBinding((CardView) rootView, circleIndicator, rlLoading, rlRootAlias,
          rvAlias, spnLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
