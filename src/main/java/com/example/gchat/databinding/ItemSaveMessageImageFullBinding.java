/*
 * Gives typed access to the four image views and one text view of the item_save_message_image_full
 * layout. The view fields are final and set once in the protected constructor, and the static
 * inflate and bind overloads are the only way to get an instance. Each overload hands
 * R.layout.item_save_message_image_full to ViewDataBinding, which builds the concrete subclass for
 * that id. The overloads without a component pass DataBindingUtil.getDefaultComponent() through to
 * the deprecated overloads, which take the component as a plain Object.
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

/**
 * Callers read iv1 through iv4 and tvMoreNumber directly, and a subclass matched to the layout
 * supplies them.
 */
public abstract class ItemSaveMessageImageFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final GhtkTextView tvMoreNumber;

  /**
   * The order of the parameters is a contract with the subclass, which must pass the views in
   * exactly this order.
   */
  protected ItemSaveMessageImageFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      GhtkTextView tvMoreNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tvMoreNumber = tvMoreNumber;
  }

  /**
   * Delegates with the default component, so callers that have no custom binding adapters can use
   * this overload.
   */
  @NonNull
  public static ItemSaveMessageImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaveMessageImageFullBinding>inflateInternal(inflater, R.layout.item_save_message_image_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveMessageImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ params on the layout's root until the
    // view is added to a container.
    return ViewDataBinding.<ItemSaveMessageImageFullBinding>inflateInternal(inflater, R.layout.item_save_message_image_full, null, false, component);
  }

  /**
   * Reuses an inflated item_save_message_image_full view, so it needs no LayoutInflater.
   */
  @NonNull
  public static ItemSaveMessageImageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageImageFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSaveMessageImageFullBinding)bind(component, view, R.layout.item_save_message_image_full);
  }
}
