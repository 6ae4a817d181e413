/*
 * Typed holder for an eight-view layout whose final fields are filled once through the
 * constructor. Callers get an instance either by inflating a new tree with the inflate overloads
 * or by wrapping an already-inflated view with bind. The overloads without a component argument
 * call the deprecated ones with DataBindingUtil.getDefaultComponent(). Those then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the bottom_sheet_smart_otp_fragment
 * layout id.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;
import vn.bradenex.sotp.view.SpacingTextView;

public abstract class BottomSheetSmartOtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SpacingTextView codeSpacingTextView;

  @NonNull
  public final GTextView confirmChargeTv;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GTextView tvTimeLeft;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout viewConditionConfirmCard;

  /**
   * Parameters follow the field order, and the subclass passes each one from a fixed index of its
   * binding array, so any reordering here needs the same change in the subclass call.
   */
  protected BottomSheetSmartOtpFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, SpacingTextView codeSpacingTextView,
      GTextView confirmChargeTv, LinearLayout containerBottom, LinearLayout llContent,
      GTextView tvTimeLeft, View view, FrameLayout viewConditionConfirmCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.codeSpacingTextView = codeSpacingTextView;
    this.confirmChargeTv = confirmChargeTv;
    this.containerBottom = containerBottom;
    this.llContent = llContent;
    this.tvTimeLeft = tvTimeLeft;
    this.view = view;
    this.viewConditionConfirmCard = viewConditionConfirmCard;
  }

  @NonNull
  public static BottomSheetSmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater use root to build layout
    // parameters for the new tree without adding it.
    return ViewDataBinding.<BottomSheetSmartOtpFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_smart_otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSmartOtpFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_smart_otp_fragment, null, false, component);
  }

  /**
   * Used when the view was inflated elsewhere, for example by a fragment's own inflater; the view
   * passed must be the root of this layout.
   */
  public static BottomSheetSmartOtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSmartOtpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because bind chooses the binding class from the layout id given here,
    // which matches this type.
    return (BottomSheetSmartOtpFragmentBinding)bind(component, view, R.layout.bottom_sheet_smart_otp_fragment);
  }
}
