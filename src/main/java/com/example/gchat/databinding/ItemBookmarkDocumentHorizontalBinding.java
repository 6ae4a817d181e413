/*
 * Exposes five views of the item_bookmark_document_horizontal layout (container, image, error
 * icon, file-name text and a number text) as final fields, and builds the binding by inflating the
 * layout or wrapping an existing view. Overloads without a component take DataBindingUtil's
 * default component and delegate to deprecated overloads that give
 * R.layout.item_bookmark_document_horizontal to ViewDataBinding. The concrete subclass that comes
 * back passes the located views into the protected constructor in the declared order.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;

public abstract class ItemBookmarkDocumentHorizontalBinding extends ViewDataBinding {
  /**
   * The root of the layout, read from slot 0 by the concrete subclass, enclosing the other four
   * views.
   */
  @NonNull
  public final RelativeLayout flBookmarkDocumentHorizontalContainer;

  @NonNull
  public final SimpleDraweeView ivBookmarkDocumentHorizontal;

  @NonNull
  public final ImageView ivBookmarkDocumentHorizontalError;

  /**
   * Typed as GhtkTextViewWrapWithSpannable, so it is a text view despite sharing the prefix of the
   * image fields.
   */
  @NonNull
  public final GhtkTextViewWrapWithSpannable ivBookmarkDocumentHorizontalFileName;

  /**
   * A GhtkTextView, which sets it apart from the grid document layout, where no number view is
   * bound.
   */
  @NonNull
  public final GhtkTextView tvBookmarkDocumentHorizontalNumber;

  /**
   * Order of view arguments is container, image, error icon, file name, number; the subclass's id
   * table numbers them differently, so the subclass maps each slot to its place here.
   */
  protected ItemBookmarkDocumentHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flBookmarkDocumentHorizontalContainer,
      SimpleDraweeView ivBookmarkDocumentHorizontal, ImageView ivBookmarkDocumentHorizontalError,
      GhtkTextViewWrapWithSpannable ivBookmarkDocumentHorizontalFileName,
      GhtkTextView tvBookmarkDocumentHorizontalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkDocumentHorizontalContainer = flBookmarkDocumentHorizontalContainer;
    this.ivBookmarkDocumentHorizontal = ivBookmarkDocumentHorizontal;
    this.ivBookmarkDocumentHorizontalError = ivBookmarkDocumentHorizontalError;
    this.ivBookmarkDocumentHorizontalFileName = ivBookmarkDocumentHorizontalFileName;
    this.tvBookmarkDocumentHorizontalNumber = tvBookmarkDocumentHorizontalNumber;
  }

  @NonNull
  public static ItemBookmarkDocumentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkDocumentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated view to root; false leaves it detached and uses root
    // only for its layout parameters.
    return ViewDataBinding.<ItemBookmarkDocumentHorizontalBinding>inflateInternal(inflater, R.layout.item_bookmark_document_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkDocumentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload given DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkDocumentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the root's layout parameters are not derived
    // from any container.
    return ViewDataBinding.<ItemBookmarkDocumentHorizontalBinding>inflateInternal(inflater, R.layout.item_bookmark_document_horizontal, null, false, component);
  }

  public static ItemBookmarkDocumentHorizontalBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated by other means, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookmarkDocumentHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds, and the cast counts on
    // it extending this class.
    return (ItemBookmarkDocumentHorizontalBinding)bind(component, view, R.layout.item_bookmark_document_horizontal);
  }
}
