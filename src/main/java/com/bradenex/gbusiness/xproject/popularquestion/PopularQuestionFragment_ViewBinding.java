/*
 * Connects a PopularQuestionFragment's view fields to the views in a given root view, looked up by
 * resource id, and forwards clicks on six of those views to fragment methods. The constructor
 * finds every view. It stores each view that has a click handler, so that unbind can detach that
 * handler later. The order of calls is one construction and then one unbind. Calling unbind again
 * throws, because the stored target is what marks the bindings as live.
 */
package com.bradenex.gbusiness.xproject.popularquestion;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;

public class PopularQuestionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null until unbind, and unbind uses a null value to
   * detect bindings that were already cleared.
   */
  private PopularQuestionFragment target;

  /**
   * This field and the five below it hold the views that received click listeners. They are kept
   * only so that unbind can remove those listeners without looking the views up again.
   */
  private View galleryTvView;

  private View pickSortTypeView;

  private View actionSearchProductImagesView;

  private View productsImageTvView;

  private View llBackView;

  private View statusSearchViewTvView;

  /**
   * Each findRequired call throws if the id is missing from the source hierarchy. It puts the
   * quoted description into the error message, so a layout without one of these ids fails here
   * rather than later with a null field.
   */
  @UiThread
  public PopularQuestionFragment_ViewBinding(final PopularQuestionFragment target, View source) {
    this.target = target;

    // A scratch variable that is reused for every view needing both a field and a listener, or a
    // listener alone.
    View view;
    // The AsType lookups also cast to the given class, so a view of a different type in the layout
    // raises an error that names the field.
    target.rlBottomOptionGroupView = Utils.findRequiredViewAsType(source, R.id.bottom_actions_group_view_rl, "field 'rlBottomOptionGroupView'", LinearLayout.class);
    target.listAddQueston = Utils.findRequiredViewAsType(source, R.id.list, "field 'listAddQueston'", RecyclerView.class);
    target.btnSaveListQuestion = Utils.findRequiredViewAsType(source, R.id.save_list_question_bt, "field 'btnSaveListQuestion'", GhtkTextView.class);
    // This view is fetched without any cast, so any view type in the layout is accepted.
    target.mBottomSheetImagePopularQuestion = Utils.findRequiredView(source, R.id.bottom_sheet_attach_image_popular_questions, "field 'mBottomSheetImagePopularQuestion'");
    target.mActionCloseSelectImages = Utils.findRequiredViewAsType(source, R.id.action_close_rl, "field 'mActionCloseSelectImages'", RelativeLayout.class);
    target.mGallerySelectedCountTv = Utils.findRequiredViewAsType(source, R.id.gallery_selected_count_tv, "field 'mGallerySelectedCountTv'", TextView.class);
    target.mCoordinatorCustomLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorCustomLayout'", CoordinatorCustomLayout.class);
    target.mBackgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'mBackgroundView'");
    target.mAddNewQuestionIV = Utils.findRequiredViewAsType(source, R.id.add_new_question_iv, "field 'mAddNewQuestionIV'", ImageView.class);
    target.mPreviewQuestionIV = Utils.findRequiredViewAsType(source, R.id.preview_questions_iv, "field 'mPreviewQuestionIV'", ImageView.class);
    target.mTitleConfigQuestionTV = Utils.findRequiredViewAsType(source, R.id.title_config_questions_tv, "field 'mTitleConfigQuestionTV'", GhtkTextView.class);
    target.mHeaderBottomSheet = Utils.findRequiredViewAsType(source, R.id.header_bottom, "field 'mHeaderBottomSheet'", RelativeLayout.class);
    target.mRemoveQuestionIV = Utils.findRequiredViewAsType(source, R.id.remove_question_iv, "field 'mRemoveQuestionIV'", GhtkTextView.class);
    target.mNonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_ms, "field 'mNonSwipeableViewPager'", NonSwipeableViewPager.class);
    target.mSelectedAlbumRl = Utils.findRequiredView(source, R.id.pick_album_rl, "field 'mSelectedAlbumRl'");
    target.mAlbumNameTv = Utils.findRequiredViewAsType(source, R.id.album_name_tv, "field 'mAlbumNameTv'", TextView.class);
    // The lookup and the cast are done as separate steps because the same view also needs a click
    // listener. The description names both the field and the method, so that a lookup failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.gallery_tv, "field 'mGalleryTV' and method 'showGalleryFragment'");
    target.mGalleryTV = Utils.castView(view, R.id.gallery_tv, "field 'mGalleryTV'", GhtkTextView.class);
    galleryTvView = view;
    // A debouncing listener ignores repeated taps that arrive in quick succession, so the fragment
    // method is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGalleryFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_sort_type_rl, "field 'mProductContaninerLL' and method 'showFillter'");
    target.mProductContaninerLL = Utils.castView(view, R.id.pick_sort_type_rl, "field 'mProductContaninerLL'", LinearLayout.class);
    pickSortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFillter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_search_product_images_ll, "field 'mActionSearchProductImageLL' and method 'showSearchProductImageView'");
    target.mActionSearchProductImageLL = Utils.castView(view, R.id.action_search_product_images_ll, "field 'mActionSearchProductImageLL'", LinearLayout.class);
    actionSearchProductImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchProductImageView(p0);
      }
    });
    target.mViewActionImagePickerLL = Utils.findRequiredViewAsType(source, R.id.view_search_product_image_ll, "field 'mViewActionImagePickerLL'", LinearLayout.class);
    target.mSearchProductImageEDT = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mSearchProductImageEDT'", AutoCompleteTextView.class);
    target.mImageClearTextSearchIV = Utils.findRequiredViewAsType(source, R.id.image_clear_textsearch_iv, "field 'mImageClearTextSearchIV'", ImageView.class);
    target.mSortNameTV = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.products_image_tv, "field 'mProductImageTV' and method 'showProductsImageFragment'");
    target.mProductImageTV = Utils.castView(view, R.id.products_image_tv, "field 'mProductImageTV'", GhtkTextView.class);
    productsImageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductsImageFragment(p0);
      }
    });
    target.mViewActionImagePicker = Utils.findRequiredViewAsType(source, R.id.view_action_image_picker, "field 'mViewActionImagePicker'", LinearLayout.class);
    // This view has a click binding but no fragment field, so the local reference is the only one
    // that unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'close'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The handler takes no argument, so the clicked view is dropped before the call.
    view = Utils.findRequiredView(source, R.id.status_search_view_tv, "method 'hideViewSearchProductImage'");
    statusSearchViewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideViewSearchProductImage();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fragment fields and listeners
   * would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PopularQuestionFragment target = this.target;
    // A second unbind fails fast here instead of running into the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on views from a destroyed layout. Any later
    // use of them by the fragment will hit a null reference.
    target.rlBottomOptionGroupView = null;
    target.listAddQueston = null;
    target.btnSaveListQuestion = null;
    target.mBottomSheetImagePopularQuestion = null;
    target.mActionCloseSelectImages = null;
    target.mGallerySelectedCountTv = null;
    target.mCoordinatorCustomLayout = null;
    target.mBackgroundView = null;
    target.mAddNewQuestionIV = null;
    target.mPreviewQuestionIV = null;
    target.mTitleConfigQuestionTV = null;
    target.mHeaderBottomSheet = null;
    target.mRemoveQuestionIV = null;
    target.mNonSwipeableViewPager = null;
    target.mSelectedAlbumRl = null;
    target.mAlbumNameTv = null;
    target.mGalleryTV = null;
    target.mProductContaninerLL = null;
    target.mActionSearchProductImageLL = null;
    target.mViewActionImagePickerLL = null;
    target.mSearchProductImageEDT = null;
    target.mImageClearTextSearchIV = null;
    target.mSortNameTV = null;
    target.mProductImageTV = null;
    target.mViewActionImagePicker = null;

    // The listeners are anonymous classes that capture the fragment. Removing them stops the views
    // from keeping the fragment reachable.
    galleryTvView.setOnClickListener(null);
    galleryTvView = null;
    pickSortTypeView.setOnClickListener(null);
    pickSortTypeView = null;
    actionSearchProductImagesView.setOnClickListener(null);
    actionSearchProductImagesView = null;
    productsImageTvView.setOnClickListener(null);
    productsImageTvView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    statusSearchViewTvView.setOnClickListener(null);
    statusSearchViewTvView = null;
  }
}
