/*
 * Exposes the tile used for attaching deposit photos through four final fields: the photo image,
 * its frame, a remove image and a thumbnail layout. The static factories reach the binding by
 * inflating item_bank_deposit_image_view or by wrapping a view already inflated from it. Callers
 * must switch visibility between the photo frame and the thumbnail themselves, since the binding
 * holds no state beyond the views.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_bank_deposit_image_view: the add-a-photo tile (thumbView) or a chosen photo (imageIv) with its remove button.
 */
public abstract class ItemBankDepositImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final FrameLayout imageLayoutView;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final LinearLayout thumbView;

  /**
   * The order imageIv, imageLayoutView, removeIv, thumbView follows slots 1 to 4 in the concrete
   * class.
   */
  protected ItemBankDepositImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, FrameLayout imageLayoutView, ImageView removeIv, LinearLayout thumbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.imageLayoutView = imageLayoutView;
    this.removeIv = removeIv;
    this.thumbView = thumbView;
  }

  @NonNull
  public static ItemBankDepositImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component applies no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankDepositImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout, built by the base class from the inflated
    // root.
    return ViewDataBinding.<ItemBankDepositImageViewBinding>inflateInternal(inflater, R.layout.item_bank_deposit_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankDepositImageViewBinding bind(@NonNull View view) {
    // Shares the default component with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankDepositImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of item_bank_deposit_image_view, because the lookup
    // is keyed by that layout id.
    return (ItemBankDepositImageViewBinding)bind(component, view, R.layout.item_bank_deposit_image_view);
  }
}
