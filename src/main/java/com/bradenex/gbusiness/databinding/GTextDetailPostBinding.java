/*
 * Declares the data binding type for the detail post layout: six view fields for the type icon,
 * divider line, expandable content text, date and time, info text and load-more text. It is
 * abstract; inflate and bind hand the layout id to ViewDataBinding, which builds a concrete
 * subclass such as GTextDetailPostBindingImpl and returns it through this type. Overloads without
 * a component fall back to the default DataBindingComponent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ReadMoreTextView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GTextDetailPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final View line;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final GhtkTextView tvDateTime;

  @NonNull
  public final GhtkTextView tvInfor;

  @NonNull
  public final GhtkTextView tvLoadMore;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; subclasses
   * pass the view references already resolved from the root.
   */
  protected GTextDetailPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivType, View line, ReadMoreTextView tvContent, GhtkTextView tvDateTime,
      GhtkTextView tvInfor, GhtkTextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvInfor = tvInfor;
    this.tvLoadMore = tvLoadMore;
  }

  @NonNull
  public static GTextDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_text_detail_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GTextDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so the returned object already holds every
    // view field.
    return ViewDataBinding.inflateInternal(inflater, R.layout.g_text_detail_post, root, attachToRoot, component);
  }

  @NonNull
  public static GTextDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_text_detail_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GTextDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GTextDetailPostBinding>inflateInternal(inflater, R.layout.g_text_detail_post, null, false, component);
  }

  public static GTextDetailPostBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component just as the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GTextDetailPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view; the call returns a plain
    // ViewDataBinding, hence the cast.
    return (GTextDetailPostBinding)bind(component, view, R.layout.g_text_detail_post);
  }
}
