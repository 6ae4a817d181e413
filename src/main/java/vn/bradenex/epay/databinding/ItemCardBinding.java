/*
 * Declares the typed holder for the item_card layout: two view fields and three bindable
 * variables, a ProductInTelecom view model plus the isMobile and isBottom flags. Each getter
 * returns what was last set. Static factories inflate the layout or attach to an existing view.
 * The setters are abstract so the concrete binding can record each change and schedule a rebind
 * instead of touching views at once.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom;

import vn.bradenex.epay.R;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameRoot;

  @NonNull
  public final GTextView tvName;

  /**
   * These fields are written by the subclass setters and read in its executeBindings. They may be
   * null; the Boolean ones are then unboxed to false.
   */
  @Bindable
  protected ProductInTelecom mViewModel;

  @Bindable
  protected Boolean mIsMobile;

  @Bindable
  protected Boolean mIsBottom;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating the
   * views directly.
   */
  public abstract void setViewModel(@Nullable ProductInTelecom viewModel);

  @Nullable
  public ProductInTelecom getViewModel() {
    return mViewModel;
  }

  public abstract void setIsMobile(@Nullable Boolean isMobile);

  @Nullable
  public Boolean getIsMobile() {
    return mIsMobile;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_card.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
