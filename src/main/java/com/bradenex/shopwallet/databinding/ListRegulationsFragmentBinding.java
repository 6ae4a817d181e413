/*
 * Holds typed references to the views of the regulations fragment layout: a close image, a title,
 * a header and card, and a set of LinearLayout rows whose names start with action. It also
 * provides the static inflate and bind entry points that create them. Every entry point resolves
 * to R.layout.list_regulations_fragment through ViewDataBinding, which returns the concrete
 * subclass. That subclass's constructor hands over each view, and the final fields keep them for
 * the lifetime of the binding.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ListRegulationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final LinearLayout actionContract;

  @NonNull
  public final LinearLayout actionFee;

  @NonNull
  public final LinearLayout actionPay;

  @NonNull
  public final LinearLayout actionReviewGHTK;

  @NonNull
  public final LinearLayout actionRuleServiceGHTK;

  @NonNull
  public final LinearLayout actionSecurity;

  @NonNull
  public final LinearLayout actionSecurityGHTKPay;

  @NonNull
  public final LinearLayout actionTnc;

  @NonNull
  public final LinearLayout actionTransport;

  @NonNull
  public final CardView cardViewOuter;

  /**
   * ListRegulationsFragmentBindingImpl fills this field with the root view from slot 0, not with a
   * child found by id.
   */
  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final ImageView viewBg;

  /**
   * Takes 17 views after the component, root and local field count. Subclasses must pass them in
   * exactly this order, because many share the LinearLayout type and a swapped pair would still
   * compile.
   */
  protected ListRegulationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionClose, LinearLayout actionContract,
      LinearLayout actionFee, LinearLayout actionPay, LinearLayout actionReviewGHTK,
      LinearLayout actionRuleServiceGHTK, LinearLayout actionSecurity,
      LinearLayout actionSecurityGHTKPay, LinearLayout actionTnc, LinearLayout actionTransport,
      CardView cardViewOuter, LinearLayout detailsFragmentContainer, RelativeLayout header,
      View line, GhtkTextView textTitle, LinearLayout viewAction, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionContract = actionContract;
    this.actionFee = actionFee;
    this.actionPay = actionPay;
    this.actionReviewGHTK = actionReviewGHTK;
    this.actionRuleServiceGHTK = actionRuleServiceGHTK;
    this.actionSecurity = actionSecurity;
    this.actionSecurityGHTKPay = actionSecurityGHTKPay;
    this.actionTnc = actionTnc;
    this.actionTransport = actionTransport;
    this.cardViewOuter = cardViewOuter;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.header = header;
    this.line = line;
    this.textTitle = textTitle;
    this.viewAction = viewAction;
    this.viewBg = viewBg;
  }

  /**
   * Uses the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ListRegulationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRegulationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ListRegulationsFragmentBinding>inflateInternal(inflater, R.layout.list_regulations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListRegulationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRegulationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes get no parent to apply them until a
    // caller adds the view to one.
    return ViewDataBinding.<ListRegulationsFragmentBinding>inflateInternal(inflater, R.layout.list_regulations_fragment, null, false, component);
  }

  public static ListRegulationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRegulationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from list_regulations_fragment,
    // then casts it to this type.
    return (ListRegulationsFragmentBinding)bind(component, view, R.layout.list_regulations_fragment);
  }
}
