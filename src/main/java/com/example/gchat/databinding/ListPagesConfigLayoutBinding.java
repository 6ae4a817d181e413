/*
 * Holds typed references to the views of the list_pages_config_layout screen plus one bindable
 * variable, a PagesAdapter, and creates instances by inflating or binding that layout. The inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that do. Those in turn call ViewDataBinding.inflateInternal or bind with
 * R.layout.list_pages_config_layout. Every view field is final and set once by the constructor.
 * setAdapter is abstract, so the concrete subclass decides how a new adapter reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Abstract base that callers see; ListPagesConfigLayoutBindingImpl supplies setAdapter and the
 * work of moving the adapter into the views. Callers get instances through the static inflate and
 * bind methods below.
 */
public abstract class ListPagesConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final LinearLayout actionDeletePagesLl;

  @NonNull
  public final LinearLayout actionDisableNotifiLl;

  @NonNull
  public final GhtkTextView actionDisableNotifyTv;

  @NonNull
  public final LinearLayout actionEnableNotifiLl;

  @NonNull
  public final GhtkTextView actionEnableNotifyTv;

  @NonNull
  public final View archorView;

  @NonNull
  public final GhtkCheckBox checkAllCb;

  @NonNull
  public final GhtkTextView countPageSelectedTv;

  @NonNull
  public final ImageView deletePagesIv;

  @NonNull
  public final GhtkTextView deletePagesTv;

  @NonNull
  public final ImageView disableNotifyIv;

  @NonNull
  public final ImageView enableNotifyIv;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RelativeLayout headerViewRl;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final View lineHeaderView;

  /**
   * The only view that ListPagesConfigLayoutBindingImpl writes a variable into: executeBindings
   * passes mAdapter to it through BindingAdapterKt.setAdapter.
   */
  @NonNull
  public final RecyclerView listChannelRv;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPrintComment;

  @NonNull
  public final LoadingSpinView loadingView;

  @NonNull
  public final LinearLayout reIconSearch;

  @NonNull
  public final GhtkTextView titleSettingTv;

  @NonNull
  public final GhtkTextView tvEmptyPage;

  /**
   * Backing field for the adapter variable, read directly by getAdapter. It stays null until
   * setAdapter is called.
   */
  @Bindable
  protected PagesAdapter mAdapter;

  /**
   * Views arrive in the same order as the fields are declared. Many parameters share a type (nine
   * LinearLayouts, six GhtkTextViews), so a caller that swaps two of them still compiles but wires
   * the wrong view to the field.
   */
  protected ListPagesConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBackIv, LinearLayout actionDeletePagesLl, LinearLayout actionDisableNotifiLl,
      GhtkTextView actionDisableNotifyTv, LinearLayout actionEnableNotifiLl,
      GhtkTextView actionEnableNotifyTv, View archorView, GhtkCheckBox checkAllCb,
      GhtkTextView countPageSelectedTv, ImageView deletePagesIv, GhtkTextView deletePagesTv,
      ImageView disableNotifyIv, ImageView enableNotifyIv, LinearLayout frameLayout,
      RelativeLayout headerViewRl, LinearLayout layoutView, View lineHeaderView,
      RecyclerView listChannelRv, LinearLayout llBack, LinearLayout llPrintComment,
      LoadingSpinView loadingView, LinearLayout reIconSearch, GhtkTextView titleSettingTv,
      GhtkTextView tvEmptyPage) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBackIv = actionBackIv;
    this.actionDeletePagesLl = actionDeletePagesLl;
    this.actionDisableNotifiLl = actionDisableNotifiLl;
    this.actionDisableNotifyTv = actionDisableNotifyTv;
    this.actionEnableNotifiLl = actionEnableNotifiLl;
    this.actionEnableNotifyTv = actionEnableNotifyTv;
    this.archorView = archorView;
    this.checkAllCb = checkAllCb;
    this.countPageSelectedTv = countPageSelectedTv;
    this.deletePagesIv = deletePagesIv;
    this.deletePagesTv = deletePagesTv;
    this.disableNotifyIv = disableNotifyIv;
    this.enableNotifyIv = enableNotifyIv;
    this.frameLayout = frameLayout;
    this.headerViewRl = headerViewRl;
    this.layoutView = layoutView;
    this.lineHeaderView = lineHeaderView;
    this.listChannelRv = listChannelRv;
    this.llBack = llBack;
    this.llPrintComment = llPrintComment;
    this.loadingView = loadingView;
    this.reIconSearch = reIconSearch;
    this.titleSettingTv = titleSettingTv;
    this.tvEmptyPage = tvEmptyPage;
  }

  /**
   * Implementations store the value in mAdapter, mark it dirty and request a rebind. A null
   * adapter is accepted.
   */
  public abstract void setAdapter(@Nullable PagesAdapter adapter);

  @Nullable
  public PagesAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ListPagesConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_pages_config_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListPagesConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding class.
    return ViewDataBinding.<ListPagesConfigLayoutBinding>inflateInternal(inflater, R.layout.list_pages_config_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ListPagesConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_pages_config_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListPagesConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload above.
    return ViewDataBinding.<ListPagesConfigLayoutBinding>inflateInternal(inflater, R.layout.list_pages_config_layout, null, false, component);
  }

  /**
   * For a view already inflated from list_pages_config_layout; delegates with the default
   * component.
   */
  public static ListPagesConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListPagesConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id so it builds the binding for this layout; the result is
    // cast to this type.
    return (ListPagesConfigLayoutBinding)bind(component, view, R.layout.list_pages_config_layout);
  }
}
