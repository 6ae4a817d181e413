/*
 * Gives typed access to the five id-carrying views of item_1001_log_donate: an AvatarView, three
 * GhtkTextView views and a plain View. It can inflate the layout or attach to a view already
 * inflated from it. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_1001_log_donate. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of item_1001_log_donate that carry ids. Each field is set once by the constructor.
 */
public abstract class Item1001LogDonateBinding extends ViewDataBinding {
  /**
   * The field is typed as AvatarView, so the view with id avLogDonateItm must be that class or a
   * subclass, or the subclass cast throws.
   */
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avLogDonateItm;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvLogDonateItmTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvLogDonateItmTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvLogDonateItmValue;

  /**
   * The field is typed as a plain View, so any view class with this id fits.
   */
  @NonNull
  public final android.view.View vLogDonateItmDivider;

  /**
   * Three arguments share the GhtkTextView type, so if a caller swapped the time, title and value
   * arguments the code would still compile, but each field would hold another view. The subclass
   * passes them in slot order 2, 3 and 4.
   */
  protected Item1001LogDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avLogDonateItm,
      com.bradenex.ui.views.GhtkTextView tvLogDonateItmTime,
      com.bradenex.ui.views.GhtkTextView tvLogDonateItmTitle,
      com.bradenex.ui.views.GhtkTextView tvLogDonateItmValue,
      android.view.View vLogDonateItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avLogDonateItm = avLogDonateItm;
    this.tvLogDonateItmTime = tvLogDonateItmTime;
    this.tvLogDonateItmTitle = tvLogDonateItmTitle;
    this.tvLogDonateItmValue = tvLogDonateItmValue;
    this.vLogDonateItmDivider = vLogDonateItmDivider;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static Item1001LogDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload forwards a caller-supplied component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static Item1001LogDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item1001LogDonateBinding>inflateInternal(inflater, R.layout.item_1001_log_donate, root, attachToRoot, component);
  }

  @NonNull
  public static Item1001LogDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static Item1001LogDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item1001LogDonateBinding>inflateInternal(inflater, R.layout.item_1001_log_donate, null, false, component);
  }

  @NonNull
  public static Item1001LogDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view tree inflated from item_1001_log_donate.
   */
  @Deprecated
  @NonNull
  public static Item1001LogDonateBinding bind(@NonNull View view, @Nullable Object component) {
    return (Item1001LogDonateBinding)bind(component, view, R.layout.item_1001_log_donate);
  }
}
