/*
 * View binding for the add-attachment item, whose whole layout is a single ImageView with no
 * children to look up. inflate loads item_attachment_add and passes the root to bind, which only
 * checks for null and wraps the view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

/**
 * 
 * Use the static factory methods to create instances of this class:
 *   {@link #inflate(LayoutInflater)} for fragments, activities, etc.
 *
 */
 public final class ItemAttachmentAddBinding implements ViewBinding {
 /**
  * The ImageView that forms the entire layout.
  */
 @NonNull
 private final ImageView rootView;

 private ItemAttachmentAddBinding(@NonNull ImageView rootView) {
 this.rootView = rootView;
 }

 @Override
 @NonNull
 public ImageView getRoot() {
 return rootView;
 }

 @NonNull
 public static ItemAttachmentAddBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemAttachmentAddBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
 // Inflated without attaching, so attachToParent true needs a non-null parent for the addView
 // below.
 View root = inflater.inflate(R.layout.item_attachment_add, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 @NonNull
 public static ItemAttachmentAddBinding bind(@NonNull View rootView) {
 // With no children to resolve, null is the only input rejected before the cast. The exception
 // message is just the parameter name.
 if (rootView == null) {
 throw new NullPointerException("rootView");
 }

 // Requires the view to be an ImageView, otherwise the cast throws.
 return new ItemAttachmentAddBinding((ImageView) rootView);
 }
 }
