/*
 * Gives typed access to the views of the label_default_type_2 layout through a data binding whose
 * eleven view fields are set once by the constructor and never reassigned. Callers get an instance
 * only through the static inflate or bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. Those twins hand
 * R.layout.label_default_type_2 to ViewDataBinding, which builds the concrete subclass and
 * supplies the views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class LabelDefaultType2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout grHeader;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final ImageView iconTruck;

  @NonNull
  public final View labelTypeDLayoutLine;

  @NonNull
  public final LinearLayout listTag;

  @NonNull
  public final ConstraintLayout llTagName;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final GhtkTextView tvCartAlias;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvTagName;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * track. The view arguments must arrive in exactly this order, because each one is stored into
   * the field at the same position.
   */
  protected LabelDefaultType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout grHeader, ImageView icTag, ImageView iconTruck,
      View labelTypeDLayoutLine, LinearLayout listTag, ConstraintLayout llTagName,
      LinearLayout orderInfo, AppCompatImageView qrCode, GhtkTextView tvCartAlias,
      GhtkTextView tvOrder, GhtkTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grHeader = grHeader;
    this.icTag = icTag;
    this.iconTruck = iconTruck;
    this.labelTypeDLayoutLine = labelTypeDLayoutLine;
    this.listTag = listTag;
    this.llTagName = llTagName;
    this.orderInfo = orderInfo;
    this.qrCode = qrCode;
    this.tvCartAlias = tvCartAlias;
    this.tvOrder = tvOrder;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static LabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the source of layout parameters, attaching
    // to it only when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<LabelDefaultType2Binding>inflateInternal(inflater, R.layout.label_default_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static LabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelDefaultType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and no parent-derived layout
    // parameters, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<LabelDefaultType2Binding>inflateInternal(inflater, R.layout.label_default_type_2, null, false, component);
  }

  public static LabelDefaultType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelDefaultType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for the layout id given here, so the cast holds when
    // view is the root of an inflated label_default_type_2.
    return (LabelDefaultType2Binding)bind(component, view, R.layout.label_default_type_2);
  }
}
