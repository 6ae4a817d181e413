/*
 * Gives typed access to the views of the preview_livestream layout and offers static factories
 * that either inflate that layout or wrap a view tree already built from it. The protected
 * constructor stores each view once in a public final field, and a concrete subclass supplies
 * those views after locating them. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.preview_livestream to ViewDataBinding, so callers never name the layout id
 * themselves.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive.StickerImageView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract so that view lookup and rebind bookkeeping live in a subclass, while callers only see
 * the typed fields and the static factories.
 */
public abstract class PreviewLivestreamBinding extends ViewDataBinding {
  /**
   * Every view field is declared non-null and final; the constructor stores what it is given
   * without checks, so whoever calls it must pass a real view for each one.
   */
  @NonNull
  public final RelativeLayout actionPreview;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMicro;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout imgMoreContainerRl;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout liListMessPreview;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final GHTKPreview previewLive;

  @NonNull
  public final RecyclerView rcvMessengerPreviewLive;

  @NonNull
  public final RecyclerView rcvPreview;

  @NonNull
  public final RelativeLayout rlActionBottom;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StickerImageView sivSticker;

  @NonNull
  public final AlbumThumbnailView thumbnailPreview;

  @NonNull
  public final GHTKSuperTextView tvDescriptionLink;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * Parameters are sorted by field name rather than by position in the layout, so a caller must
   * match views by name. _localFieldCount is the number of observable local fields tracked by the
   * base class; PreviewLivestreamBindingImpl passes 0.
   */
  protected PreviewLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionPreview, ImageView imgAvatar, ImageView imgMicro, ImageView imgMore,
      RelativeLayout imgMoreContainerRl, ImageView imgNext, ImageView imgPrevious,
      LinearLayout liListMessPreview, LinearLayout llAction, GHTKPreview previewLive,
      RecyclerView rcvMessengerPreviewLive, RecyclerView rcvPreview, RelativeLayout rlActionBottom,
      RelativeLayout rlProduct, NestedScrollView scrollView, StickerImageView sivSticker,
      AlbumThumbnailView thumbnailPreview, GHTKSuperTextView tvDescriptionLink, GhtkTextView tvTime) {
    // The base constructor must run first, as Java requires; it records the component and root
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPreview = actionPreview;
    this.imgAvatar = imgAvatar;
    this.imgMicro = imgMicro;
    this.imgMore = imgMore;
    this.imgMoreContainerRl = imgMoreContainerRl;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.liListMessPreview = liListMessPreview;
    this.llAction = llAction;
    this.previewLive = previewLive;
    this.rcvMessengerPreviewLive = rcvMessengerPreviewLive;
    this.rcvPreview = rcvPreview;
    this.rlActionBottom = rlActionBottom;
    this.rlProduct = rlProduct;
    this.scrollView = scrollView;
    this.sivSticker = sivSticker;
    this.thumbnailPreview = thumbnailPreview;
    this.tvDescriptionLink = tvDescriptionLink;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view and may be null.
   */
  @NonNull
  public static PreviewLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PreviewLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, so no
    // cast is needed here.
    return ViewDataBinding.<PreviewLivestreamBinding>inflateInternal(inflater, R.layout.preview_livestream, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static PreviewLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PreviewLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the parent-less case of the four-argument overload.
    return ViewDataBinding.<PreviewLivestreamBinding>inflateInternal(inflater, R.layout.preview_livestream, null, false, component);
  }

  /**
   * For a view that was already inflated from preview_livestream; it does not inflate anything
   * itself.
   */
  public static PreviewLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PreviewLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and this cast narrows it to the type tied
    // to R.layout.preview_livestream.
    return (PreviewLivestreamBinding)bind(component, view, R.layout.preview_livestream);
  }
}
