/*
 * Abstract binding for item_message_product_image_out that exposes ten final fields: a sender
 * avatar, a selection ImageView, the binding of an included moment view, a product container, an
 * image RecyclerView, a shop name view and three text views for info, image count and name. All
 * inflate overloads go through inflateInternal, and both bind overloads go through
 * ViewDataBinding.bind, with R.layout.item_message_product_image_out. The concrete subclass
 * returned by the library assigns the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessageProductImageOutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  /**
   * The one view this binding has beyond the incoming product image binding's set of fields.
   */
  @NonNull
  public final ImageView ivMessageSelection;

  /**
   * A binding object for the included moment view layout, not a View; its own bindings run when
   * this binding executes.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final RelativeLayout rlProductInfo;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView tvImageNumber;

  @NonNull
  public final GhtkTextView tvProductInfo;

  @NonNull
  public final GhtkTextView tvProductName;

  /**
   * Assigns the arguments directly; the subclass passes them from fixed slots of its mapped array,
   * so argument order must stay in step with those slots.
   */
  protected ItemMessageProductImageOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, ImageView ivMessageSelection,
      LayoutMomentViewBinding momentView, LinearLayout productLl, RelativeLayout rlProductInfo,
      RecyclerView rvImage, FullNameView shopNameTv, GhtkTextView tvImageNumber,
      GhtkTextView tvProductInfo, GhtkTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.ivMessageSelection = ivMessageSelection;
    this.momentView = momentView;
    this.productLl = productLl;
    this.rlProductInfo = rlProductInfo;
    this.rvImage = rvImage;
    this.shopNameTv = shopNameTv;
    this.tvImageNumber = tvImageNumber;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemMessageProductImageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductImageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; with attachToRoot false, root is used only for layout params.
    return ViewDataBinding.<ItemMessageProductImageOutBinding>inflateInternal(inflater, R.layout.item_message_product_image_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageProductImageOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductImageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the root view gets no parent layout params.
    return ViewDataBinding.<ItemMessageProductImageOutBinding>inflateInternal(inflater, R.layout.item_message_product_image_out, null, false, component);
  }

  @NonNull
  public static ItemMessageProductImageOutBinding bind(@NonNull View view) {
    // Works on a view that is already inflated and does not inflate anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductImageOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the layout id fixes the subclass that is built, the cast to this type holds.
    return (ItemMessageProductImageOutBinding)bind(component, view, R.layout.item_message_product_image_out);
  }
}
