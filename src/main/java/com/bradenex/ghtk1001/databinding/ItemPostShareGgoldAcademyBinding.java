/*
 * Exposes the five id-carrying views of item_post_share_ggold_academy: title and spannable content
 * text views, a tag RecyclerView and two ViewStubProxy wrappers. Static factories either inflate
 * that layout or wrap a view that is already inflated. Factories without a component parameter
 * forward DataBindingUtil's default component to those that take one. Those pass the layout id to
 * ViewDataBinding, which constructs the concrete subclass, and that subclass's constructor fills
 * the fields through the protected constructor here.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of item_post_share_ggold_academy that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemPostShareGgoldAcademyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.databinding.ViewStubProxy constBottomPostContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcTopPostItmTag;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubTopPostContentHeader;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextViewWrapWithSpannable tvTopPostItmContent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTopPostItmTitle;

  /**
   * Views come in field-name order, not in the order of the id table. Both ViewStubProxy
   * parameters share a type, so the subclass must pass them in their exact positions or the stubs
   * end up behind the wrong fields without any compile error.
   */
  protected ItemPostShareGgoldAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy constBottomPostContent,
      androidx.recyclerview.widget.RecyclerView rcTopPostItmTag,
      androidx.databinding.ViewStubProxy stubTopPostContentHeader,
      com.bradenex.ui.views.GhtkTextViewWrapWithSpannable tvTopPostItmContent,
      com.bradenex.ui.views.GhtkTextView tvTopPostItmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constBottomPostContent = constBottomPostContent;
    this.rcTopPostItmTag = rcTopPostItmTag;
    this.stubTopPostContentHeader = stubTopPostContentHeader;
    this.tvTopPostItmContent = tvTopPostItmContent;
    this.tvTopPostItmTitle = tvTopPostItmTitle;
  }

  @NonNull
  public static ItemPostShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is added to the given parent only when attachToRoot is true; a null parent yields a
    // detached root.
    return ViewDataBinding.<ItemPostShareGgoldAcademyBinding>inflateInternal(inflater, R.layout.item_post_share_ggold_academy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostShareGgoldAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so placing the root is left to the caller.
    return ViewDataBinding.<ItemPostShareGgoldAcademyBinding>inflateInternal(inflater, R.layout.item_post_share_ggold_academy, null, false, component);
  }

  @NonNull
  public static ItemPostShareGgoldAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostShareGgoldAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostShareGgoldAcademyBinding)bind(component, view, R.layout.item_post_share_ggold_academy);
  }
}
