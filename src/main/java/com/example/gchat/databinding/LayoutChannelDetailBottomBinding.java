/*
 * Wraps the RelativeLayout root of the channel-detail bottom layout for View Binding, exposing
 * only that root through getRoot and no child views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

public final class LayoutChannelDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutChannelDetailBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root rather than parent, which
    // is then added by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_channel_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelDetailBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout throws ClassCastException here.
    return new LayoutChannelDetailBottomBinding((RelativeLayout) rootView);
  }
}
