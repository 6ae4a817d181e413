/*
 * Declares the handles for the "more" part of the page header: a text view, a plain view and the
 * ConstraintLayout container, plus the static ways to obtain an instance. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * item_header_page_more_layout through ViewDataBinding, and bind attaches to a view that is
 * already inflated in the same way. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemHeaderPageMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView pageCoutTv;

  @NonNull
  public final View pageIv;

  @NonNull
  public final ConstraintLayout rlHeaderMore;

  protected ItemHeaderPageMoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView pageCoutTv, View pageIv, ConstraintLayout rlHeaderMore) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageCoutTv = pageCoutTv;
    this.pageIv = pageIv;
    this.rlHeaderMore = rlHeaderMore;
  }

  @NonNull
  public static ItemHeaderPageMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderPageMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderPageMoreLayoutBinding>inflateInternal(inflater, R.layout.item_header_page_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderPageMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderPageMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached, without layout params from any
    // parent.
    return ViewDataBinding.<ItemHeaderPageMoreLayoutBinding>inflateInternal(inflater, R.layout.item_header_page_more_layout, null, false, component);
  }

  public static ItemHeaderPageMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderPageMoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the cast depends on view being the root of this
    // layout.
    return (ItemHeaderPageMoreLayoutBinding)bind(component, view, R.layout.item_header_page_more_layout);
  }
}
