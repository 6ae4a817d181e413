/*
 * Holds final references to fifteen views of sort_effect_business_fragment: containers such as a
 * LinearLayoutCompat, a RelativeLayout and a TableRow, plus image and text views. It also offers
 * static inflate and bind factories. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which give ViewDataBinding this
 * layout's resource id. The runtime then creates the concrete subclass and passes the located
 * views to the protected constructor, which stores each one once.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class SortEffectBusinessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat grAffiliateLink;

  @NonNull
  public final RelativeLayout grTitle;

  @NonNull
  public final ImageView icGhtk;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imvChart;

  @NonNull
  public final GhtkTextView textRow1Col1IndexChanged;

  @NonNull
  public final GhtkTextView textRow1Col1Tip;

  @NonNull
  public final GhtkTextView textRow1Col2IndexChanged;

  @NonNull
  public final GhtkTextView textRow1Col2Tip;

  @NonNull
  public final GhtkTextView tvProfit;

  @NonNull
  public final GhtkTextView tvReShow;

  @NonNull
  public final GhtkTextView tvRevenue;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final TableRow viewDetailsOperator;

  /**
   * The views are taken in alphabetical order of field name, and eight GhtkTextView parameters sit
   * in a row from textRow1Col1IndexChanged to tvTitle, as do four ImageView parameters. A caller
   * that misorders same-typed arguments compiles fine but wires fields to the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields.
   */
  protected SortEffectBusinessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat grAffiliateLink, RelativeLayout grTitle,
      ImageView icGhtk, ImageView icQuestion, ImageView iconArrow, ImageView imvChart,
      GhtkTextView textRow1Col1IndexChanged, GhtkTextView textRow1Col1Tip,
      GhtkTextView textRow1Col2IndexChanged, GhtkTextView textRow1Col2Tip, GhtkTextView tvProfit,
      GhtkTextView tvReShow, GhtkTextView tvRevenue, GhtkTextView tvTitle,
      TableRow viewDetailsOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grAffiliateLink = grAffiliateLink;
    this.grTitle = grTitle;
    this.icGhtk = icGhtk;
    this.icQuestion = icQuestion;
    this.iconArrow = iconArrow;
    this.imvChart = imvChart;
    this.textRow1Col1IndexChanged = textRow1Col1IndexChanged;
    this.textRow1Col1Tip = textRow1Col1Tip;
    this.textRow1Col2IndexChanged = textRow1Col2IndexChanged;
    this.textRow1Col2Tip = textRow1Col2Tip;
    this.tvProfit = tvProfit;
    this.tvReShow = tvReShow;
    this.tvRevenue = tvRevenue;
    this.tvTitle = tvTitle;
    this.viewDetailsOperator = viewDetailsOperator;
  }

  @NonNull
  public static SortEffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortEffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adds it to root only when attachToRoot is true, and returns
    // the binding for this layout id.
    return ViewDataBinding.<SortEffectBusinessFragmentBinding>inflateInternal(inflater, R.layout.sort_effect_business_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SortEffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortEffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout params, which the
    // caller must add.
    return ViewDataBinding.<SortEffectBusinessFragmentBinding>inflateInternal(inflater, R.layout.sort_effect_business_fragment, null, false, component);
  }

  public static SortEffectBusinessFragmentBinding bind(@NonNull View view) {
    // This binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortEffectBusinessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime creates the binding class registered for
    // sort_effect_business_fragment.
    return (SortEffectBusinessFragmentBinding)bind(component, view, R.layout.sort_effect_business_fragment);
  }
}
