/*
 * Typed view holder for the fragment_check_condition_sotp layout, exposing the agree image,
 * condition container and condition text as final fields. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), then delegate to the four-argument or
 * two-argument form, which calls inflateInternal with this layout id. The bind overloads wrap a
 * view that is already inflated instead of creating one.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;

public abstract class FragmentCheckConditionSotpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbAgree;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final GTextView tvCondition;

  /**
   * Only a subclass can call this; it passes views it has already located, and _localFieldCount is
   * the number of observed fields, which the Impl gives as 0.
   */
  protected FragmentCheckConditionSotpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cbAgree, LinearLayout lnCondition,
      GTextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.lnCondition = lnCondition;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static FragmentCheckConditionSotpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckConditionSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with root null the layout's XML
    // layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckConditionSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckConditionSotpBinding>inflateInternal(inflater, R.layout.fragment_check_condition_sotp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckConditionSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachToRoot yields a detached view tree.
    return ViewDataBinding.<FragmentCheckConditionSotpBinding>inflateInternal(inflater, R.layout.fragment_check_condition_sotp, null, false, component);
  }

  public static FragmentCheckConditionSotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckConditionSotpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_check_condition_sotp layout.
    return (FragmentCheckConditionSotpBinding)bind(component, view, R.layout.fragment_check_condition_sotp);
  }
}
