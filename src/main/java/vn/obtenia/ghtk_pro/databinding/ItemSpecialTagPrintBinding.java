/*
 * Exposes the five views of the item_special_tag_print layout, two icons, a divider, a
 * ConstraintLayout container and a GhtkTextView label, as public final fields. Its static inflate
 * and bind overloads all route through ViewDataBinding using R.layout.item_special_tag_print, with
 * the non-deprecated ones supplying DataBindingUtil's default component. A concrete subclass
 * resolves the views and hands them in through the protected constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemSpecialTagPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconTruck;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llTagName;

  @NonNull
  public final GhtkTextView tvTagName;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and then stores each
   * view reference once.
   */
  protected ItemSpecialTagPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView iconTruck, View line, ConstraintLayout llTagName,
      GhtkTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconTruck = iconTruck;
    this.line = line;
    this.llTagName = llTagName;
    this.tvTagName = tvTagName;
  }

  /**
   * root may be null, and attachToRoot controls whether the inflated view joins it; the default
   * component fills the fourth argument.
   */
  @NonNull
  public static ItemSpecialTagPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialTagPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to an ItemSpecialTagPrintBinding subclass.
    return ViewDataBinding.<ItemSpecialTagPrintBinding>inflateInternal(inflater, R.layout.item_special_tag_print, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static ItemSpecialTagPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialTagPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialTagPrintBinding>inflateInternal(inflater, R.layout.item_special_tag_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_special_tag_print instead of inflating a new
   * one.
   */
  public static ItemSpecialTagPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialTagPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialTagPrintBinding)bind(component, view, R.layout.item_special_tag_print);
  }
}
