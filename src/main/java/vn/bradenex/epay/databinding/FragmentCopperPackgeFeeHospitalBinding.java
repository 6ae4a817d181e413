/*
 * Holds typed, final references to the views of R.layout.fragment_copper_packge_fee_hospital and
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Each factory path ends in ViewDataBinding, which builds the concrete subclass and
 * hands every view to the protected constructor in one call. Because the fields are set once in
 * that constructor, a caller can keep the binding for as long as it keeps the view tree. This
 * class declares no bound variables, so it only looks up views and holds them.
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

public abstract class FragmentCopperPackgeFeeHospitalBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that position sibling views but draw
   * nothing, so these nine fields matter only to layout code.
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
   * Despite the tv prefix, this field, tvContent5 and tvContent6 are LinearLayouts, so text
   * setters cannot be called on them directly.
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

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Arguments come in
   * alphabetical field order, not layout order, so a subclass must match positions exactly:
   * swapping two GTextViewWithoutAnim arguments still compiles but stores the wrong views.
   */
  protected FragmentCopperPackgeFeeHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3, Barrier barrier4,
      Barrier barrier5, Barrier barrier6, Barrier barrier7, Barrier barrier8, Guideline guideline,
      GTextViewWithoutAnim tvContent1, GTextViewWithoutAnim tvContent11,
      GTextViewWithoutAnim tvContent2, GTextViewWithoutAnim tvContent21,
      GTextViewWithoutAnim tvContent3, GTextViewWithoutAnim tvContent31, LinearLayout tvContent4,
      GTextViewWithoutAnim tvContent41, LinearLayout tvContent5,
      GTextViewWithoutAnim tvContent51, LinearLayout tvContent6, GTextViewWithoutAnim tvContent61,
      GTextViewWithoutAnim tvContent7, GTextViewWithoutAnim tvContent71,
      GTextViewWithoutAnim tvContent8, GTextViewWithoutAnim tvContent81, View viewLine1,
      View viewLine2) {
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

  /**
   * The default component from DataBindingUtil is null unless the app has set one.
   */
  @NonNull
  public static FragmentCopperPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCopperPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCopperPackgeFeeHospitalBinding>inflateInternal(inflater, R.layout.fragment_copper_packge_fee_hospital, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params and the caller
   * must add it to a container.
   */
  @NonNull
  public static FragmentCopperPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopperPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCopperPackgeFeeHospitalBinding>inflateInternal(inflater, R.layout.fragment_copper_packge_fee_hospital, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_copper_packge_fee_hospital, not a child
   * view or a root from another layout.
   */
  public static FragmentCopperPackgeFeeHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopperPackgeFeeHospitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library chooses the concrete class from the layout id passed
    // here.
    return (FragmentCopperPackgeFeeHospitalBinding)bind(component, view, R.layout.fragment_copper_packge_fee_hospital);
  }
}
