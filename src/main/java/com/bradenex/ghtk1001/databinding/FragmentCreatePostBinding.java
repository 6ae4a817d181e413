/*
 * Declares typed references to the twenty-one views of the create-post layout that carry ids, plus
 * static factories that either inflate that layout or bind a view already inflated from it. A
 * subclass maps the views and hands them to the protected constructor in a fixed order. Three of
 * them are ViewStubProxy wrappers, so the layouts behind them exist only after their stubs are
 * inflated. Calls without a component go through DataBindingUtil's default component to the
 * deprecated overloads, which reach ViewDataBinding with the layout id.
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
 * Holds the views of fragment_create_post that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avCreatePost;

  @NonNull
  public final com.bradenex.view.MentionEditText edtCreatePost;

  @NonNull
  public final android.widget.FrameLayout flCreatePostContainer;

  @NonNull
  public final com.example.gchat.widgets.gridview.GridImageView givCreatePost;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
   * group hides all of them together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCreatePostAddImage;

  /**
   * Same Group rule: one visibility change here covers every referenced view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCreatePostAnonymous;

  @NonNull
  public final android.widget.ImageView ivCreatePostAddImage;

  @NonNull
  public final android.widget.ImageView ivCreatePostBack;

  @NonNull
  public final android.widget.ImageView ivCreatePostDropDown;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcCreatePostMention;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchCreatePostAnonymous;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCreatePostAnonymous;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCreatePostCategory;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCreatePostCreate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCreatePostName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCreatePostSendCare;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCreatePostTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vCreatePostAddImage;

  /**
   * Holds a ViewStub until it is inflated. Before that, getRoot is null; afterward, getViewStub is
   * null. Callers check isInflated first.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsCreatePostPoll;

  /**
   * Follows the same stub rules as vsCreatePostPoll.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsCreatePostProduct;

  /**
   * Follows the same stub rules as vsCreatePostPoll.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsCreatePostShareGame;

  /**
   * Argument order must follow the casts in the subclass, which fills these parameters from
   * mapBindings slots 1 through 21; the last three arrive already wrapped in ViewStubProxy.
   */
  protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avCreatePost,
      com.bradenex.view.MentionEditText edtCreatePost,
      android.widget.FrameLayout flCreatePostContainer,
      com.example.gchat.widgets.gridview.GridImageView givCreatePost,
      androidx.constraintlayout.widget.Group groupCreatePostAddImage,
      androidx.constraintlayout.widget.Group groupCreatePostAnonymous,
      android.widget.ImageView ivCreatePostAddImage,
      android.widget.ImageView ivCreatePostBack,
      android.widget.ImageView ivCreatePostDropDown,
      androidx.recyclerview.widget.RecyclerView rcCreatePostMention,
      androidx.appcompat.widget.SwitchCompat switchCreatePostAnonymous,
      com.bradenex.ui.views.GhtkTextView tvCreatePostAnonymous,
      com.bradenex.ui.views.GhtkTextView tvCreatePostCategory,
      com.bradenex.ui.views.GhtkTextView tvCreatePostCreate,
      com.bradenex.ui.views.GhtkTextView tvCreatePostName,
      com.bradenex.ui.views.GhtkTextView tvCreatePostSendCare,
      com.bradenex.ui.views.GhtkTextView tvCreatePostTitle,
      android.view.View vCreatePostAddImage,
      androidx.databinding.ViewStubProxy vsCreatePostPoll,
      androidx.databinding.ViewStubProxy vsCreatePostProduct,
      androidx.databinding.ViewStubProxy vsCreatePostShareGame) {
    // The subclass passes 0 local fields, so ViewDataBinding tracks no observables for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avCreatePost = avCreatePost;
    this.edtCreatePost = edtCreatePost;
    this.flCreatePostContainer = flCreatePostContainer;
    this.givCreatePost = givCreatePost;
    this.groupCreatePostAddImage = groupCreatePostAddImage;
    this.groupCreatePostAnonymous = groupCreatePostAnonymous;
    this.ivCreatePostAddImage = ivCreatePostAddImage;
    this.ivCreatePostBack = ivCreatePostBack;
    this.ivCreatePostDropDown = ivCreatePostDropDown;
    this.rcCreatePostMention = rcCreatePostMention;
    this.switchCreatePostAnonymous = switchCreatePostAnonymous;
    this.tvCreatePostAnonymous = tvCreatePostAnonymous;
    this.tvCreatePostCategory = tvCreatePostCategory;
    this.tvCreatePostCreate = tvCreatePostCreate;
    this.tvCreatePostName = tvCreatePostName;
    this.tvCreatePostSendCare = tvCreatePostSendCare;
    this.tvCreatePostTitle = tvCreatePostTitle;
    this.vCreatePostAddImage = vCreatePostAddImage;
    this.vsCreatePostPoll = vsCreatePostPoll;
    this.vsCreatePostProduct = vsCreatePostProduct;
    this.vsCreatePostShareGame = vsCreatePostShareGame;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root take layout params from it even when attachToRoot is false. With a
    // null parent, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent with the given component and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by layout id, so the cast holds only when view is the root of
    // this layout.
    return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
  }
}
