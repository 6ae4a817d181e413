/*
 * Holds typed references to the views of the fragment_gold_packge_fee_hospital layout and offers
 * static entry points that inflate or attach that layout through the data binding library. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, and the
 * resulting binding's constructor fills every field once. All fields are final, so they point at
 * the same views for the binding's whole life, and no bindable variables are declared.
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
 * Abstract: FragmentGoldPackgeFeeHospitalBindingImpl is the concrete class that maps the layout's
 * views into these fields.
 */
public abstract class FragmentGoldPackgeFeeHospitalBinding extends ViewDataBinding {

    /**
     * The eight barriers and the guideline are ConstraintLayout helpers that only position other
     * views; they have no content of their own.
     */
    public final Barrier barrier1;

    public final Barrier barrier2;

    public final Barrier barrier3;

    public final Barrier barrier4;

    public final Barrier barrier5;

    public final Barrier barrier6;

    public final Barrier barrier7;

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
     * Despite its tv prefix this is a LinearLayout, as are tvContent5 and tvContent6, so text
     * setters cannot be called on it and must target views inside it.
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
     * Views arrive by position, and FragmentGoldPackgeFeeHospitalBindingImpl passes them in
     * exactly this order. Adding or reordering a parameter needs the same change there, and
     * swapping two views of one type would compile but wire the wrong view.
     */
    protected FragmentGoldPackgeFeeHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3, Barrier barrier4, Barrier barrier5, Barrier barrier6, Barrier barrier7, Barrier barrier8, Guideline guideline, GTextViewWithoutAnim tvContent1, GTextViewWithoutAnim tvContent11, GTextViewWithoutAnim tvContent2, GTextViewWithoutAnim tvContent21, GTextViewWithoutAnim tvContent3, GTextViewWithoutAnim tvContent31, LinearLayout tvContent4, GTextViewWithoutAnim tvContent41, LinearLayout tvContent5, GTextViewWithoutAnim tvContent51, LinearLayout tvContent6, GTextViewWithoutAnim tvContent61, GTextViewWithoutAnim tvContent7, GTextViewWithoutAnim tvContent71, GTextViewWithoutAnim tvContent8, GTextViewWithoutAnim tvContent81, View viewLine1, View viewLine2) {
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
    public static FragmentGoldPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoldPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding the library built for it.
        return ViewDataBinding.<FragmentGoldPackgeFeeHospitalBinding>inflateInternal(inflater, R.layout.fragment_gold_packge_fee_hospital, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoldPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoldPackgeFeeHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the tree detached and without parent layout params, so the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentGoldPackgeFeeHospitalBinding>inflateInternal(inflater, R.layout.fragment_gold_packge_fee_hospital, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static FragmentGoldPackgeFeeHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoldPackgeFeeHospitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type returned by ViewDataBinding.bind and relies on view being
        // the root of this layout.
        return (FragmentGoldPackgeFeeHospitalBinding)bind(component, view, R.layout.fragment_gold_packge_fee_hospital);
    }
}
