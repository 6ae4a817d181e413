/*
 * Wraps the item_message_alias_view layout: a root RelativeLayout holding two images and six text
 * views, exposed as final typed fields. Callers get an instance either from inflate, which builds
 * the tree and forwards its root to bind, or from bind on a tree they already have. bind requires
 * all eight children and throws NullPointerException naming the first one that is absent. Once
 * built, the instance always holds the same views.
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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageAliasViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageProduct;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvAlias;

  @NonNull
  public final GhtkTextView tvImageCount;

  @NonNull
  public final GhtkTextView tvNameAndTel;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final GhtkTextView tvStatus;

  private ItemMessageAliasViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageProduct, @NonNull ImageView ivMap, @NonNull GhtkTextView tvAddress,
      @NonNull GhtkTextView tvAlias, @NonNull GhtkTextView tvImageCount,
      @NonNull GhtkTextView tvNameAndTel, @NonNull GhtkTextView tvPickMoney,
      @NonNull GhtkTextView tvStatus) {
    this.rootView = rootView;
    this.ivImageProduct = ivImageProduct;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvAlias = tvAlias;
    this.tvImageCount = tvImageCount;
    this.tvNameAndTel = tvNameAndTel;
    this.tvPickMoney = tvPickMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAliasViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAliasViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent. parent is
    // still used for layout parameters and for the optional addView, which then needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_message_alias_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAliasViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break it names the missing view.
    int id;
    missingId: {
      // Eight lookups run in this fixed order: ivImageProduct, ivMap, tvAddress, tvAlias,
      // tvImageCount, tvNameAndTel, tvPickMoney, tvStatus. When several views are missing, the
      // earliest in this list is the one reported.
      id = R.id.ivImageProduct;
      ImageView ivImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivImageProduct == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      GhtkTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      GhtkTextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      GhtkTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvNameAndTel;
      GhtkTextView tvNameAndTel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndTel == null) {
        break missingId;
      }

      id = R.id.tvPickMoney;
      GhtkTextView tvPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMoney == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups succeeded. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemMessageAliasViewBinding((RelativeLayout) rootView, ivImageProduct, ivMap,
          tvAddress, tvAlias, tvImageCount, tvNameAndTel, tvPickMoney, tvStatus);
    }
    // Resolves the failing id to its resource name to build the message. The exception is raised
    // here rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
