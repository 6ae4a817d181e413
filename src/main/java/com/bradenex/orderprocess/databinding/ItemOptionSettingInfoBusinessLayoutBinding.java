/*
 * Binds the views of the item_option_setting_info_business_layout layout without data binding: a
 * RelativeLayout root holding a bottom line, two GhtkTextView labels, an ImageView and a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id in a fixed order and either builds the holder or throws with the name of the
 * first id it could not find. The holder only keeps references to the views and changes nothing in
 * them.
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

public final class ItemOptionSettingInfoBusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final GhtkTextView descriptionOptionTv;

  @NonNull
  public final ImageView selectOptionIv;

  @NonNull
  public final LinearLayout statusOptionLl;

  @NonNull
  public final GhtkTextView titleOptionTv;

  private ItemOptionSettingInfoBusinessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLineView, @NonNull GhtkTextView descriptionOptionTv,
      @NonNull ImageView selectOptionIv, @NonNull LinearLayout statusOptionLl,
      @NonNull GhtkTextView titleOptionTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.descriptionOptionTv = descriptionOptionTv;
    this.selectOptionIv = selectOptionIv;
    this.statusOptionLl = statusOptionLl;
    this.titleOptionTv = titleOptionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionSettingInfoBusinessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionSettingInfoBusinessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand below, so the parent still
    // supplies layout params while inflating. As a result, attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_option_setting_info_business_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionSettingInfoBusinessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a lookup fails and breaks out, id names the
    // first missing view. A full match returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.description_option_tv;
      GhtkTextView descriptionOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOptionTv == null) {
        break missingId;
      }

      id = R.id.select_option_iv;
      ImageView selectOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionIv == null) {
        break missingId;
      }

      id = R.id.status_option_ll;
      LinearLayout statusOptionLl = ViewBindings.findChildViewById(rootView, id);
      if (statusOptionLl == null) {
        break missingId;
      }

      id = R.id.title_option_tv;
      GhtkTextView titleOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleOptionTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout.
      return new ItemOptionSettingInfoBusinessLayoutBinding((RelativeLayout) rootView,
          bottomLineView, descriptionOptionTv, selectOptionIv, statusOptionLl, titleOptionTv);
    }
    // For example, if only select_option_iv is absent, the first two lookups pass and id holds
    // R.id.select_option_iv when the block breaks. The message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
