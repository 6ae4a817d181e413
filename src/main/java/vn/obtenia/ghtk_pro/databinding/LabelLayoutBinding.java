/*
 * Binds the label_layout hierarchy to thirty-four typed view fields plus its LinearLayout root,
 * checking at bind time that every one of them exists. inflate inflates without attaching,
 * optionally adds the root to parent, and passes it to bind. bind looks up the views one by one
 * inside the missingId block while keeping the id of the current lookup. It then either builds the
 * binding through the private constructor or leaves the block and throws with that id's name.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Views.TextView.NoPaddingTextView;

public final class LabelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and filled by bind casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grInfoPackage;

  @NonNull
  public final ImageView icBigSize;

  @NonNull
  public final ImageView icHangDeVo;

  @NonNull
  public final ImageView icHangNho;

  @NonNull
  public final ImageView icKoXepChong;

  @NonNull
  public final ImageView icNguyenHop;

  @NonNull
  public final ImageView icThuTin;

  @NonNull
  public final ImageView icThucPham;

  @NonNull
  public final ImageView icXepDungChieu;

  @NonNull
  public final ImageView iconEco;

  @NonNull
  public final TextView labelBrand;

  @NonNull
  public final ImageView labelLayoutBarcode;

  @NonNull
  public final ImageView labelLayoutIconF;

  @NonNull
  public final ImageView labelLayoutIconTruck;

  @NonNull
  public final ImageView labelLayoutImgLogo;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View labelLayoutLine;

  @NonNull
  public final View labelLayoutLineA;

  @NonNull
  public final LinearLayout labelLayoutLlCartTransport;

  @NonNull
  public final RelativeLayout labelLayoutLlPackageOrder;

  /**
   * Typed as NoPaddingTextView, so the layout must use that class or a subclass for this id, not a
   * plain TextView.
   */
  @NonNull
  public final NoPaddingTextView labelLayoutTxtCartAlias;

  @NonNull
  public final TextView labelLayoutTxtCreatedUsername;

  @NonNull
  public final TextView labelLayoutTxtCreatedWeight;

  @NonNull
  public final TextView labelLayoutTxtCustomerInfo;

  @NonNull
  public final TextView labelLayoutTxtOrder;

  @NonNull
  public final TextView labelLayoutTxtProductInfo;

  @NonNull
  public final RelativeLayout listMedal;

  @NonNull
  public final RelativeLayout listMedal2;

  @NonNull
  public final LinearLayout llCartAlias;

  /**
   * Typed as LinearLayoutCompat, unlike the plain LinearLayout fields, so a plain LinearLayout
   * under this id fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llIconTag;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView textTypeShop;

  @NonNull
  public final TextView tvHubInfo;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final LinearLayout viewGhtk;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private LabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout grInfoPackage,
      @NonNull ImageView icBigSize, @NonNull ImageView icHangDeVo, @NonNull ImageView icHangNho,
      @NonNull ImageView icKoXepChong, @NonNull ImageView icNguyenHop, @NonNull ImageView icThuTin,
      @NonNull ImageView icThucPham, @NonNull ImageView icXepDungChieu, @NonNull ImageView iconEco,
      @NonNull TextView labelBrand, @NonNull ImageView labelLayoutBarcode,
      @NonNull ImageView labelLayoutIconF, @NonNull ImageView labelLayoutIconTruck,
      @NonNull ImageView labelLayoutImgLogo, @NonNull View labelLayoutLine,
      @NonNull View labelLayoutLineA, @NonNull LinearLayout labelLayoutLlCartTransport,
      @NonNull RelativeLayout labelLayoutLlPackageOrder,
      @NonNull NoPaddingTextView labelLayoutTxtCartAlias,
      @NonNull TextView labelLayoutTxtCreatedUsername,
      @NonNull TextView labelLayoutTxtCreatedWeight,
      @NonNull TextView labelLayoutTxtCustomerInfo, @NonNull TextView labelLayoutTxtOrder,
      @NonNull TextView labelLayoutTxtProductInfo, @NonNull RelativeLayout listMedal,
      @NonNull RelativeLayout listMedal2, @NonNull LinearLayout llCartAlias,
      @NonNull LinearLayoutCompat llIconTag, @NonNull RelativeLayout llTop,
      @NonNull TextView textTypeShop, @NonNull TextView tvHubInfo, @NonNull TextView tvSelfName,
      @NonNull LinearLayout viewGhtk) {
    // All fields are final and set only here, so a binding keeps pointing at the views it was
    // built with.
    this.rootView = rootView;
    this.grInfoPackage = grInfoPackage;
    this.icBigSize = icBigSize;
    this.icHangDeVo = icHangDeVo;
    this.icHangNho = icHangNho;
    this.icKoXepChong = icKoXepChong;
    this.icNguyenHop = icNguyenHop;
    this.icThuTin = icThuTin;
    this.icThucPham = icThucPham;
    this.icXepDungChieu = icXepDungChieu;
    this.iconEco = iconEco;
    this.labelBrand = labelBrand;
    this.labelLayoutBarcode = labelLayoutBarcode;
    this.labelLayoutIconF = labelLayoutIconF;
    this.labelLayoutIconTruck = labelLayoutIconTruck;
    this.labelLayoutImgLogo = labelLayoutImgLogo;
    this.labelLayoutLine = labelLayoutLine;
    this.labelLayoutLineA = labelLayoutLineA;
    this.labelLayoutLlCartTransport = labelLayoutLlCartTransport;
    this.labelLayoutLlPackageOrder = labelLayoutLlPackageOrder;
    this.labelLayoutTxtCartAlias = labelLayoutTxtCartAlias;
    this.labelLayoutTxtCreatedUsername = labelLayoutTxtCreatedUsername;
    this.labelLayoutTxtCreatedWeight = labelLayoutTxtCreatedWeight;
    this.labelLayoutTxtCustomerInfo = labelLayoutTxtCustomerInfo;
    this.labelLayoutTxtOrder = labelLayoutTxtOrder;
    this.labelLayoutTxtProductInfo = labelLayoutTxtProductInfo;
    this.listMedal = listMedal;
    this.listMedal2 = listMedal2;
    this.llCartAlias = llCartAlias;
    this.llIconTag = llIconTag;
    this.llTop = llTop;
    this.textTypeShop = textTypeShop;
    this.tvHubInfo = tvHubInfo;
    this.tvSelfName = tvSelfName;
    this.viewGhtk = viewGhtk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which for inflate is the inflated
    // root rather than parent.
    return rootView;
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflate with attach would
    // return parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.label_layout, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate. It only checks and collects views in an existing hierarchy, so it can
   * wrap a root inflated elsewhere.
   */
  @NonNull
  public static LabelLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.gr_info_package;
      // findChildViewById searches the children of rootView and returns null when nothing matches,
      // and each null check below relies on that null.
      LinearLayout grInfoPackage = ViewBindings.findChildViewById(rootView, id);
      if (grInfoPackage == null) {
        // Leaving the labeled block skips every remaining lookup and the constructor call, and
        // goes to the error path after the block.
        break missingId;
      }

      id = R.id.icBigSize;
      ImageView icBigSize = ViewBindings.findChildViewById(rootView, id);
      if (icBigSize == null) {
        break missingId;
      }

      id = R.id.icHangDeVo;
      ImageView icHangDeVo = ViewBindings.findChildViewById(rootView, id);
      if (icHangDeVo == null) {
        break missingId;
      }

      id = R.id.icHangNho;
      ImageView icHangNho = ViewBindings.findChildViewById(rootView, id);
      if (icHangNho == null) {
        break missingId;
      }

      id = R.id.icKoXepChong;
      ImageView icKoXepChong = ViewBindings.findChildViewById(rootView, id);
      if (icKoXepChong == null) {
        break missingId;
      }

      id = R.id.icNguyenHop;
      ImageView icNguyenHop = ViewBindings.findChildViewById(rootView, id);
      if (icNguyenHop == null) {
        break missingId;
      }

      id = R.id.icThuTin;
      ImageView icThuTin = ViewBindings.findChildViewById(rootView, id);
      if (icThuTin == null) {
        // For example, if icThuTin is absent, the break here leaves id equal to R.id.icThuTin. The
        // lookups from icThucPham onward never run, and the exception message names icThuTin.
        break missingId;
      }

      id = R.id.icThucPham;
      ImageView icThucPham = ViewBindings.findChildViewById(rootView, id);
      if (icThucPham == null) {
        break missingId;
      }

      id = R.id.icXepDungChieu;
      ImageView icXepDungChieu = ViewBindings.findChildViewById(rootView, id);
      if (icXepDungChieu == null) {
        break missingId;
      }

      id = R.id.iconEco;
      ImageView iconEco = ViewBindings.findChildViewById(rootView, id);
      if (iconEco == null) {
        break missingId;
      }

      id = R.id.label_brand;
      // The result type is inferred from the variable, so a view found under this id that is not a
      // TextView raises ClassCastException here rather than the missing-view error.
      TextView labelBrand = ViewBindings.findChildViewById(rootView, id);
      if (labelBrand == null) {
        break missingId;
      }

      id = R.id.label_layout_barcode;
      ImageView labelLayoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutBarcode == null) {
        break missingId;
      }

      id = R.id.label_layout_icon_f;
      ImageView labelLayoutIconF = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutIconF == null) {
        break missingId;
      }

      id = R.id.label_layout_icon_truck;
      ImageView labelLayoutIconTruck = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutIconTruck == null) {
        break missingId;
      }

      id = R.id.label_layout_img_logo;
      ImageView labelLayoutImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutImgLogo == null) {
        break missingId;
      }

      id = R.id.label_layout_line;
      View labelLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutLine == null) {
        break missingId;
      }

      id = R.id.label_layout_line_a;
      View labelLayoutLineA = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutLineA == null) {
        break missingId;
      }

      id = R.id.label_layout_ll_cart_transport;
      LinearLayout labelLayoutLlCartTransport = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutLlCartTransport == null) {
        break missingId;
      }

      id = R.id.label_layout_ll_package_order;
      // Lookups run in the sequence written here, so when several views are absent, only the first
      // in this sequence is reported.
      RelativeLayout labelLayoutLlPackageOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutLlPackageOrder == null) {
        break missingId;
      }

      id = R.id.label_layout_txt_cart_alias;
      NoPaddingTextView labelLayoutTxtCartAlias = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutTxtCartAlias == null) {
        break missingId;
      }

      id = R.id.label_layout_txt_created_username;
      TextView labelLayoutTxtCreatedUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutTxtCreatedUsername == null) {
        break missingId;
      }

      // Each lookup is independent of the others, so reordering them changes only which absent
      // view is reported first, not the result when all are present.
      id = R.id.label_layout_txt_created_weight;
      TextView labelLayoutTxtCreatedWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutTxtCreatedWeight == null) {
        break missingId;
      }

      id = R.id.label_layout_txt_customer_info;
      TextView labelLayoutTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.label_layout_txt_order;
      TextView labelLayoutTxtOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutTxtOrder == null) {
        break missingId;
      }

      id = R.id.label_layout_txt_product_info;
      TextView labelLayoutTxtProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutTxtProductInfo == null) {
        break missingId;
      }

      id = R.id.listMedal;
      RelativeLayout listMedal = ViewBindings.findChildViewById(rootView, id);
      if (listMedal == null) {
        break missingId;
      }

      id = R.id.listMedal2;
      RelativeLayout listMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (listMedal2 == null) {
        break missingId;
      }

      id = R.id.llCartAlias;
      LinearLayout llCartAlias = ViewBindings.findChildViewById(rootView, id);
      if (llCartAlias == null) {
        break missingId;
      }

      id = R.id.llIconTag;
      LinearLayoutCompat llIconTag = ViewBindings.findChildViewById(rootView, id);
      if (llIconTag == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.text_type_shop;
      TextView textTypeShop = ViewBindings.findChildViewById(rootView, id);
      if (textTypeShop == null) {
        break missingId;
      }

      id = R.id.tvHubInfo;
      TextView tvHubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHubInfo == null) {
        break missingId;
      }

      // The resource id keeps its underscore spelling while the field uses camel case, and the
      // error message reports the resource spelling.
      id = R.id.tv_self_name;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.viewGhtk;
      // This is the last check, so reaching the return below means all thirty-four lookups found a
      // view.
      LinearLayout viewGhtk = ViewBindings.findChildViewById(rootView, id);
      if (viewGhtk == null) {
        break missingId;
      }

      // rootView itself was never checked against a type, so a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new LabelLayoutBinding((LinearLayout) rootView, grInfoPackage, icBigSize, icHangDeVo,
          icHangNho, icKoXepChong, icNguyenHop, icThuTin, icThucPham, icXepDungChieu, iconEco,
          labelBrand, labelLayoutBarcode, labelLayoutIconF, labelLayoutIconTruck,
          labelLayoutImgLogo, labelLayoutLine, labelLayoutLineA, labelLayoutLlCartTransport,
          labelLayoutLlPackageOrder, labelLayoutTxtCartAlias, labelLayoutTxtCreatedUsername,
          labelLayoutTxtCreatedWeight, labelLayoutTxtCustomerInfo, labelLayoutTxtOrder,
          labelLayoutTxtProductInfo, listMedal, listMedal2, llCartAlias, llIconTag, llTop,
          textTypeShop, tvHubInfo, tvSelfName, viewGhtk);
    }
    // Resolves the id to its full name, for example "vn.obtenia.ghtk_pro:id/icBigSize",
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a successful pass returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
