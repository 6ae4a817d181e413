/*
 * Declares the typed handle for the fragment_gold_packge_fee_accident layout. It exposes three
 * Barriers, a Guideline, six GTextViewWithoutAnim views and two plain Views as final non-null
 * fields. Instances come from the inflate and bind factories, and each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. No bindable
 * variables are declared, so callers read or set view content directly through the fields.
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

public abstract class FragmentGoldPackgeFeeAccidentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Guideline guideline;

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

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Arguments arrive in field order, not layout order. A subclass must pass each view in the
   * matching position, because the compiler cannot tell apart same-typed parameters such as the
   * six text views.
   */
  protected FragmentGoldPackgeFeeAccidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3,
      Guideline guideline, GTextViewWithoutAnim tvContent1, GTextViewWithoutAnim tvContent11,
      GTextViewWithoutAnim tvContent2, GTextViewWithoutAnim tvContent21,
      GTextViewWithoutAnim tvContent3, GTextViewWithoutAnim tvContent31, View viewLine1,
      View viewLine2) {
    // _localFieldCount is forwarded to the base class, which sizes its observer storage from it.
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
  public static FragmentGoldPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding attached to the new root.
    return ViewDataBinding.<FragmentGoldPackgeFeeAccidentBinding>inflateInternal(inflater, R.layout.fragment_gold_packge_fee_accident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must place it.
    return ViewDataBinding.<FragmentGoldPackgeFeeAccidentBinding>inflateInternal(inflater, R.layout.fragment_gold_packge_fee_accident, null, false, component);
  }

  @NonNull
  public static FragmentGoldPackgeFeeAccidentBinding bind(@NonNull View view) {
    // Uses the component currently set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldPackgeFeeAccidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding built for view's layout to this type, so view should be the root of this
    // layout.
    return (FragmentGoldPackgeFeeAccidentBinding)bind(component, view, R.layout.fragment_gold_packge_fee_accident);
  }
}
