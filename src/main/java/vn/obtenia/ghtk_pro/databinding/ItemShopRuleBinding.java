/*
 * Exposes the seven views of the item_shop_rule layout as public final fields and offers static
 * entry points that either inflate that layout or bind a view already inflated from it. Each
 * inflate and bind overload funnels into a deprecated variant that takes an explicit component,
 * and the non-deprecated overloads supply DataBindingUtil's default component. The protected
 * constructor receives the resolved views from a concrete subclass such as
 * ItemShopRuleBindingImpl.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemShopRuleBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once, in the protected constructor, from the view the subclass
   * resolved for the matching id.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView itemShopRuleIconEdit;

  @NonNull
  public final GhtkTextView itemShopRuleTxtContent;

  @NonNull
  public final GhtkTextView itemShopRuleTxtEdit;

  @NonNull
  public final GhtkTextView itemShopRuleTxtIndex;

  @NonNull
  public final GhtkTextView itemShopRuleTxtTime;

  @NonNull
  public final GhtkTextView itemShopRuleTxtTitle;

  /**
   * Passes the component, the root and the local field count straight to ViewDataBinding before
   * storing the seven view references.
   */
  protected ItemShopRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, ImageView itemShopRuleIconEdit, GhtkTextView itemShopRuleTxtContent,
      GhtkTextView itemShopRuleTxtEdit, GhtkTextView itemShopRuleTxtIndex,
      GhtkTextView itemShopRuleTxtTime, GhtkTextView itemShopRuleTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.itemShopRuleIconEdit = itemShopRuleIconEdit;
    this.itemShopRuleTxtContent = itemShopRuleTxtContent;
    this.itemShopRuleTxtEdit = itemShopRuleTxtEdit;
    this.itemShopRuleTxtIndex = itemShopRuleTxtIndex;
    this.itemShopRuleTxtTime = itemShopRuleTxtTime;
    this.itemShopRuleTxtTitle = itemShopRuleTxtTitle;
  }

  /**
   * Uses DataBindingUtil's default component; root may be null, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static ItemShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_shop_rule through ViewDataBinding; the cast to ItemShopRuleBinding
    // relies on that layout mapping to this binding type.
    return ViewDataBinding.<ItemShopRuleBinding>inflateInternal(inflater, R.layout.item_shop_rule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * tree itself.
   */
  @NonNull
  public static ItemShopRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopRuleBinding>inflateInternal(inflater, R.layout.item_shop_rule, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.item_shop_rule instead of inflating a new
   * one.
   */
  public static ItemShopRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding can pick the matching binding class, and the
    // result is then cast to this abstract type.
    return (ItemShopRuleBinding)bind(component, view, R.layout.item_shop_rule);
  }
}
