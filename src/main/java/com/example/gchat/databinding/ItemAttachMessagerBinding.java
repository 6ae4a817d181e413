/*
 * View binding for the attach-messager list item, holding its RelativeLayout root and five
 * required children. These are three text views, a content LinearLayout and a selection image.
 * inflate loads item_attach_messager and calls bind, which resolves each child by ID in turn and
 * either returns a fully populated binding or throws naming the first absent view.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * 
 * Use the static factory methods to create instances of this class:
 *   {@link #inflate(LayoutInflater)} for fragments, activities, etc.
 *
 */
 public final class ItemAttachMessagerBinding implements ViewBinding {
 /**
  * Layout root returned by getRoot.
  */
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final GhtkTextView addressTv;

 @NonNull
 public final LinearLayout llContent;

 @NonNull
 public final GhtkTextView nameTv;

 @NonNull
 public final GhtkTextView orderTv;

 @NonNull
 public final ImageView selectionIv;

 private ItemAttachMessagerBinding(@NonNull RelativeLayout rootView,
 @NonNull GhtkTextView addressTv, @NonNull LinearLayout llContent,
 @NonNull GhtkTextView nameTv, @NonNull GhtkTextView orderTv, @NonNull ImageView selectionIv) {
 this.rootView = rootView;
 this.addressTv = addressTv;
 this.llContent = llContent;
 this.nameTv = nameTv;
 this.orderTv = orderTv;
 this.selectionIv = selectionIv;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
 return rootView;
 }

 @NonNull
 public static ItemAttachMessagerBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 /**
  * A true attachToParent requires a non-null parent.
  */
 @NonNull
 public static ItemAttachMessagerBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
 // The inflater never attaches here, and attaching happens just below, so a parent can supply
 // layout params without the view being added.
 View root = inflater.inflate(R.layout.item_attach_messager, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 @NonNull
 public static ItemAttachMessagerBinding bind(@NonNull View rootView) {
 // Look up each required child; the first missing one is reported by its resource name.
 int id;
 // Every lookup sets id before searching, so a break leaves id at the failing view. If order_tv is
 // absent, address, content and name succeed first and the message names order_tv.
 missingId: {
 id = R.id.address_tv;
 GhtkTextView addressTv = ViewBindings.findChildViewById(rootView, id);
 if (addressTv == null) {
 break missingId;
 }

 id = R.id.ll_content;
 LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
 if (llContent == null) {
 break missingId;
 }

 id = R.id.name_tv;
 GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
 if (nameTv == null) {
 break missingId;
 }

 id = R.id.order_tv;
 GhtkTextView orderTv = ViewBindings.findChildViewById(rootView, id);
 if (orderTv == null) {
 break missingId;
 }

 id = R.id.selection_iv;
 ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
 if (selectionIv == null) {
 break missingId;
 }

 // Casting needs the layout root to be a RelativeLayout.
 return new ItemAttachMessagerBinding((RelativeLayout) rootView, addressTv, llContent, nameTv,
 orderTv, selectionIv);
 }
 // Resolves the failing numeric ID to its resource name for the exception text.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
 }
