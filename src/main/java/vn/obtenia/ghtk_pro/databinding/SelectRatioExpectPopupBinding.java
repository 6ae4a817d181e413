/*
 * Holds typed references to the seven views of the select_ratio_expect_popup layout, and offers
 * static factories that inflate that layout or bind an existing view through the data binding
 * runtime. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads that take one. Those hand this layout's resource id to
 * ViewDataBinding, which builds the concrete binding subclass and fills the fields through the
 * protected constructor. Every view field is final and set once, so a binding always points at the
 * same views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

import vn.obtenia.ghtk_pro.R;

public abstract class SelectRatioExpectPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkTextView edtEnter;

  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvContent;

  /**
   * The concrete subclass calls this after it has found the views. _localFieldCount tells
   * ViewDataBinding how many observable local fields it must track, and the subclass passes 0.
   */
  protected SelectRatioExpectPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearAddressDetails, ImageView btnClose, GhtkButton chooseBtn,
      GhtkTextView edtEnter, GHTKLoopView numberPicker, GhtkTextView textTitle,
      GhtkTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.btnClose = btnClose;
    this.chooseBtn = chooseBtn;
    this.edtEnter = edtEnter;
    this.numberPicker = numberPicker;
    this.textTitle = textTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static SelectRatioExpectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was installed globally, which may be null,
    // and the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRatioExpectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds the binding for it. When
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<SelectRatioExpectPopupBinding>inflateInternal(inflater, R.layout.select_ratio_expect_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SelectRatioExpectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRatioExpectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the view is inflated without a parent's layout params and left
    // unattached, so the caller must add it to a container.
    return ViewDataBinding.<SelectRatioExpectPopupBinding>inflateInternal(inflater, R.layout.select_ratio_expect_popup, null, false, component);
  }

  public static SelectRatioExpectPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRatioExpectPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime creates the binding class registered for this layout id.
    return (SelectRatioExpectPopupBinding)bind(component, view, R.layout.select_ratio_expect_popup);
  }
}
