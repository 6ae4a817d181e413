/*
 * Gives typed access to the session-list layout's views: a close image, a header layout, four text
 * views and the recycler list. A subclass assigns the fields once through the protected
 * constructor. Each static inflate or bind overload ends in inflateInternal or the framework bind
 * for R.layout.fragment_session_list. DataBindingUtil's default component is supplied when none is
 * given.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentSessionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView filterBtn;

  @NonNull
  public final GhtkTextView fragmentOrderListTxtEmptyList;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final SuperRecyclerView mRv;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the session-list
   * implementation passes 0.
   */
  protected FragmentSessionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, GhtkTextView filterBtn, GhtkTextView fragmentOrderListTxtEmptyList,
      LinearLayout fragmentPackagesListFlHeader, SuperRecyclerView mRv, GhtkTextView textContent,
      GhtkTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.filterBtn = filterBtn;
    this.fragmentOrderListTxtEmptyList = fragmentOrderListTxtEmptyList;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.mRv = mRv;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionListBinding>inflateInternal(inflater, R.layout.fragment_session_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false hands back the root detached.
    return ViewDataBinding.<FragmentSessionListBinding>inflateInternal(inflater, R.layout.fragment_session_list, null, false, component);
  }

  public static FragmentSessionListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_session_list.
    return (FragmentSessionListBinding)bind(component, view, R.layout.fragment_session_list);
  }
}
