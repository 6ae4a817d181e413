/*
 * Wraps the inflated label layout, a LinearLayout root holding a barcode image, a plain View, five
 * text views and one inner LinearLayout, in an object whose final fields give direct access to
 * each child. Callers either inflate the layout through an inflate overload or pass an existing
 * root to bind. Both paths end in bind, which looks up every child once and then either returns a
 * fully filled instance or throws. The fields are set once at construction, so a binding always
 * describes the view tree it was made from.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class LabelTypeDLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelTypeDLayoutImgBarcode;

  @NonNull
  public final View labelTypeDLayoutLine;

  @NonNull
  public final TextView labelTypeDLayoutTxtNote;

  @NonNull
  public final TextView labelTypeDLayoutTxtOrder;

  @NonNull
  public final TextView labelTypeDLayoutTxtProductionInfo;

  @NonNull
  public final TextView labelTypeDLayoutTxtShopAddress;

  @NonNull
  public final TextView labelTypeDLayoutTxtShopName;

  @NonNull
  public final LinearLayout viewGhtk;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private LabelTypeDLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView labelTypeDLayoutImgBarcode, @NonNull View labelTypeDLayoutLine,
      @NonNull TextView labelTypeDLayoutTxtNote, @NonNull TextView labelTypeDLayoutTxtOrder,
      @NonNull TextView labelTypeDLayoutTxtProductionInfo,
      @NonNull TextView labelTypeDLayoutTxtShopAddress, @NonNull TextView labelTypeDLayoutTxtShopName,
      @NonNull LinearLayout viewGhtk) {
    this.rootView = rootView;
    this.labelTypeDLayoutImgBarcode = labelTypeDLayoutImgBarcode;
    this.labelTypeDLayoutLine = labelTypeDLayoutLine;
    this.labelTypeDLayoutTxtNote = labelTypeDLayoutTxtNote;
    this.labelTypeDLayoutTxtOrder = labelTypeDLayoutTxtOrder;
    this.labelTypeDLayoutTxtProductionInfo = labelTypeDLayoutTxtProductionInfo;
    this.labelTypeDLayoutTxtShopAddress = labelTypeDLayoutTxtShopAddress;
    this.labelTypeDLayoutTxtShopName = labelTypeDLayoutTxtShopName;
    this.viewGhtk = viewGhtk;
  }

  /**
   * Returns the outer LinearLayout that bind received, not the parent it may have been attached
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LabelTypeDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTypeDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // still returning the layout's own root, which bind needs. When attachToParent is true, parent
    // is dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.label_type_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as a list item view, as long as it is a
   * LinearLayout containing all eight child ids.
   */
  @NonNull
  public static LabelTypeDLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; breaking out of this block
    // skips the return and falls through to the exception below.
    missingId: {
      id = R.id.label_type_d_layout_img_barcode;
      ImageView labelTypeDLayoutImgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutImgBarcode == null) {
        break missingId;
      }

      id = R.id.label_type_d_layout_line;
      View labelTypeDLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutLine == null) {
        break missingId;
      }

      id = R.id.label_type_d_layout_txt_note;
      TextView labelTypeDLayoutTxtNote = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutTxtNote == null) {
        break missingId;
      }

      id = R.id.label_type_d_layout_txt_order;
      TextView labelTypeDLayoutTxtOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutTxtOrder == null) {
        break missingId;
      }

      id = R.id.label_type_d_layout_txt_production_info;
      TextView labelTypeDLayoutTxtProductionInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutTxtProductionInfo == null) {
        break missingId;
      }

      id = R.id.label_type_d_layout_txt_shop_address;
      TextView labelTypeDLayoutTxtShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutTxtShopAddress == null) {
        break missingId;
      }

      id = R.id.label_type_d_layout_txt_shop_name;
      TextView labelTypeDLayoutTxtShopName = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeDLayoutTxtShopName == null) {
        break missingId;
      }

      id = R.id.viewGhtk;
      LinearLayout viewGhtk = ViewBindings.findChildViewById(rootView, id);
      if (viewGhtk == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root of another type surfaces as a
      // ClassCastException rather than as a missing-view error.
      return new LabelTypeDLayoutBinding((LinearLayout) rootView, labelTypeDLayoutImgBarcode,
          labelTypeDLayoutLine, labelTypeDLayoutTxtNote, labelTypeDLayoutTxtOrder,
          labelTypeDLayoutTxtProductionInfo, labelTypeDLayoutTxtShopAddress,
          labelTypeDLayoutTxtShopName, viewGhtk);
    }
    // Turns the numeric id into its full resource name; if the note text view were missing, the
    // message would end in vn.obtenia.ghtk_pro:id/label_type_d_layout_txt_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
