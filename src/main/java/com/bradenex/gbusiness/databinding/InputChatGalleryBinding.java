/*
 * Holds references to the 27 views of the input_chat_gallery layout and provides static factories
 * that inflate it or bind to an existing root. Among the views are the RelativeLayout rlParent,
 * two RecyclerViews, two popups, several image, text and layout views, and a
 * NonSwipeableViewPager. The factories without a component argument forward DataBindingUtil's
 * default component to the overloads that pass R.layout.input_chat_gallery to the base class. A
 * concrete subclass locates every view and passes them through the protected constructor into
 * public final fields, which stay fixed afterwards.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;

public abstract class InputChatGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civPage;

  @NonNull
  public final LinearLayout clExpandTop;

  @NonNull
  public final FrameLayout flCreateAlbum;

  @NonNull
  public final ImageView icImageFilter;

  @NonNull
  public final ImageView icPageUpdateFilter;

  @NonNull
  public final ImageView ivAllSelection;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineViewFilter;

  @NonNull
  public final LinearLayout llAllSelection;

  @NonNull
  public final LinearLayout llAllTitle;

  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNumberTitle;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final RoundedImageView rivCreateAlbum;

  @NonNull
  public final RelativeLayout rlImageFilter;

  @NonNull
  public final RelativeLayout rlPageFilter;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumTitle;

  /**
   * spnImage and spnPage share a type, so the constructor tells them apart only by argument
   * position.
   */
  @NonNull
  public final GHTKPopup spnImage;

  @NonNull
  public final GHTKPopup spnPage;

  @NonNull
  public final GhtkTextView tvAllSelection;

  @NonNull
  public final GhtkTextView tvNumberTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPagerMs;

  /**
   * Also declared as a plain View, like lineViewFilter.
   */
  @NonNull
  public final View viewTopPopup;

  /**
   * Many parameters share a declared type: seven LinearLayouts, three RelativeLayouts, three
   * ImageViews, two RecyclerViews, two popups, three text views and two plain Views. The compiler
   * therefore cannot catch swapped arguments, and the subclass must supply views in exactly this
   * order.
   */
  protected InputChatGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civPage, LinearLayout clExpandTop, FrameLayout flCreateAlbum,
      ImageView icImageFilter, ImageView icPageUpdateFilter, ImageView ivAllSelection,
      AppCompatImageView ivBack, View lineViewFilter, LinearLayout llAllSelection,
      LinearLayout llAllTitle, LinearLayout llCreateAlbum, LinearLayout llFilter,
      LinearLayout llNumberTitle, LinearLayout llSelection, RoundedImageView rivCreateAlbum,
      RelativeLayout rlImageFilter, RelativeLayout rlPageFilter, RelativeLayout rlParent,
      RecyclerView rvAlbum, RecyclerView rvAlbumTitle, GHTKPopup spnImage, GHTKPopup spnPage,
      GhtkTextView tvAllSelection, GhtkTextView tvNumberTitle, GhtkTextView tvTitle,
      NonSwipeableViewPager viewPagerMs, View viewTopPopup) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.civPage = civPage;
    this.clExpandTop = clExpandTop;
    this.flCreateAlbum = flCreateAlbum;
    this.icImageFilter = icImageFilter;
    this.icPageUpdateFilter = icPageUpdateFilter;
    this.ivAllSelection = ivAllSelection;
    this.ivBack = ivBack;
    this.lineViewFilter = lineViewFilter;
    this.llAllSelection = llAllSelection;
    this.llAllTitle = llAllTitle;
    this.llCreateAlbum = llCreateAlbum;
    this.llFilter = llFilter;
    this.llNumberTitle = llNumberTitle;
    this.llSelection = llSelection;
    this.rivCreateAlbum = rivCreateAlbum;
    this.rlImageFilter = rlImageFilter;
    this.rlPageFilter = rlPageFilter;
    this.rlParent = rlParent;
    this.rvAlbum = rvAlbum;
    this.rvAlbumTitle = rvAlbumTitle;
    this.spnImage = spnImage;
    this.spnPage = spnPage;
    this.tvAllSelection = tvAllSelection;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTitle = tvTitle;
    this.viewPagerMs = viewPagerMs;
    this.viewTopPopup = viewTopPopup;
  }

  @NonNull
  public static InputChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<InputChatGalleryBinding>inflateInternal(inflater, R.layout.input_chat_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
    return ViewDataBinding.<InputChatGalleryBinding>inflateInternal(inflater, R.layout.input_chat_gallery, null, false, component);
  }

  public static InputChatGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputChatGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated input_chat_gallery layout.
    return (InputChatGalleryBinding)bind(component, view, R.layout.input_chat_gallery);
  }
}
