/*
 * View-binding holder for the g_item_page_setting_for_employee layout, giving typed access to a
 * selection checkbox icon, a page avatar, a page name text and a platform badge under a
 * LinearLayout root. Both inflate overloads go through the three-argument one, which inflates
 * unattached, attaches only on request, and then calls bind. bind resolves the four ids one after
 * another. It constructs the binding only when all are present, and otherwise throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class GItemPageSettingForEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView rather than a checkbox widget, so any checked state is whatever image
   * callers set on it.
   */
  @NonNull
  public final ImageView checkboxSelectPageIv;

  @NonNull
  public final CircleImageView imagePageAvatarCi;

  /**
   * Typed as the project's GhtkTextView; the layout element with this id must be that class.
   */
  @NonNull
  public final GhtkTextView imagePageNameTv;

  /**
   * Shares the CircleImageView type with imagePageAvatarCi, so the two are told apart only by
   * their ids.
   */
  @NonNull
  public final CircleImageView platformPageCi;

  private GItemPageSettingForEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxSelectPageIv, @NonNull CircleImageView imagePageAvatarCi,
      @NonNull GhtkTextView imagePageNameTv, @NonNull CircleImageView platformPageCi) {
    this.rootView = rootView;
    this.checkboxSelectPageIv = checkboxSelectPageIv;
    this.imagePageAvatarCi = imagePageAvatarCi;
    this.imagePageNameTv = imagePageNameTv;
    this.platformPageCi = platformPageCi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemPageSettingForEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemPageSettingForEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately so bind receives the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.g_item_page_setting_for_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemPageSettingForEmployeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null, so later ids are not checked once one is missing.
    missingId: {
      id = R.id.checkbox_select_page_iv;
      ImageView checkboxSelectPageIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectPageIv == null) {
        break missingId;
      }

      id = R.id.image_page_avatar_ci;
      CircleImageView imagePageAvatarCi = ViewBindings.findChildViewById(rootView, id);
      if (imagePageAvatarCi == null) {
        break missingId;
      }

      id = R.id.image_page_name_tv;
      GhtkTextView imagePageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imagePageNameTv == null) {
        break missingId;
      }

      id = R.id.platform_page_ci;
      CircleImageView platformPageCi = ViewBindings.findChildViewById(rootView, id);
      if (platformPageCi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top element must be.
      return new GItemPageSettingForEmployeeBinding((LinearLayout) rootView, checkboxSelectPageIv,
          imagePageAvatarCi, imagePageNameTv, platformPageCi);
    }
    // For example, with checkbox_select_page_iv and image_page_avatar_ci present but
    // image_page_name_tv absent, id still holds image_page_name_tv, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
