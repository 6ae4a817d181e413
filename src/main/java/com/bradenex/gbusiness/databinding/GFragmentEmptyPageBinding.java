/*
 * Gives direct, final references to the seven children with ids in the empty page layout and to
 * its RelativeLayout root, using plain view binding with no observable state or rebinding. inflate
 * always inflates detached and then attaches by hand. Both inflate overloads end in bind, which
 * looks each child up by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first missing id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GFragmentEmptyPageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoginButton loginFacebookButton;

  @NonNull
  public final RelativeLayout rlAddPage;

  @NonNull
  public final GhtkTextView tvAddPage;

  @NonNull
  public final GhtkTextView tvDetail;

  @NonNull
  public final GhtkTextView tvTitle;

  private GFragmentEmptyPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPlus,
      @NonNull ImageView icon, @NonNull LoginButton loginFacebookButton,
      @NonNull RelativeLayout rlAddPage, @NonNull GhtkTextView tvAddPage,
      @NonNull GhtkTextView tvDetail, @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.icPlus = icPlus;
    this.icon = icon;
    this.loginFacebookButton = loginFacebookButton;
    this.rlAddPage = rlAddPage;
    this.tvAddPage = tvAddPage;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the true form would return
    // parent instead of the new view, and the binding must be built from the inflated root. Parent
    // still provides the layout parameters.
    View root = inflater.inflate(R.layout.g_fragment_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentEmptyPageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.icPlus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_facebook_button;
      LoginButton loginFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookButton == null) {
        break missingId;
      }

      id = R.id.rlAddPage;
      RelativeLayout rlAddPage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPage == null) {
        break missingId;
      }

      id = R.id.tvAddPage;
      GhtkTextView tvAddPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPage == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      GhtkTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new GFragmentEmptyPageBinding((RelativeLayout) rootView, icPlus, icon,
          loginFacebookButton, rlAddPage, tvAddPage, tvDetail, tvTitle);
    }
    // Example: if tvDetail is absent, id is R.id.tvDetail here, and getResourceName gives its
    // package:id/tvDetail name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
