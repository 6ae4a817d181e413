/*
 * Holds typed references to the eight views of dialog_rules_advance_money and offers static
 * factories that inflate the layout or attach to an existing view. The views include a CardView, a
 * WebView, a ProgressBar, header, close and title views, a confirm text view and the
 * RelativeLayout container. The short overloads supply DataBindingUtil's default component and
 * forward to the overloads that take a component. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_rules_advance_money.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogRulesAdvanceMoneyBinding extends ViewDataBinding {
  public final CardView cardViewOuter;

  public final RelativeLayout detailsFragmentContainer;

  public final LinearLayout grHeader;

  public final ImageView icClose;

  public final ProgressBar loadingView;

  public final GhtkTextView tvConfirm;

  public final GhtkTextView tvTitle;

  public final WebView viewCondition;

  /**
   * The subclass passes the views in this parameter order once it has located them;
   * detailsFragmentContainer is the layout's root view itself rather than a child.
   */
  protected DialogRulesAdvanceMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOuter, RelativeLayout detailsFragmentContainer,
      LinearLayout grHeader, ImageView icClose, ProgressBar loadingView, GhtkTextView tvConfirm,
      GhtkTextView tvTitle, WebView viewCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOuter = cardViewOuter;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.grHeader = grHeader;
    this.icClose = icClose;
    this.loadingView = loadingView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewCondition = viewCondition;
  }

  public static DialogRulesAdvanceMoneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulesAdvanceMoneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params. Either way the binding for the new tree is returned.
    return ViewDataBinding.<DialogRulesAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_rules_advance_money, root, attachToRoot, component);
  }

  public static DialogRulesAdvanceMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulesAdvanceMoneyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogRulesAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_rules_advance_money, null, false, component);
  }

  public static DialogRulesAdvanceMoneyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulesAdvanceMoneyBinding bind(View view, Object component) {
    // The cast holds only when the view came from this layout, since bind picks the concrete class
    // by R.layout.dialog_rules_advance_money.
    return (DialogRulesAdvanceMoneyBinding)bind(component, view, R.layout.dialog_rules_advance_money);
  }
}
