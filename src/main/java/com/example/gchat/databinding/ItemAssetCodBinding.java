/*
 * View binding for the COD asset row layout, holding its RelativeLayout root and seven required
 * child views. The inflate overloads inflate item_asset_cod and then pass the root to bind. bind
 * looks up every child by ID and builds the instance, or throws when one is absent. All fields are
 * final and set once in the private constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * 
 * Use the static factory methods to create instances of this class:
 *   {@link #inflate(LayoutInflater)} for fragments, activities, etc.
 *
 */
 public final class ItemAssetCodBinding implements ViewBinding {
 /**
  * The inflated layout root, which getRoot returns.
  */
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final ImageView ivAssetCodChecked;

 @NonNull
 public final ImageView ivAssetCodDecrease;

 @NonNull
 public final ImageView ivAssetCodIncrease;

 @NonNull
 public final ImageView ivAssetCodThumb;

 @NonNull
 public final RelativeLayout rlAssetCod;

 @NonNull
 public final GhtkTextView tvAssetCodAmount;

 @NonNull
 public final GhtkTextView tvAssetCodName;

 private ItemAssetCodBinding(@NonNull RelativeLayout rootView,
 @NonNull ImageView ivAssetCodChecked, @NonNull ImageView ivAssetCodDecrease,
 @NonNull ImageView ivAssetCodIncrease, @NonNull ImageView ivAssetCodThumb,
 @NonNull RelativeLayout rlAssetCod,
 @NonNull GhtkTextView tvAssetCodAmount, @NonNull GhtkTextView tvAssetCodName) {
 this.rootView = rootView;
 this.ivAssetCodChecked = ivAssetCodChecked;
 this.ivAssetCodDecrease = ivAssetCodDecrease;
 this.ivAssetCodIncrease = ivAssetCodIncrease;
 this.ivAssetCodThumb = ivAssetCodThumb;
 this.rlAssetCod = rlAssetCod;
 this.tvAssetCodAmount = tvAssetCodAmount;
 this.tvAssetCodName = tvAssetCodName;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
 return rootView;
 }

 @NonNull
 public static ItemAssetCodBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 /**
  * attachToParent set to true needs a non-null parent, because the view is added to it by hand.
  */
 @NonNull
 public static ItemAssetCodBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
 // Inflating with attach set to false lets a non-null parent supply layout params without adding
 // the view. Attaching is then done below only when it is asked for.
 View root = inflater.inflate(R.layout.item_asset_cod, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 @NonNull
 public static ItemAssetCodBinding bind(@NonNull View rootView) {
 // Look up each required child; the first missing one is reported by its resource name.
 int id;
 // The labeled block ends either in a return or in a break. Each lookup assigns id first, so after
 // a break id still holds the ID that failed. For example, if the thumb image is absent, the three
 // earlier lookups succeed, id is R.id.ivAssetCodThumb, and the exception message carries that
 // resource name.
 missingId: {
 id = R.id.ivAssetCodChecked;
 ImageView ivAssetCodChecked = ViewBindings.findChildViewById(rootView, id);
 if (ivAssetCodChecked == null) {
 break missingId;
 }

 id = R.id.ivAssetCodDecrease;
 ImageView ivAssetCodDecrease = ViewBindings.findChildViewById(rootView, id);
 if (ivAssetCodDecrease == null) {
 break missingId;
 }

 id = R.id.ivAssetCodIncrease;
 ImageView ivAssetCodIncrease = ViewBindings.findChildViewById(rootView, id);
 if (ivAssetCodIncrease == null) {
 break missingId;
 }

 id = R.id.ivAssetCodThumb;
 ImageView ivAssetCodThumb = ViewBindings.findChildViewById(rootView, id);
 if (ivAssetCodThumb == null) {
 break missingId;
 }

 id = R.id.rlAssetCod;
 RelativeLayout rlAssetCod = ViewBindings.findChildViewById(rootView, id);
 if (rlAssetCod == null) {
 break missingId;
 }

 id = R.id.tvAssetCodAmount;
 GhtkTextView tvAssetCodAmount = ViewBindings.findChildViewById(rootView, id);
 if (tvAssetCodAmount == null) {
 break missingId;
 }

 id = R.id.tvAssetCodName;
 GhtkTextView tvAssetCodName = ViewBindings.findChildViewById(rootView, id);
 if (tvAssetCodName == null) {
 break missingId;
 }

 // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException is
 // thrown here.
 return new ItemAssetCodBinding((RelativeLayout) rootView, ivAssetCodChecked,
 ivAssetCodDecrease, ivAssetCodIncrease, ivAssetCodThumb, rlAssetCod, tvAssetCodAmount,
 tvAssetCodName);
 }
 // Only reached through a break, and getResourceName turns the failing numeric ID into its
 // readable name for the message.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
 }
