/*
 * Binds the views of the g_fragment_select_image_only_layout resource to typed fields, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first id that finds no view stops the lookups
 * and is reported through a NullPointerException naming that resource. The root is a LinearLayout
 * that also fills one of the public fields, so two references point at the same view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * the only way to obtain one is through inflate or bind.
 */
public final class GFragmentSelectImageOnlyLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionCloseRl;

  @NonNull
  public final LinearLayout actionImageView;

  @NonNull
  public final LinearLayout actionSearchProductImagesLl;

  @NonNull
  public final GhtkTextView albumNameTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RelativeLayout bodyBottomsheetRl;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheetAttachImagePopularQuestions;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final GhtkTextView galleryTv;

  @NonNull
  public final RelativeLayout headerBottom;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final RelativeLayout headerSelectImagesBottom;

  @NonNull
  public final ImageView imageClearTextsearchIv;

  @NonNull
  public final ImageView imageSearchGreenIvWshow;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final RecyclerView listMediaItemRv;

  @NonNull
  public final LinearLayout pickAlbumRl;

  @NonNull
  public final LinearLayout pickSortTypeRl;

  @NonNull
  public final GhtkTextView productsImageTv;

  @NonNull
  public final View shadowView;

  @NonNull
  public final GhtkTextView sortNameTv;

  @NonNull
  public final GhtkTextView statusSearchViewTv;

  @NonNull
  public final GhtkTextView statusSearchViewTv1;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout viewActionImagePicker;

  @NonNull
  public final NonSwipeableViewPager viewPagerMs;

  @NonNull
  public final LinearLayout viewSearchProductImageLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private GFragmentSelectImageOnlyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionCloseRl, @NonNull LinearLayout actionImageView,
      @NonNull LinearLayout actionSearchProductImagesLl, @NonNull GhtkTextView albumNameTv,
      @NonNull ImageView arrowIv, @NonNull RelativeLayout bodyBottomsheetRl,
      @NonNull LinearLayout bottomSheetAttachImagePopularQuestions,
      @NonNull AutoCompleteTextView edtSearch, @NonNull GhtkTextView galleryTv,
      @NonNull RelativeLayout headerBottom, @NonNull RelativeLayout headerRl,
      @NonNull RelativeLayout headerSelectImagesBottom, @NonNull ImageView imageClearTextsearchIv,
      @NonNull ImageView imageSearchGreenIvWshow, @NonNull ImageView imvSearch,
      @NonNull RecyclerView listMediaItemRv, @NonNull LinearLayout pickAlbumRl,
      @NonNull LinearLayout pickSortTypeRl, @NonNull GhtkTextView productsImageTv,
      @NonNull View shadowView, @NonNull GhtkTextView sortNameTv,
      @NonNull GhtkTextView statusSearchViewTv, @NonNull GhtkTextView statusSearchViewTv1,
      @NonNull View view1, @NonNull LinearLayout viewActionImagePicker,
      @NonNull NonSwipeableViewPager viewPagerMs, @NonNull LinearLayout viewSearchProductImageLl) {
    this.rootView = rootView;
    this.actionCloseRl = actionCloseRl;
    this.actionImageView = actionImageView;
    this.actionSearchProductImagesLl = actionSearchProductImagesLl;
    this.albumNameTv = albumNameTv;
    this.arrowIv = arrowIv;
    this.bodyBottomsheetRl = bodyBottomsheetRl;
    this.bottomSheetAttachImagePopularQuestions = bottomSheetAttachImagePopularQuestions;
    this.edtSearch = edtSearch;
    this.galleryTv = galleryTv;
    this.headerBottom = headerBottom;
    this.headerRl = headerRl;
    this.headerSelectImagesBottom = headerSelectImagesBottom;
    this.imageClearTextsearchIv = imageClearTextsearchIv;
    this.imageSearchGreenIvWshow = imageSearchGreenIvWshow;
    this.imvSearch = imvSearch;
    this.listMediaItemRv = listMediaItemRv;
    this.pickAlbumRl = pickAlbumRl;
    this.pickSortTypeRl = pickSortTypeRl;
    this.productsImageTv = productsImageTv;
    this.shadowView = shadowView;
    this.sortNameTv = sortNameTv;
    this.statusSearchViewTv = statusSearchViewTv;
    this.statusSearchViewTv1 = statusSearchViewTv1;
    this.view1 = view1;
    this.viewActionImagePicker = viewActionImagePicker;
    this.viewPagerMs = viewPagerMs;
    this.viewSearchProductImageLl = viewSearchProductImageLl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the layout's root, so callers can add it
   * to a parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from the layout file alone and the
   * caller must attach the view itself.
   */
  @NonNull
  public static GFragmentSelectImageOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static GFragmentSelectImageOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params for that
    // parent, yet LayoutInflater still returns the new root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.g_fragment_select_image_only_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id is reported here even when the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere; each lookup searches below rootView, and each child's
   * type comes from the variable it is assigned to, so a view of another class under a matching id
   * fails with ClassCastException rather than returning null.
   */
  @NonNull
  public static GFragmentSelectImageOnlyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives all failures a single exit: any break skips the constructor call and
    // falls to the error path below, with id still holding the lookup that failed. For example, a
    // tree lacking only shadow_view passes the first eighteen lookups and reports shadow_view;
    // when several views are missing, only the earliest in this order is named.
    missingId: {
      id = R.id.action_close_rl;
      RelativeLayout actionCloseRl = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseRl == null) {
        break missingId;
      }

      id = R.id.action_image_view;
      LinearLayout actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.action_search_product_images_ll;
      LinearLayout actionSearchProductImagesLl = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchProductImagesLl == null) {
        break missingId;
      }

      id = R.id.album_name_tv;
      GhtkTextView albumNameTv = ViewBindings.findChildViewById(rootView, id);
      if (albumNameTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.body_bottomsheet_rl;
      RelativeLayout bodyBottomsheetRl = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomsheetRl == null) {
        break missingId;
      }

      // This cast sits between lookups and sets no id, so it cannot trigger the missing-view path;
      // a root that is not a LinearLayout throws ClassCastException here, before edt_search is
      // checked.
      LinearLayout bottomSheetAttachImagePopularQuestions = (LinearLayout) rootView;

      id = R.id.edt_search;
      AutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      GhtkTextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.header_bottom;
      RelativeLayout headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.header_select_images_bottom;
      RelativeLayout headerSelectImagesBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectImagesBottom == null) {
        break missingId;
      }

      id = R.id.image_clear_textsearch_iv;
      ImageView imageClearTextsearchIv = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextsearchIv == null) {
        break missingId;
      }

      id = R.id.image_search_green_iv_wshow;
      ImageView imageSearchGreenIvWshow = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchGreenIvWshow == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.list_media_item_rv;
      RecyclerView listMediaItemRv = ViewBindings.findChildViewById(rootView, id);
      if (listMediaItemRv == null) {
        break missingId;
      }

      id = R.id.pick_album_rl;
      LinearLayout pickAlbumRl = ViewBindings.findChildViewById(rootView, id);
      if (pickAlbumRl == null) {
        break missingId;
      }

      id = R.id.pick_sort_type_rl;
      LinearLayout pickSortTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (pickSortTypeRl == null) {
        break missingId;
      }

      id = R.id.products_image_tv;
      GhtkTextView productsImageTv = ViewBindings.findChildViewById(rootView, id);
      if (productsImageTv == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.sort_name_tv;
      GhtkTextView sortNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sortNameTv == null) {
        break missingId;
      }

      id = R.id.status_search_view_tv;
      GhtkTextView statusSearchViewTv = ViewBindings.findChildViewById(rootView, id);
      if (statusSearchViewTv == null) {
        break missingId;
      }

      id = R.id.status_search_view_tv1;
      GhtkTextView statusSearchViewTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusSearchViewTv1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_action_image_picker;
      LinearLayout viewActionImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (viewActionImagePicker == null) {
        break missingId;
      }

      id = R.id.view_pager_ms;
      NonSwipeableViewPager viewPagerMs = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMs == null) {
        break missingId;
      }

      id = R.id.view_search_product_image_ll;
      LinearLayout viewSearchProductImageLl = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProductImageLl == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the root is passed twice, once as
      // rootView and once as bottomSheetAttachImagePopularQuestions.
      return new GFragmentSelectImageOnlyLayoutBinding((LinearLayout) rootView, actionCloseRl,
          actionImageView, actionSearchProductImagesLl, albumNameTv, arrowIv, bodyBottomsheetRl,
          bottomSheetAttachImagePopularQuestions, edtSearch, galleryTv, headerBottom, headerRl,
          headerSelectImagesBottom, imageClearTextsearchIv, imageSearchGreenIvWshow, imvSearch,
          listMediaItemRv, pickAlbumRl, pickSortTypeRl, productsImageTv, shadowView, sortNameTv,
          statusSearchViewTv, statusSearchViewTv1, view1, viewActionImagePicker, viewPagerMs,
          viewSearchProductImageLl);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message ends in something like id/view1 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no throws clause on bind, and an incomplete layout fails at
    // bind time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
