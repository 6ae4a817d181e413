/*
 * Wraps the item_gallery_link_layout resource, whose only exposed view is a PreviewLinkView, and
 * provides static inflate and bind factories for it. The abstract class is instantiated by the
 * library as a concrete subclass (ItemGalleryLinkLayoutBindingImpl below), which supplies the view
 * through the protected constructor. Factories without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.PreviewLinkView;

public abstract class ItemGalleryLinkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PreviewLinkView plvGalleryLinkItm;

  /**
   * The single view is stored as given; the subclass passes the root view here.
   */
  protected ItemGalleryLinkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewLinkView plvGalleryLinkItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plvGalleryLinkItm = plvGalleryLinkItm;
  }

  @NonNull
  public static ItemGalleryLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, if attachToRoot is true, as the parent of the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Library call that inflates the layout id and returns the binding for it.
    return ViewDataBinding.<ItemGalleryLinkLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_link_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting view has no parent; the caller attaches it.
    return ViewDataBinding.<ItemGalleryLinkLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_link_layout, null, false, component);
  }

  public static ItemGalleryLinkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryLinkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the base-type result.
    return (ItemGalleryLinkLayoutBinding)bind(component, view, R.layout.item_gallery_link_layout);
  }
}
