/*
 * Binds one inflated layout, whose root must be a FrameLayout, to 34 typed child views held in
 * final public fields, so callers reach each child without searching the tree again. An instance
 * comes from inflate, which inflates R.layout.layout_pack_package and passes the root to bind, or
 * from bind applied directly to a view that was already inflated. bind is the only caller of the
 * private constructor, and it calls it only after every child id has been found. If any child is
 * absent, no binding is built and bind throws with the name of the first missing id. The fields
 * never change after construction, so a binding stays tied to the view tree it was made from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Use the static factory methods to create instances of LayoutPackPackageBinding.
 */
public final class LayoutPackPackageBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to FrameLayout inside bind. If the layout root is some
   * other class, that cast throws ClassCastException, and it does so only after all 34 child
   * lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton layoutPackPackageBtnBack;

  @NonNull
  public final ImageButton layoutPackPackageImgBack;

  @NonNull
  public final ImageView layoutPackPackageImgBooksStationery;

  @NonNull
  public final ImageView layoutPackPackageImgChildrenFamily;

  @NonNull
  public final ImageView layoutPackPackageImgComputerTech;

  @NonNull
  public final ImageView layoutPackPackageImgCosmetic;

  @NonNull
  public final ImageView layoutPackPackageImgFashion;

  @NonNull
  public final ImageView layoutPackPackageImgFoodOther;

  @NonNull
  public final ImageView layoutPackPackageImgTitleBookStationary;

  @NonNull
  public final ImageView layoutPackPackageImgTitleComputerTech;

  @NonNull
  public final ImageView layoutPackPackageImgTitleFamilyChildren;

  @NonNull
  public final ImageView layoutPackPackageImgTitleFoodOther;

  @NonNull
  public final LinearLayout layoutPackPackageLlBookStationery;

  @NonNull
  public final LinearLayout layoutPackPackageLlChildrenChildren;

  @NonNull
  public final LinearLayout layoutPackPackageLlComputerTech;

  @NonNull
  public final LinearLayout layoutPackPackageLlDetailContent;

  @NonNull
  public final LinearLayout layoutPackPackageLlFashionCosmetic;

  @NonNull
  public final LinearLayout layoutPackPackageLlFoodOther;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtBooksStationery;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtChildrenFamily;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtComputerTech;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtCosmetic;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtFashion;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtFoodOther;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtLiquid;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtLoading;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtMoreDescriptionPackPackage;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtTitleBookStationary;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtTitleComputerTech;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtTitleFamilyChildren;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtTitleFashionCosmetic;

  @NonNull
  public final GhtkTextView layoutPackPackageTxtTitleFoodOther;

  @NonNull
  public final WebView layoutPackPackageWebContent;

  /**
   * Its id uses the prefix layout_package_ instead of layout_pack_package_, which every other
   * child id uses, so a search of ids by the common prefix would miss this view.
   */
  @NonNull
  public final ImageView layoutPackageImgIconFashionComsetic;

  /**
   * Takes views that bind has already checked for null and only stores them, with no validation of
   * its own. It is private, so a maintainer who adds a child view must add it to the fields, to
   * this parameter list and to the lookup sequence in bind.
   */
  private LayoutPackPackageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton layoutPackPackageBtnBack, @NonNull ImageButton layoutPackPackageImgBack,
      @NonNull ImageView layoutPackPackageImgBooksStationery,
      @NonNull ImageView layoutPackPackageImgChildrenFamily,
      @NonNull ImageView layoutPackPackageImgComputerTech,
      @NonNull ImageView layoutPackPackageImgCosmetic, @NonNull ImageView layoutPackPackageImgFashion,
      @NonNull ImageView layoutPackPackageImgFoodOther,
      @NonNull ImageView layoutPackPackageImgTitleBookStationary,
      @NonNull ImageView layoutPackPackageImgTitleComputerTech,
      @NonNull ImageView layoutPackPackageImgTitleFamilyChildren,
      @NonNull ImageView layoutPackPackageImgTitleFoodOther,
      @NonNull LinearLayout layoutPackPackageLlBookStationery,
      @NonNull LinearLayout layoutPackPackageLlChildrenChildren,
      @NonNull LinearLayout layoutPackPackageLlComputerTech,
      @NonNull LinearLayout layoutPackPackageLlDetailContent,
      @NonNull LinearLayout layoutPackPackageLlFashionCosmetic,
      @NonNull LinearLayout layoutPackPackageLlFoodOther,
      @NonNull GhtkTextView layoutPackPackageTxtBooksStationery,
      @NonNull GhtkTextView layoutPackPackageTxtChildrenFamily,
      @NonNull GhtkTextView layoutPackPackageTxtComputerTech,
      @NonNull GhtkTextView layoutPackPackageTxtCosmetic,
      @NonNull GhtkTextView layoutPackPackageTxtFashion,
      @NonNull GhtkTextView layoutPackPackageTxtFoodOther,
      @NonNull GhtkTextView layoutPackPackageTxtLiquid,
      @NonNull GhtkTextView layoutPackPackageTxtLoading,
      @NonNull GhtkTextView layoutPackPackageTxtMoreDescriptionPackPackage,
      @NonNull GhtkTextView layoutPackPackageTxtTitleBookStationary,
      @NonNull GhtkTextView layoutPackPackageTxtTitleComputerTech,
      @NonNull GhtkTextView layoutPackPackageTxtTitleFamilyChildren,
      @NonNull GhtkTextView layoutPackPackageTxtTitleFashionCosmetic,
      @NonNull GhtkTextView layoutPackPackageTxtTitleFoodOther,
      @NonNull WebView layoutPackPackageWebContent,
      @NonNull ImageView layoutPackageImgIconFashionComsetic) {
    // Each field is final and is assigned exactly once here, so the order of these assignments has
    // no effect.
    this.rootView = rootView;
    this.layoutPackPackageBtnBack = layoutPackPackageBtnBack;
    this.layoutPackPackageImgBack = layoutPackPackageImgBack;
    this.layoutPackPackageImgBooksStationery = layoutPackPackageImgBooksStationery;
    this.layoutPackPackageImgChildrenFamily = layoutPackPackageImgChildrenFamily;
    this.layoutPackPackageImgComputerTech = layoutPackPackageImgComputerTech;
    this.layoutPackPackageImgCosmetic = layoutPackPackageImgCosmetic;
    this.layoutPackPackageImgFashion = layoutPackPackageImgFashion;
    this.layoutPackPackageImgFoodOther = layoutPackPackageImgFoodOther;
    this.layoutPackPackageImgTitleBookStationary = layoutPackPackageImgTitleBookStationary;
    this.layoutPackPackageImgTitleComputerTech = layoutPackPackageImgTitleComputerTech;
    this.layoutPackPackageImgTitleFamilyChildren = layoutPackPackageImgTitleFamilyChildren;
    this.layoutPackPackageImgTitleFoodOther = layoutPackPackageImgTitleFoodOther;
    this.layoutPackPackageLlBookStationery = layoutPackPackageLlBookStationery;
    this.layoutPackPackageLlChildrenChildren = layoutPackPackageLlChildrenChildren;
    this.layoutPackPackageLlComputerTech = layoutPackPackageLlComputerTech;
    this.layoutPackPackageLlDetailContent = layoutPackPackageLlDetailContent;
    this.layoutPackPackageLlFashionCosmetic = layoutPackPackageLlFashionCosmetic;
    this.layoutPackPackageLlFoodOther = layoutPackPackageLlFoodOther;
    this.layoutPackPackageTxtBooksStationery = layoutPackPackageTxtBooksStationery;
    this.layoutPackPackageTxtChildrenFamily = layoutPackPackageTxtChildrenFamily;
    this.layoutPackPackageTxtComputerTech = layoutPackPackageTxtComputerTech;
    this.layoutPackPackageTxtCosmetic = layoutPackPackageTxtCosmetic;
    this.layoutPackPackageTxtFashion = layoutPackPackageTxtFashion;
    this.layoutPackPackageTxtFoodOther = layoutPackPackageTxtFoodOther;
    this.layoutPackPackageTxtLiquid = layoutPackPackageTxtLiquid;
    this.layoutPackPackageTxtLoading = layoutPackPackageTxtLoading;
    this.layoutPackPackageTxtMoreDescriptionPackPackage = layoutPackPackageTxtMoreDescriptionPackPackage;
    this.layoutPackPackageTxtTitleBookStationary = layoutPackPackageTxtTitleBookStationary;
    this.layoutPackPackageTxtTitleComputerTech = layoutPackPackageTxtTitleComputerTech;
    this.layoutPackPackageTxtTitleFamilyChildren = layoutPackPackageTxtTitleFamilyChildren;
    this.layoutPackPackageTxtTitleFashionCosmetic = layoutPackPackageTxtTitleFashionCosmetic;
    this.layoutPackPackageTxtTitleFoodOther = layoutPackPackageTxtTitleFoodOther;
    this.layoutPackPackageWebContent = layoutPackPackageWebContent;
    this.layoutPackageImgIconFashionComsetic = layoutPackageImgIconFashionComsetic;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get a typed
   * root without casting it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater creates no
   * LayoutParams for the root, so whoever adds the root to a container later must supply them.
   */
  @NonNull
  public static LayoutPackPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * With a parent and attachToParent false, the parent only shapes the root's LayoutParams, and
   * the caller adds the root itself.
   */
  @NonNull
  public static LayoutPackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the new root, and bind would then search the parent's tree and cast the parent to
    // FrameLayout. Attaching by hand afterwards still keeps the LayoutParams that the inflater
    // built from parent.
    View root = inflater.inflate(R.layout.layout_pack_package, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, using the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // Returns the complete binding, or throws NullPointerException if a required child is missing
    // from the inflated tree.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 34 ids, not only on views made by inflate.
   * ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, and otherwise
   * searches the root's children, so a match on the root itself does not count. Each lookup is a
   * separate tree search.
   */
  @NonNull
  public static LayoutPackPackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break missingId jumps past the return to the throw that follows the block. The later
    // local String named missingId compiles without conflict, because labels and variables live in
    // separate namespaces.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still holds the id that just
      // failed. For example, if btn_back is found and img_back is not, id equals
      // R.id.layout_pack_package_img_back when control leaves the block.
      id = R.id.layout_pack_package_btn_back;
      // The generic result is cast to the declared type of the variable at this assignment. A view
      // that has the right id but the wrong class therefore raises ClassCastException here, not
      // the missing-view message.
      ImageButton layoutPackPackageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageBtnBack == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_back;
      ImageButton layoutPackPackageImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgBack == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_books_stationery;
      ImageView layoutPackPackageImgBooksStationery = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgBooksStationery == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_children_family;
      ImageView layoutPackPackageImgChildrenFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgChildrenFamily == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_computer_tech;
      ImageView layoutPackPackageImgComputerTech = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgComputerTech == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_cosmetic;
      ImageView layoutPackPackageImgCosmetic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgCosmetic == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_fashion;
      ImageView layoutPackPackageImgFashion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgFashion == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_food_other;
      ImageView layoutPackPackageImgFoodOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgFoodOther == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_title_book_stationary;
      ImageView layoutPackPackageImgTitleBookStationary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgTitleBookStationary == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_title_computer_tech;
      ImageView layoutPackPackageImgTitleComputerTech = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgTitleComputerTech == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_title_family_children;
      ImageView layoutPackPackageImgTitleFamilyChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgTitleFamilyChildren == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_img_title_food_other;
      ImageView layoutPackPackageImgTitleFoodOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageImgTitleFoodOther == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_ll_book_stationery;
      LinearLayout layoutPackPackageLlBookStationery = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageLlBookStationery == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_ll_children_children;
      LinearLayout layoutPackPackageLlChildrenChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageLlChildrenChildren == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_ll_computer_tech;
      LinearLayout layoutPackPackageLlComputerTech = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageLlComputerTech == null) {
        break missingId;
      }

      // The same required check applies to container views as to leaf views. If a layout variant
      // leaves this container out, the binding fails here even though the views inside it are
      // looked up separately.
      id = R.id.layout_pack_package_ll_detail_content;
      LinearLayout layoutPackPackageLlDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageLlDetailContent == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_ll_fashion_cosmetic;
      LinearLayout layoutPackPackageLlFashionCosmetic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageLlFashionCosmetic == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_ll_food_other;
      LinearLayout layoutPackPackageLlFoodOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageLlFoodOther == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_books_stationery;
      GhtkTextView layoutPackPackageTxtBooksStationery = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtBooksStationery == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_children_family;
      GhtkTextView layoutPackPackageTxtChildrenFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtChildrenFamily == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_computer_tech;
      GhtkTextView layoutPackPackageTxtComputerTech = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtComputerTech == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_cosmetic;
      GhtkTextView layoutPackPackageTxtCosmetic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtCosmetic == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_fashion;
      GhtkTextView layoutPackPackageTxtFashion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtFashion == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_food_other;
      GhtkTextView layoutPackPackageTxtFoodOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtFoodOther == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_liquid;
      GhtkTextView layoutPackPackageTxtLiquid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtLiquid == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_loading;
      GhtkTextView layoutPackPackageTxtLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtLoading == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_more_description_pack_package;
      GhtkTextView layoutPackPackageTxtMoreDescriptionPackPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtMoreDescriptionPackPackage == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_title_book_stationary;
      GhtkTextView layoutPackPackageTxtTitleBookStationary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtTitleBookStationary == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_title_computer_tech;
      GhtkTextView layoutPackPackageTxtTitleComputerTech = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtTitleComputerTech == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_title_family_children;
      GhtkTextView layoutPackPackageTxtTitleFamilyChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtTitleFamilyChildren == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_title_fashion_cosmetic;
      GhtkTextView layoutPackPackageTxtTitleFashionCosmetic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtTitleFashionCosmetic == null) {
        break missingId;
      }

      id = R.id.layout_pack_package_txt_title_food_other;
      GhtkTextView layoutPackPackageTxtTitleFoodOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageTxtTitleFoodOther == null) {
        break missingId;
      }

      // The WebView is found the same way as the other children. It gets no set-up here, so any
      // configuration of it is left to the caller.
      id = R.id.layout_pack_package_web_content;
      WebView layoutPackPackageWebContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackPackageWebContent == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 34 children exist, and control reaches the
      // constructor call below.
      id = R.id.layout_package_img_icon_fashion_comsetic;
      ImageView layoutPackageImgIconFashionComsetic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageImgIconFashionComsetic == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as ImageView or GhtkTextView, so swapping two of them would still compile but would wire
      // the wrong views to the fields. The FrameLayout cast of rootView happens here.
      return new LayoutPackPackageBinding((FrameLayout) rootView, layoutPackPackageBtnBack,
          layoutPackPackageImgBack, layoutPackPackageImgBooksStationery,
          layoutPackPackageImgChildrenFamily, layoutPackPackageImgComputerTech,
          layoutPackPackageImgCosmetic, layoutPackPackageImgFashion, layoutPackPackageImgFoodOther,
          layoutPackPackageImgTitleBookStationary, layoutPackPackageImgTitleComputerTech,
          layoutPackPackageImgTitleFamilyChildren, layoutPackPackageImgTitleFoodOther,
          layoutPackPackageLlBookStationery, layoutPackPackageLlChildrenChildren,
          layoutPackPackageLlComputerTech, layoutPackPackageLlDetailContent,
          layoutPackPackageLlFashionCosmetic, layoutPackPackageLlFoodOther,
          layoutPackPackageTxtBooksStationery, layoutPackPackageTxtChildrenFamily,
          layoutPackPackageTxtComputerTech, layoutPackPackageTxtCosmetic, layoutPackPackageTxtFashion,
          layoutPackPackageTxtFoodOther, layoutPackPackageTxtLiquid, layoutPackPackageTxtLoading,
          layoutPackPackageTxtMoreDescriptionPackPackage, layoutPackPackageTxtTitleBookStationary,
          layoutPackPackageTxtTitleComputerTech, layoutPackPackageTxtTitleFamilyChildren,
          layoutPackPackageTxtTitleFashionCosmetic, layoutPackPackageTxtTitleFoodOther,
          layoutPackPackageWebContent, layoutPackageImgIconFashionComsetic);
    }
    // Only a break reaches this line, and every break follows an assignment to id, so id always
    // names the first view not found. The message reads like "Missing required view with ID:
    // com.bradenex.orderprocess:id/layout_pack_package_web_content".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, not later at the first use of a field. Callers that want
    // to tolerate such a layout have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
