/*
 * Holds typed references to the id-bearing views of the fragment_silver_packge_fee_accident layout
 * and provides the static inflate and bind factories that produce them. Inflation goes through
 * ViewDataBinding.inflateInternal, and attaching to an existing view goes through
 * ViewDataBinding.bind, both keyed by that layout id. The library then constructs the concrete
 * subclass, which fills the fields via the protected constructor. Overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class FragmentSilverPackgeFeeAccidentBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper placed at the outer edge of the views it references, so
   * it moves as those views change size; it is never drawn.
   */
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
   * Arguments must come in this order. Six share the GTextViewWithoutAnim type, so a swapped pair
   * compiles but fills the wrong field.
   */
  protected FragmentSilverPackgeFeeAccidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3,
      Guideline guideline, GTextViewWithoutAnim tvContent1, GTextViewWithoutAnim tvContent11,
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
  public static FragmentSilverPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSilverPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root if asked, and returns the binding the library created
    // for it.
    return ViewDataBinding.<FragmentSilverPackgeFeeAccidentBinding>inflateInternal(inflater, R.layout.fragment_silver_packge_fee_accident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSilverPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSilverPackgeFeeAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentSilverPackgeFeeAccidentBinding>inflateInternal(inflater, R.layout.fragment_silver_packge_fee_accident, null, false, component);
  }

  @NonNull
  public static FragmentSilverPackgeFeeAccidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSilverPackgeFeeAccidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated copy of this layout; the cast holds because the library
    // returns the class registered for that layout id.
    return (FragmentSilverPackgeFeeAccidentBinding)bind(component, view, R.layout.fragment_silver_packge_fee_accident);
  }
}
