/*
 * Gives typed access to the four named views of item_time_work: an info container, title and value
 * texts, and a divider view. The inflate methods build the layout from R.layout.item_time_work,
 * and the bind methods wrap an existing view of it. Overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are filled once by the protected
 * constructor, so a subclass must supply every view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTimeWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvValue;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views a subclass found; _localFieldCount is handed to ViewDataBinding as is.
   */
  protected ItemTimeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llInfo, GhtkTextView tvTitle, GhtkTextView tvValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemTimeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeWorkBinding>inflateInternal(inflater, R.layout.item_time_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it to a view group.
    return ViewDataBinding.<ItemTimeWorkBinding>inflateInternal(inflater, R.layout.item_time_work, null, false, component);
  }

  public static ItemTimeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind logic which layout view belongs to; the result is cast
    // to this type.
    return (ItemTimeWorkBinding)bind(component, view, R.layout.item_time_work);
  }
}
