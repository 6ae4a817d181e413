/*
 * Gives typed access to the manager_order_fragment_v3 layout: a LinearLayout root and thirty
 * descendant views, each held in a final field. Both inflate overloads inflate the layout without
 * attaching it, add it to a parent if asked, and then hand the root to bind. bind looks up every
 * child id in a fixed order and passes the results to the private constructor. It stops at the
 * first id it cannot find and throws a NullPointerException naming that resource, so a returned
 * binding has every field set. Nothing changes after construction; callers only read the fields
 * and getRoot.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NonSwipeableViewPager;

import vn.obtenia.ghtk_pro.R;

/**
 * View binding for the layout resource manager_order_fragment_v3.xml.
 */
@SuppressWarnings("all")
public final class ManagerOrderFragmentV3Binding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts whatever view it
   * receives to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here down is filled once by the constructor with a view that bind
   * located by its resource id, and bind never builds the object while any of them is null, so
   * callers need no null checks.
   */
  @NonNull
  public final LinearLayout btnFilterProduct;

  @NonNull
  public final SegmentedButtonGroup buttonGroupRounded;

  /**
   * Declared as the custom NonSwipeableViewPager type, so the view with id content must be an
   * instance of it or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager content;

  @NonNull
  public final GhtkTextView countFilterChangeTv;

  @NonNull
  public final LinearLayout createOrderViewTr;

  @NonNull
  public final ImageView headerPackageListExportExcelIcon;

  @NonNull
  public final GhtkTextView headerPackageListTxtExportExcel;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final GhtkTextView labelOrderTv;

  @NonNull
  public final GhtkTextView textBbs;

  @NonNull
  public final GhtkTextView textBbsLabel;

  @NonNull
  public final GhtkTextView textCreateOrder;

  @NonNull
  public final GhtkTextView textExpress;

  @NonNull
  public final GhtkTextView textExpressLabel;

  @NonNull
  public final GhtkTextView textOrder;

  @NonNull
  public final GhtkTextView textViewCountSelect;

  @NonNull
  public final GhtkTextView textXFastLabel;

  @NonNull
  public final GhtkTextView textXfast;

  @NonNull
  public final GhtkTextView titleSearch;

  @NonNull
  public final RelativeLayout uncountReadRl;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewAction2;

  @NonNull
  public final LinearLayout viewBBS;

  @NonNull
  public final RelativeLayout viewCountOrderSelect;

  @NonNull
  public final LinearLayout viewExcel;

  @NonNull
  public final LinearLayout viewExpress;

  @NonNull
  public final LinearLayout viewListXfast;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final CardView viewTab;

  @NonNull
  public final LinearLayout viewUnSearch;

  /**
   * Private so instances come only from bind, which null-checks each of the thirty arguments
   * first. The parameter order must match the argument order in bind's final new expression: many
   * parameters share a type, so a swap would still compile and silently wire the wrong view to a
   * field.
   */
  private ManagerOrderFragmentV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFilterProduct, @NonNull SegmentedButtonGroup buttonGroupRounded,
      @NonNull NonSwipeableViewPager content, @NonNull GhtkTextView countFilterChangeTv,
      @NonNull LinearLayout createOrderViewTr, @NonNull ImageView headerPackageListExportExcelIcon,
      @NonNull GhtkTextView headerPackageListTxtExportExcel, @NonNull ImageView imvLoading,
      @NonNull GhtkTextView labelOrderTv, @NonNull GhtkTextView textBbs,
      @NonNull GhtkTextView textBbsLabel, @NonNull GhtkTextView textCreateOrder,
      @NonNull GhtkTextView textExpress, @NonNull GhtkTextView textExpressLabel,
      @NonNull GhtkTextView textOrder, @NonNull GhtkTextView textViewCountSelect,
      @NonNull GhtkTextView textXFastLabel, @NonNull GhtkTextView textXfast,
      @NonNull GhtkTextView titleSearch, @NonNull RelativeLayout uncountReadRl,
      @NonNull LinearLayout viewAction, @NonNull LinearLayout viewAction2,
      @NonNull LinearLayout viewBBS, @NonNull RelativeLayout viewCountOrderSelect,
      @NonNull LinearLayout viewExcel, @NonNull LinearLayout viewExpress,
      @NonNull LinearLayout viewListXfast, @NonNull LinearLayout viewSearch,
      @NonNull CardView viewTab, @NonNull LinearLayout viewUnSearch) {
    this.rootView = rootView;
    this.btnFilterProduct = btnFilterProduct;
    this.buttonGroupRounded = buttonGroupRounded;
    this.content = content;
    this.countFilterChangeTv = countFilterChangeTv;
    this.createOrderViewTr = createOrderViewTr;
    this.headerPackageListExportExcelIcon = headerPackageListExportExcelIcon;
    this.headerPackageListTxtExportExcel = headerPackageListTxtExportExcel;
    this.imvLoading = imvLoading;
    this.labelOrderTv = labelOrderTv;
    this.textBbs = textBbs;
    this.textBbsLabel = textBbsLabel;
    this.textCreateOrder = textCreateOrder;
    this.textExpress = textExpress;
    this.textExpressLabel = textExpressLabel;
    this.textOrder = textOrder;
    this.textViewCountSelect = textViewCountSelect;
    this.textXFastLabel = textXFastLabel;
    this.textXfast = textXfast;
    this.titleSearch = titleSearch;
    this.uncountReadRl = uncountReadRl;
    this.viewAction = viewAction;
    this.viewAction2 = viewAction2;
    this.viewBBS = viewBBS;
    this.viewCountOrderSelect = viewCountOrderSelect;
    this.viewExcel = viewExcel;
    this.viewExpress = viewExpress;
    this.viewListXfast = viewListXfast;
    this.viewSearch = viewSearch;
    this.viewTab = viewTab;
    this.viewUnSearch = viewUnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so adding it to a hierarchy places all
    // the bound children there as well.
    return rootView;
  }

  @NonNull
  public static ManagerOrderFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerOrderFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case. With attachment it would return the parent
    // rather than the layout's root, and bind would then search the wrong view, so attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.manager_order_fragment_v3, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; when it is false, a non-null parent only supplies layout parameters
    // for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerOrderFragmentV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skips the return and falls through to
    // the error code, while id keeps the value of the lookup that failed. For example, if text_bbs
    // is absent, the nine lookups before it succeed and the break happens with id equal to
    // R.id.text_bbs. The exception then reports that name even if later ids are also missing.
    missingId: {
      id = R.id.btn_filter_product;
      // findChildViewById returns null when no matching view exists. Its result is cast to the
      // declared type, so a view found under this id but of another class throws
      // ClassCastException instead of reaching the null check.
      LinearLayout btnFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProduct == null) {
        break missingId;
      }

      id = R.id.buttonGroupRounded;
      SegmentedButtonGroup buttonGroupRounded = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRounded == null) {
        break missingId;
      }

      id = R.id.content;
      NonSwipeableViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_filter_change_tv;
      GhtkTextView countFilterChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (countFilterChangeTv == null) {
        break missingId;
      }

      id = R.id.create_order_view_tr;
      LinearLayout createOrderViewTr = ViewBindings.findChildViewById(rootView, id);
      if (createOrderViewTr == null) {
        break missingId;
      }

      id = R.id.header_package_list_export_excel_icon;
      ImageView headerPackageListExportExcelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListExportExcelIcon == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_export_excel;
      GhtkTextView headerPackageListTxtExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtExportExcel == null) {
        break missingId;
      }

      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.label_order_tv;
      GhtkTextView labelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTv == null) {
        break missingId;
      }

      id = R.id.text_bbs;
      GhtkTextView textBbs = ViewBindings.findChildViewById(rootView, id);
      if (textBbs == null) {
        break missingId;
      }

      id = R.id.text_bbs_label;
      GhtkTextView textBbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBbsLabel == null) {
        break missingId;
      }

      id = R.id.textCreateOrder;
      GhtkTextView textCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCreateOrder == null) {
        break missingId;
      }

      id = R.id.text_express;
      GhtkTextView textExpress = ViewBindings.findChildViewById(rootView, id);
      if (textExpress == null) {
        break missingId;
      }

      id = R.id.text_express_label;
      GhtkTextView textExpressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textExpressLabel == null) {
        break missingId;
      }

      id = R.id.textOrder;
      GhtkTextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textViewCountSelect;
      GhtkTextView textViewCountSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountSelect == null) {
        break missingId;
      }

      id = R.id.text_XFast_label;
      GhtkTextView textXFastLabel = ViewBindings.findChildViewById(rootView, id);
      if (textXFastLabel == null) {
        break missingId;
      }

      id = R.id.text_xfast;
      GhtkTextView textXfast = ViewBindings.findChildViewById(rootView, id);
      if (textXfast == null) {
        break missingId;
      }

      id = R.id.titleSearch;
      GhtkTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.uncount_read_rl;
      RelativeLayout uncountReadRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadRl == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewAction2;
      LinearLayout viewAction2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAction2 == null) {
        break missingId;
      }

      id = R.id.view_BBS;
      LinearLayout viewBBS = ViewBindings.findChildViewById(rootView, id);
      if (viewBBS == null) {
        break missingId;
      }

      id = R.id.viewCountOrderSelect;
      RelativeLayout viewCountOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewCountOrderSelect == null) {
        break missingId;
      }

      id = R.id.viewExcel;
      LinearLayout viewExcel = ViewBindings.findChildViewById(rootView, id);
      if (viewExcel == null) {
        break missingId;
      }

      id = R.id.view_express;
      LinearLayout viewExpress = ViewBindings.findChildViewById(rootView, id);
      if (viewExpress == null) {
        break missingId;
      }

      id = R.id.viewListXfast;
      LinearLayout viewListXfast = ViewBindings.findChildViewById(rootView, id);
      if (viewListXfast == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTab;
      CardView viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.viewUnSearch;
      LinearLayout viewUnSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSearch == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The root is cast to LinearLayout here, so
      // binding a view of any other type throws ClassCastException.
      return new ManagerOrderFragmentV3Binding((LinearLayout) rootView, btnFilterProduct,
          buttonGroupRounded, content, countFilterChangeTv, createOrderViewTr,
          headerPackageListExportExcelIcon, headerPackageListTxtExportExcel, imvLoading,
          labelOrderTv, textBbs, textBbsLabel, textCreateOrder, textExpress, textExpressLabel,
          textOrder, textViewCountSelect, textXFastLabel, textXfast, titleSearch, uncountReadRl,
          viewAction, viewAction2, viewBBS, viewCountOrderSelect, viewExcel, viewExpress,
          viewListXfast, viewSearch, viewTab, viewUnSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so a caller that wants to recover
    // from a layout lacking one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
