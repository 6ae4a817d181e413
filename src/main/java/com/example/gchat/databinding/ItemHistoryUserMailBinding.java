/*
 * Declares the handles for a user-history row in mail: an ImageView and a content text view. The
 * inflate overloads without a component use DataBindingUtil's default component and inflate
 * item_history_user_mail through ViewDataBinding. bind wraps a view that is already inflated, and
 * a subclass fills the fields through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemHistoryUserMailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistoryUserMailItm;

  @NonNull
  public final GhtkTextView tvHistoryUserMailItmContent;

  protected ItemHistoryUserMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryUserMailItm, GhtkTextView tvHistoryUserMailItmContent) {
    // The base class receives the count of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryUserMailItm = ivHistoryUserMailItm;
    this.tvHistoryUserMailItmContent = tvHistoryUserMailItmContent;
  }

  @NonNull
  public static ItemHistoryUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths without a component end in the deprecated overload, so inflation logic
    // lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ItemHistoryUserMailBinding>inflateInternal(inflater, R.layout.item_history_user_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryUserMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the detached view later.
    return ViewDataBinding.<ItemHistoryUserMailBinding>inflateInternal(inflater, R.layout.item_history_user_mail, null, false, component);
  }

  public static ItemHistoryUserMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryUserMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of item_history_user_mail.
    return (ItemHistoryUserMailBinding)bind(component, view, R.layout.item_history_user_mail);
  }
}
