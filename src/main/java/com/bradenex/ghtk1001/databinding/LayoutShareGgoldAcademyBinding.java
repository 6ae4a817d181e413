/*
 * Gives typed access to the id-carrying views of layout_share_ggold_academy: the join button, the
 * background image and the GGold text. The inflate methods build the views from the layout and the
 * bind methods attach to views already inflated. Both go through the data binding library, which
 * creates the Impl subclass and passes the found views to the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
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
 * Holds the views of layout_share_ggold_academy that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutShareGgoldAcademyBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView btnJoinAcademy;

  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvGGold;

  /**
   * The views arrive in the order of their slots 1 to 3 in the Impl's sViewsWithIds table, so
   * adding an id view means changing both lists together.
   */
  protected LayoutShareGgoldAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView btnJoinAcademy,
      android.widget.ImageView background,
      com.bradenex.ui.views.GhtkTextView tvGGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinAcademy = btnJoinAcademy;
    this.background = background;
    this.tvGGold = tvGGold;
  }

  @NonNull
  public static LayoutShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareGgoldAcademyBinding>inflateInternal(inflater, R.layout.layout_share_ggold_academy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params set on the layout's root element are not applied.
    return ViewDataBinding.<LayoutShareGgoldAcademyBinding>inflateInternal(inflater, R.layout.layout_share_ggold_academy, null, false, component);
  }

  @NonNull
  public static LayoutShareGgoldAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGgoldAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the library's result is cast to this
    // type.
    return (LayoutShareGgoldAcademyBinding)bind(component, view, R.layout.layout_share_ggold_academy);
  }
}
