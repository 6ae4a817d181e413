/*
 * Abstract data-binding base for item_tag_color, exposing the card, close icon, tag container and
 * save text as final fields. A subclass assigns these once through the protected constructor. The
 * static factories are thin wrappers: inflate overloads reach inflateInternal with this layout,
 * and bind overloads reach the superclass bind. The short forms substitute DataBindingUtil's
 * default component, and the parentless forms inflate a detached view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTagColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llTag;

  @NonNull
  public final GhtkTextView tvSave;

  /**
   * Views are stored as passed, in parameter order; _localFieldCount goes to the superclass for
   * observable-field tracking.
   */
  protected ItemTagColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgClose, ConstraintLayout llTag, GhtkTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.llTag = llTag;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded unchanged to inflateInternal.
    return ViewDataBinding.<ItemTagColorBinding>inflateInternal(inflater, R.layout.item_tag_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached with no parent layout params; the caller adds getRoot()
    // where needed.
    return ViewDataBinding.<ItemTagColorBinding>inflateInternal(inflater, R.layout.item_tag_color, null, false, component);
  }

  @NonNull
  public static ItemTagColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTagColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the superclass creates for view; the cast assumes view
    // came from item_tag_color.
    return (ItemTagColorBinding)bind(component, view, R.layout.item_tag_color);
  }
}
