/*
 * Exposes the container, image, error icon and file-name text of the item_bookmark_document_grid
 * layout as final fields, and creates the binding by inflating that layout or wrapping an existing
 * view. Requests that carry no component look up DataBindingUtil's default component and delegate
 * to the deprecated overloads, which pass R.layout.item_bookmark_document_grid to ViewDataBinding.
 * The object returned is a concrete subclass whose constructor supplies the views in the order the
 * protected constructor declares.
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
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;

public abstract class ItemBookmarkDocumentGridBinding extends ViewDataBinding {
  /**
   * Filled from the root slot by the concrete subclass, so it is the outer view that holds the
   * other three.
   */
  @NonNull
  public final RelativeLayout flBookmarkDocumentGridContainer;

  @NonNull
  public final SimpleDraweeView ivBookmarkDocumentGrid;

  @NonNull
  public final ImageView ivBookmarkDocumentGridError;

  /**
   * Holds a GhtkTextViewWrapWithSpannable, a text view, even though its name starts like the image
   * fields; treat it as text when setting content.
   */
  @NonNull
  public final GhtkTextViewWrapWithSpannable ivBookmarkDocumentGridFileName;

  /**
   * Views arrive in the order container, image, error icon, file name, which is not the order of
   * their slot numbers in the subclass's id table; a subclass must pass them in this order.
   */
  protected ItemBookmarkDocumentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flBookmarkDocumentGridContainer,
      SimpleDraweeView ivBookmarkDocumentGrid, ImageView ivBookmarkDocumentGridError,
      GhtkTextViewWrapWithSpannable ivBookmarkDocumentGridFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkDocumentGridContainer = flBookmarkDocumentGridContainer;
    this.ivBookmarkDocumentGrid = ivBookmarkDocumentGrid;
    this.ivBookmarkDocumentGridError = ivBookmarkDocumentGridError;
    this.ivBookmarkDocumentGridFileName = ivBookmarkDocumentGridFileName;
  }

  @NonNull
  public static ItemBookmarkDocumentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkDocumentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only shapes its layout
    // parameters, and the caller adds it later.
    return ViewDataBinding.<ItemBookmarkDocumentGridBinding>inflateInternal(inflater, R.layout.item_bookmark_document_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkDocumentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkDocumentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view ends up with no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemBookmarkDocumentGridBinding>inflateInternal(inflater, R.layout.item_bookmark_document_grid, null, false, component);
  }

  public static ItemBookmarkDocumentGridBinding bind(@NonNull View view) {
    // Binds to a view that was inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookmarkDocumentGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the cast assumes that class
    // derives from this one.
    return (ItemBookmarkDocumentGridBinding)bind(component, view, R.layout.item_bookmark_document_grid);
  }
}
