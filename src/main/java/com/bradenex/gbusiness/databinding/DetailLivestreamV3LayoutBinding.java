/*
 * Declares the data-binding view holder for the detail_livestream_v3_layout screen, holding one
 * final field for each view with an id plus a bindable DetailLiveStreamV3ViewModel. The static
 * inflate and bind overloads pass the layout id and a binding component to the data binding
 * library, which builds the concrete subclass and fills every field through the protected
 * constructor. The views are fixed once the binding exists. Only the view model changes later,
 * through the abstract setViewModel that the concrete class implements, and getViewModel reads it
 * back. Overloads without a component use DataBindingUtil's default one, and those taking a
 * component explicitly are marked deprecated.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3ViewModel;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DetailLivestreamV3LayoutBinding extends ViewDataBinding {
  /**
   * Every view field below is assigned once in the constructor and never reassigned; callers read
   * these directly instead of calling findViewById.
   */
  @NonNull
  public final CircleImageView PageAvatarIV;

  @NonNull
  public final ImageView backActionIV;

  @NonNull
  public final View blurView;

  @NonNull
  public final ConstraintLayout constrainRight;

  @NonNull
  public final GhtkTextView countCommentTV;

  @NonNull
  public final GhtkTextView countLikeTV;

  @NonNull
  public final GhtkTextView countViewerTV;

  /**
   * Typed as MotionLayout, so callers can drive its transitions directly through this reference.
   */
  @NonNull
  public final MotionLayout detailLiveStream;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout infoLiveStreamRL;

  @NonNull
  public final ImageView isLive;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivComment2;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStatistical;

  /**
   * Views typed only as View have no widget-specific API here; callers can change only general
   * properties such as visibility or background.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTab;

  @NonNull
  public final RelativeLayout liveStreamDescriptionRL;

  @NonNull
  public final LinearLayout liveStreamInfoTitleTV;

  @NonNull
  public final GhtkTextView liveStreamPageNameTV;

  @NonNull
  public final GhtkTextView liveStreamTitleTV;

  @NonNull
  public final LinearLayout llCommentTab;

  @NonNull
  public final LinearLayout llCustomerTab;

  @NonNull
  public final LinearLayout llOrderTab;

  @NonNull
  public final LinearLayout llStatistical;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final View productLine;

  @NonNull
  public final View rateLine;

  @NonNull
  public final RelativeLayout rlAddPost;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rlOption;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final View saleLine;

  @NonNull
  public final GhtkTextView setting;

  @NonNull
  public final RelativeLayout settingLiveStreamLL;

  @NonNull
  public final GhtkTextView statistical;

  @NonNull
  public final AppCompatImageView thumbnailLiveStreamIV;

  @NonNull
  public final GhtkTextView tvCommentTab;

  @NonNull
  public final GhtkTextView tvCustomerTab;

  @NonNull
  public final GhtkTextView tvOrderTab;

  @NonNull
  public final GhtkTextView txtAddPage;

  /**
   * A ViewPager2 reference, so callers attach its adapter and page callbacks directly on this
   * field.
   */
  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected DetailLiveStreamV3ViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount is the number
   * of observable fields the base class tracks for this binding.
   */
  protected DetailLivestreamV3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView PageAvatarIV, ImageView backActionIV,
      View blurView, ConstraintLayout constrainRight, GhtkTextView countCommentTV,
      GhtkTextView countLikeTV, GhtkTextView countViewerTV, MotionLayout detailLiveStream,
      ImageView imgPlus, ImageView imgView, RelativeLayout infoLiveStreamRL, ImageView isLive,
      ImageView ivComment, ImageView ivComment2, ImageView ivLike, ImageView ivSetting,
      ImageView ivStatistical, View line, View lineTab, RelativeLayout liveStreamDescriptionRL,
      LinearLayout liveStreamInfoTitleTV, GhtkTextView liveStreamPageNameTV,
      GhtkTextView liveStreamTitleTV, LinearLayout llCommentTab, LinearLayout llCustomerTab,
      LinearLayout llOrderTab, LinearLayout llStatistical, LinearLayout llTab,
      LinearLayout llTabTitle, View productLine, View rateLine, RelativeLayout rlAddPost,
      RelativeLayout rlBack, RelativeLayout rlContent, RelativeLayout rlHeader,
      LinearLayout rlOption, RelativeLayout rlPage, View saleLine, GhtkTextView setting,
      RelativeLayout settingLiveStreamLL, GhtkTextView statistical,
      AppCompatImageView thumbnailLiveStreamIV, GhtkTextView tvCommentTab,
      GhtkTextView tvCustomerTab, GhtkTextView tvOrderTab, GhtkTextView txtAddPage,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PageAvatarIV = PageAvatarIV;
    this.backActionIV = backActionIV;
    this.blurView = blurView;
    this.constrainRight = constrainRight;
    this.countCommentTV = countCommentTV;
    this.countLikeTV = countLikeTV;
    this.countViewerTV = countViewerTV;
    this.detailLiveStream = detailLiveStream;
    this.imgPlus = imgPlus;
    this.imgView = imgView;
    this.infoLiveStreamRL = infoLiveStreamRL;
    this.isLive = isLive;
    this.ivComment = ivComment;
    this.ivComment2 = ivComment2;
    this.ivLike = ivLike;
    this.ivSetting = ivSetting;
    this.ivStatistical = ivStatistical;
    this.line = line;
    this.lineTab = lineTab;
    this.liveStreamDescriptionRL = liveStreamDescriptionRL;
    this.liveStreamInfoTitleTV = liveStreamInfoTitleTV;
    this.liveStreamPageNameTV = liveStreamPageNameTV;
    this.liveStreamTitleTV = liveStreamTitleTV;
    this.llCommentTab = llCommentTab;
    this.llCustomerTab = llCustomerTab;
    this.llOrderTab = llOrderTab;
    this.llStatistical = llStatistical;
    this.llTab = llTab;
    this.llTabTitle = llTabTitle;
    this.productLine = productLine;
    this.rateLine = rateLine;
    this.rlAddPost = rlAddPost;
    this.rlBack = rlBack;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.rlOption = rlOption;
    this.rlPage = rlPage;
    this.saleLine = saleLine;
    this.setting = setting;
    this.settingLiveStreamLL = settingLiveStreamLL;
    this.statistical = statistical;
    this.thumbnailLiveStreamIV = thumbnailLiveStreamIV;
    this.tvCommentTab = tvCommentTab;
    this.tvCustomerTab = tvCustomerTab;
    this.tvOrderTab = tvOrderTab;
    this.txtAddPage = txtAddPage;
    this.vpContent = vpContent;
  }

  /**
   * The concrete binding implements this, storing the view model that layout expressions read.
   */
  public abstract void setViewModel(@Nullable DetailLiveStreamV3ViewModel viewModel);

  @Nullable
  public DetailLiveStreamV3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailLivestreamV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the root view is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLivestreamV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library looks up the binding registered for this layout id and returns it typed as this
    // abstract class.
    return ViewDataBinding.<DetailLivestreamV3LayoutBinding>inflateInternal(inflater, R.layout.detail_livestream_v3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLivestreamV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component; the caller must attach getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLivestreamV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached.
    return ViewDataBinding.<DetailLivestreamV3LayoutBinding>inflateInternal(inflater, R.layout.detail_livestream_v3_layout, null, false, component);
  }

  public static DetailLivestreamV3LayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from detail_livestream_v3_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailLivestreamV3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library chooses
    // the binding class by layout id.
    return (DetailLivestreamV3LayoutBinding)bind(component, view, R.layout.detail_livestream_v3_layout);
  }
}
