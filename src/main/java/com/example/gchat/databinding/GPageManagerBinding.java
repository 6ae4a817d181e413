/*
 * Holds typed references to the views of the g_page_manager layout, plus one bindable
 * SettingPagesAdapter variable. The static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which return an instance of the concrete subclass. That
 * subclass hands the found views to the protected constructor and implements setAdapter. Callers
 * read the adapter through getAdapter. Writes go through the abstract setter so the subclass can
 * mark the binding dirty and schedule a rebind.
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
import com.example.gchat.internalchat.moshoptempl.adapter.SettingPagesAdapter;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GPageManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionAdd;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final RecyclerView rcvPage;

  @NonNull
  public final SmartRefreshLayout refreshLayoutSL;

  @NonNull
  public final GhtkTextView title;

  /**
   * Last adapter passed to setAdapter, and the value the binding pass pushes onto rcvPage; it
   * stays null until a setter call.
   */
  @Bindable
  protected SettingPagesAdapter mAdapter;

  protected GPageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionAdd, AppBarLayout appBar, ImageView fragmentDialogShowPackageDetailBackIv,
      RelativeLayout header, LinearLayout llBack, LinearLayout mainViewFilterLl, ImageView plus,
      RecyclerView rcvPage, SmartRefreshLayout refreshLayoutSL, GhtkTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdd = actionAdd;
    this.appBar = appBar;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.header = header;
    this.llBack = llBack;
    this.mainViewFilterLl = mainViewFilterLl;
    this.plus = plus;
    this.rcvPage = rcvPage;
    this.refreshLayoutSL = refreshLayoutSL;
    this.title = title;
  }

  /**
   * Implementations must store the value in mAdapter and request a rebind, because getAdapter only
   * reads that field.
   */
  public abstract void setAdapter(@Nullable SettingPagesAdapter adapter);

  @Nullable
  public SettingPagesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static GPageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers without custom binding adapters can use
    // the short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GPageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets its layout params apply to the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<GPageManagerBinding>inflateInternal(inflater, R.layout.g_page_manager, root, attachToRoot, component);
  }

  @NonNull
  public static GPageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GPageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<GPageManagerBinding>inflateInternal(inflater, R.layout.g_page_manager, null, false, component);
  }

  public static GPageManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GPageManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding looked up for this
    // layout id.
    return (GPageManagerBinding)bind(component, view, R.layout.g_page_manager);
  }
}
