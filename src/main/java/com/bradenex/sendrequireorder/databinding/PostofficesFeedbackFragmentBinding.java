/*
 * Gives typed access to the three views with ids in the post office feedback layout: a search
 * EditText, a RecyclerView list and a notice text view. A caller gets an instance in one of two
 * ways. The inflate overloads build the layout from scratch, and bind wraps a layout that is
 * already inflated. Every path ends in the ViewDataBinding helpers and is keyed by
 * R.layout.postoffices_feedback_fragment. The concrete subclass finds the view objects and hands
 * them to the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.postoffices_feedback_fragment: each public field is the view with the matching id.
 */
public abstract class PostofficesFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearchBC;

  @NonNull
  public final RecyclerView listBC;

  @NonNull
  public final GhtkTextView textNotifyListBC;

  /**
   * Keeps each view as the subclass passes it. ViewDataBinding sizes its tracking of observable
   * fields by _localFieldCount.
   */
  protected PostofficesFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearchBC, RecyclerView listBC, GhtkTextView textNotifyListBC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearchBC = editSearchBC;
    this.listBC = listBC;
    this.textNotifyListBC = textNotifyListBC;
  }

  @NonNull
  public static PostofficesFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostofficesFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<PostofficesFeedbackFragmentBinding>inflateInternal(inflater, R.layout.postoffices_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostofficesFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so no container supplies layout parameters for the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostofficesFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostofficesFeedbackFragmentBinding>inflateInternal(inflater, R.layout.postoffices_feedback_fragment, null, false, component);
  }

  public static PostofficesFeedbackFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a postoffices_feedback_fragment layout, and the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostofficesFeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostofficesFeedbackFragmentBinding)bind(component, view, R.layout.postoffices_feedback_fragment);
  }
}
