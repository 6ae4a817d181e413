/*
 * Holds final references to the image and text views of item_introduce_live_stream_layout. Its
 * static helpers either inflate that layout or bind a view that is already inflated. Overloads
 * without a component forward with DataBindingUtil's default component, and ViewDataBinding builds
 * the concrete binding that fills these fields.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_introduce_live_stream_layout (written from the code that uses them). */
public abstract class ItemIntroduceLiveStreamLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIntroduceIV;

  @NonNull
  public final GhtkTextView introduceTextTV;

  /**
   * The two views are stored in the order given, and the subclass passes them from slots 1 and 2.
   */
  protected ItemIntroduceLiveStreamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIntroduceIV, GhtkTextView introduceTextTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIntroduceIV = imageIntroduceIV;
    this.introduceTextTV = introduceTextTV;
  }

  @NonNull
  public static ItemIntroduceLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntroduceLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root. False uses root only for layout params.
    return ViewDataBinding.<ItemIntroduceLiveStreamLayoutBinding>inflateInternal(inflater, R.layout.item_introduce_live_stream_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntroduceLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached view.
    return ViewDataBinding.<ItemIntroduceLiveStreamLayoutBinding>inflateInternal(inflater, R.layout.item_introduce_live_stream_layout, null, false, component);
  }

  public static ItemIntroduceLiveStreamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceLiveStreamLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemIntroduceLiveStreamLayoutBinding)bind(component, view, R.layout.item_introduce_live_stream_layout);
  }
}
