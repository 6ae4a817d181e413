/*
 * Holds typed references to the views of the fragment_copper_packge_fee_accident layout: three
 * pairs of text views, two separator views, three Barriers and a Guideline. The Barrier and
 * Guideline objects are ConstraintLayout helpers that position other views and draw nothing
 * themselves. The inflate overloads all reach inflateInternal with this layout's id, and bind
 * wraps a tree that is already inflated. Overloads without a component use DataBindingUtil's
 * default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;

public abstract class FragmentCopperPackgeFeeAccidentBinding extends ViewDataBinding {
  /**
   * A constraint helper; it is exposed as a field but only affects how other views are positioned.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * A ConstraintLayout guideline: an invisible anchor that other views are constrained to.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * tvContent1 and tvContent11 form the first pair; the pairs 2/21 and 3/31 follow the same
   * pattern.
   */
  @NonNull
  public final GTextViewWithoutAnim tvContent1;

  @NonNull
  public final GTextViewWithoutAnim tvContent11;

  @NonNull
  public final GTextViewWithoutAnim tvContent2;

  @NonNull
  public final GTextViewWithoutAnim tvContent21;

  @NonNull
  public final GTextViewWithoutAnim tvContent3;

  @NonNull
  public final GTextViewWithoutAnim tvContent31;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameters run barriers, guideline, the six text views, then the two line views. Subclasses
   * must keep this order, and each final field is set once here.
   */
  protected FragmentCopperPackgeFeeAccidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3, Guideline guideline,
      GTextViewWithoutAnim tvContent1, GTextViewWithoutAnim tvContent11,
      GTextViewWithoutAnim tvContent2, GTextViewWithoutAnim tvContent21,
      GTextViewWithoutAnim tvContent3, GTextViewWithoutAnim tvContent31, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.guideline = guideline;
    this.tvContent1 = tvContent1;
    this.tvContent11 = tvContent11;
    this.tvContent2 = tvContent2;
    this.tvContent21 = tvContent21;
    this.tvContent3 = tvContent3;
    this.tvContent31 = tvContent31;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static FragmentCopperPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopperPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCopperPackgeFeeAccidentBinding>inflateInternal(inflater, R.layout.fragment_copper_packge_fee_accident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCopperPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopperPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentCopperPackgeFeeAccidentBinding>inflateInternal(inflater, R.layout.fragment_copper_packge_fee_accident, null, false, component);
  }

  public static FragmentCopperPackgeFeeAccidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopperPackgeFeeAccidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_copper_packge_fee_accident.
    return (FragmentCopperPackgeFeeAccidentBinding)bind(component, view, R.layout.fragment_copper_packge_fee_accident);
  }
}
