/*
 * Exposes the activity_ekyc layout as a typed binding that holds its single FragmentContainerView
 * in the final field fragmentContainerView. New views come from ViewDataBinding.inflateInternal,
 * and existing ones are wrapped through bind. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bradenex.glogin.R;

public abstract class ActivityEkycBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected ActivityEkycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload behave alike when
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the caller must
    // add the returned view itself.
    return ViewDataBinding.<ActivityEkycBinding>inflateInternal(inflater, R.layout.activity_ekyc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated FragmentContainerView gets no parent layout parameters.
    return ViewDataBinding.<ActivityEkycBinding>inflateInternal(inflater, R.layout.activity_ekyc, null, false, component);
  }

  public static ActivityEkycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEkycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_ekyc, which is the layout id
    // passed to bind.
    return (ActivityEkycBinding)bind(component, view, R.layout.activity_ekyc);
  }
}
