/*
 * Exposes the id-bearing views of the fragment_silver_packge_fee_hospital layout as typed public
 * final fields and supplies the static inflate and bind entry points. Both inflate forms pass
 * R.layout.fragment_silver_packge_fee_hospital to ViewDataBinding.inflateInternal, and both bind
 * forms pass it to ViewDataBinding.bind. The library then instantiates the concrete subclass,
 * which assigns every field through the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 * The class only hands out references; it never changes what the views show.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;

/**
 * Abstract with a protected constructor, so callers obtain instances through inflate or bind.
 */
public abstract class FragmentSilverPackgeFeeHospitalBinding extends ViewDataBinding {
  /**
   * Eight ConstraintLayout barriers, each at the outer edge of the views it references; they are
   * never drawn and move as those views resize.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  /**
   * Guideline helper that is never drawn; views constrained to it shift when it moves.
   */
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

  /**
   * Typed as LinearLayout, not GTextViewWithoutAnim, so text setters are not available on it; the
   * same holds for tvContent5 and tvContent6.
   */
  @NonNull
  public final LinearLayout tvContent4;

  @NonNull
  public final GTextViewWithoutAnim tvContent41;

  @NonNull
  public final LinearLayout tvContent5;

  @NonNull
  public final GTextViewWithoutAnim tvContent51;

  @NonNull
  public final LinearLayout tvContent6;

  @NonNull
  public final GTextViewWithoutAnim tvContent61;

  @NonNull
  public final GTextViewWithoutAnim tvContent7;

  @NonNull
  public final GTextViewWithoutAnim tvContent71;

  @NonNull
  public final GTextViewWithoutAnim tvContent8;

  @NonNull
  public final GTextViewWithoutAnim tvContent81;

  /**
   * A plain View with no behaviour added by this binding.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The subclass passes all 27 views in exactly this order. Several parameters share a type, so a
   * transposed pair still compiles but fills the wrong field.
   */
  protected FragmentSilverPackgeFeeHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3, Barrier barrier4,
      Barrier barrier5, Barrier barrier6, Barrier barrier7, Barrier barrier8, Guideline guideline,
      GTextViewWithoutAnim tvContent1, GTextViewWithoutAnim tvContent11,
      GTextViewWithoutAnim tvContent2, GTextViewWithoutAnim tvContent21,
      GTextViewWithoutAnim tvContent3, GTextViewWithoutAnim tvContent31, LinearLayout tvContent4,
      GTextViewWithoutAnim tvContent41, LinearLayout tvContent5, GTextViewWithoutAnim tvContent51,
      LinearLayout tvContent6, GTextViewWithoutAnim tvContent61, GTextViewWithoutAnim tvContent7,
      GTextViewWithoutAnim tvContent71, GTextViewWithoutAnim tvContent8,
      GTextViewWithoutAnim tvContent81, View viewLine1, View viewLine2) {
    // ViewDataBinding keeps the component and root and sizes its observer storage from
    // _localFieldCount before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.guideline = guideline;
    this.tvContent1 = tvContent1;
    this.tvContent11 = tvContent11;
    this.tvContent2 = tvContent2;
    this.tvContent21 = tvContent21;
    this.tvContent3 = tvContent3;
    this.tvContent31 = tvContent31;
    this.tvContent4 = tvContent4;
    this.tvContent41 = tvContent41;
    this.tvContent5 = tvContent5;
    this.tvContent51 = tvContent51;
    this.tvContent6 = tvContent6;
    this.tvContent61 = tvContent61;
    this.tvContent7 = tvContent7;
    this.tvContent71 = tvContent71;
    this.tvContent8 = tvContent8;
    this.tvContent81 = tvContent81;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static FragmentSilverPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSilverPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library created for it, typed as this class.
    return ViewDataBinding.<FragmentSilverPackgeFeeHospitalBinding>inflateInternal(inflater, R.layout.fragment_silver_packge_fee_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSilverPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSilverPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean layout attributes that need a parent's LayoutParams apply only
    // after the view is added somewhere.
    return ViewDataBinding.<FragmentSilverPackgeFeeHospitalBinding>inflateInternal(inflater, R.layout.fragment_silver_packge_fee_hospital, null, false, component);
  }

  @NonNull
  public static FragmentSilverPackgeFeeHospitalBinding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_silver_packge_fee_hospital layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSilverPackgeFeeHospitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (FragmentSilverPackgeFeeHospitalBinding)bind(component, view, R.layout.fragment_silver_packge_fee_hospital);
  }
}
