/*
 * Gives typed access to four views of the item_bookmark layout (a dot image, title and subtitle
 * text, and a divider) and builds a binding either by inflating that layout or by wrapping a view
 * that is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated sibling. That sibling hands
 * R.layout.item_bookmark to ViewDataBinding, and the concrete subclass it returns fills the final
 * fields through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmarkItmDot;

  @NonNull
  public final GhtkTextView tvBookmarkItmSubtitle;

  @NonNull
  public final GhtkTextView tvBookmarkItmTitle;

  @NonNull
  public final View vBookmarkItmDivider;

  /**
   * Runs during a concrete subclass's construction once the views are located; the fields are
   * final, so a view swapped into the hierarchy later is never seen through this binding.
   */
  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookmarkItmDot, GhtkTextView tvBookmarkItmSubtitle,
      GhtkTextView tvBookmarkItmTitle, View vBookmarkItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmarkItmDot = ivBookmarkItmDot;
    this.tvBookmarkItmSubtitle = tvBookmarkItmSubtitle;
    this.tvBookmarkItmTitle = tvBookmarkItmTitle;
    this.vBookmarkItmDivider = vBookmarkItmDivider;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument form with the default component, so callers need not
    // hold a component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
    // only to build layout parameters for it.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated root no layout parameters from a
    // parent, so whatever later adds it to a list or container has to supply them.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the cast
    // relies on that class extending this one.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}
