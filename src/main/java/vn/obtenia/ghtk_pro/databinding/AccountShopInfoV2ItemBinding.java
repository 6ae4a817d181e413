/*
 * Data-binding base class for the account_shop_info_v2_item layout, exposing its eight child views
 * as final fields. Every static inflate or bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Each passes either the default
 * binding component or one the caller supplies, and the concrete subclass chosen there fills the
 * fields through the constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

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

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class AccountShopInfoV2ItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inforLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView namePositionIv;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final GhtkTextView phoneTv;

  /**
   * Receives child views the subclass has already located; _localFieldCount goes to
   * ViewDataBinding and sets how many observable local fields the binding tracks.
   */
  protected AccountShopInfoV2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inforLayout, View line, RelativeLayout loginLayout, LinearLayout nameLayout,
      ImageView namePositionIv, GhtkTextView nameTv, ImageView phoneIv, GhtkTextView phoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inforLayout = inforLayout;
    this.line = line;
    this.loginLayout = loginLayout;
    this.nameLayout = nameLayout;
    this.namePositionIv = namePositionIv;
    this.nameTv = nameTv;
    this.phoneIv = phoneIv;
    this.phoneTv = phoneTv;
  }

  /**
   * Uses the app-wide default component; attachToRoot has the usual LayoutInflater meaning, so
   * with false the root only supplies layout parameters.
   */
  @NonNull
  public static AccountShopInfoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountShopInfoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountShopInfoV2ItemBinding>inflateInternal(inflater, R.layout.account_shop_info_v2_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static AccountShopInfoV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountShopInfoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountShopInfoV2ItemBinding>inflateInternal(inflater, R.layout.account_shop_info_v2_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static AccountShopInfoV2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountShopInfoV2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from account_shop_info_v2_item; the layout id is passed so
    // the matching binding class is selected.
    return (AccountShopInfoV2ItemBinding)bind(component, view, R.layout.account_shop_info_v2_item);
  }
}
