/*
 * Binds the shop view layout, a ConstraintLayout root with ten required children: a group, a
 * container, an avatar, text fields and an image. inflate creates the layout and passes it to
 * bind. bind looks up each child in a fixed order, breaks out of the labeled block at the first
 * absent one, and throws with that id's resource name. Only after all ten lookups succeed does the
 * private constructor store them. The same ordered-lookup pattern runs in each of the document's
 * bind methods.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemShopViewBinding implements ViewBinding {
  /**
   * Cast from the inflated view at construction time, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to the views it references, so
   * callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group prepareGroup;

  @NonNull
  public final RelativeLayout rlViewShop;

  @NonNull
  public final AvatarView tvAvatar;

  @NonNull
  public final GhtkTextView tvDes;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvPrepareOrderLabel;

  /**
   * Declared as ImageView; the generic lookup in bind casts to this type, so the view under this
   * id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvPrepareOrderType;

  @NonNull
  public final GhtkTextView tvPrepareOrderValue;

  @NonNull
  public final GhtkTextView tvSuccessRate;

  @NonNull
  public final GhtkTextView viewDetailsTv;

  private ItemShopViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group prepareGroup,
      @NonNull RelativeLayout rlViewShop, @NonNull AvatarView tvAvatar, @NonNull GhtkTextView tvDes,
      @NonNull GhtkTextView tvName, @NonNull GhtkTextView tvPrepareOrderLabel,
      @NonNull ImageView tvPrepareOrderType, @NonNull GhtkTextView tvPrepareOrderValue,
      @NonNull GhtkTextView tvSuccessRate, @NonNull GhtkTextView viewDetailsTv) {
    this.rootView = rootView;
    this.prepareGroup = prepareGroup;
    this.rlViewShop = rlViewShop;
    this.tvAvatar = tvAvatar;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrepareOrderLabel = tvPrepareOrderLabel;
    this.tvPrepareOrderType = tvPrepareOrderType;
    this.tvPrepareOrderValue = tvPrepareOrderValue;
    this.tvSuccessRate = tvSuccessRate;
    this.viewDetailsTv = viewDetailsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_shop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopViewBinding bind(@NonNull View rootView) {
    // Keeps the most recently tried id so the exception after the block can name the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.prepareGroup;
      Group prepareGroup = ViewBindings.findChildViewById(rootView, id);
      if (prepareGroup == null) {
        break missingId;
      }

      id = R.id.rlViewShop;
      RelativeLayout rlViewShop = ViewBindings.findChildViewById(rootView, id);
      if (rlViewShop == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AvatarView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      GhtkTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      GhtkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrepareOrderLabel;
      GhtkTextView tvPrepareOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvPrepareOrderType;
      ImageView tvPrepareOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareOrderType == null) {
        break missingId;
      }

      id = R.id.tvPrepareOrderValue;
      GhtkTextView tvPrepareOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareOrderValue == null) {
        break missingId;
      }

      id = R.id.tvSuccessRate;
      GhtkTextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRate == null) {
        break missingId;
      }

      id = R.id.view_details_tv;
      GhtkTextView viewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root class surfaces after
      // any missing-id error would have.
      return new ItemShopViewBinding((ConstraintLayout) rootView, prepareGroup, rlViewShop,
          tvAvatar, tvDes, tvName, tvPrepareOrderLabel, tvPrepareOrderType, tvPrepareOrderValue,
          tvSuccessRate, viewDetailsTv);
    }
    // For example, if prepareGroup is found but rlViewShop is absent, the message names rlViewShop
    // and the remaining eight lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
