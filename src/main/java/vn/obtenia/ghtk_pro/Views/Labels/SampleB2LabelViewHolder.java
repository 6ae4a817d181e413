/*
 * Looks up the child views of one inflated label_type_c2_layout label and offers show/hide methods
 * for each part, plus two binding methods. The display methods also manage a separator line shared
 * by the logo and the barcode: it is shown when either is shown and hidden once both are hidden.
 * bindData fills every field from a package, while updateCustomerCode rewrites only the product
 * and note text and drops the client prefix when the barcode is hidden.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

class SampleB2LabelViewHolder {

    private ImageView imgShopLogo;
    private ImageView imgBarcode;
    private TextView txtAlias;
    private TextView txtShopName;
    private TextView txtShopAddress;
    private TextView txtProductionInfo;
    private TextView txtNote;
    private Context mContext;
    private LinearLayout llBarcode;
    private LinearLayout llShopFigure;
    private View line;

    public SampleB2LabelViewHolder(View view, Context context) {
        this.mContext = context;
        imgShopLogo = view.findViewById(R.id.label_type_c2_layout_img_shop_logo);
        imgBarcode = view.findViewById(R.id.label_type_c2_layout_img_barcode);
        txtAlias = view.findViewById(R.id.label_type_c2_layout_txt_package_alias);
        txtShopName = view.findViewById(R.id.label_type_c2_layout_txt_shop_name);
        txtShopAddress = view.findViewById(R.id.label_type_c2_layout_txt_shop_address);
        txtProductionInfo = view.findViewById(R.id.label_type_c2_layout_txt_production_info);
        txtNote = view.findViewById(R.id.label_type_c2_layout_txt_note);
        llBarcode = view.findViewById(R.id.label_type_c2_layout_ll_barcode);
        llShopFigure = view.findViewById(R.id.label_type_c2_layout_ll_shop_figure);
        line = view.findViewById(R.id.label_type_c2_layout_line_a);
    }

    /**
     * A null bitmap leaves the current logo image in place.
     */
    public void setImageShopLogo(Bitmap bmShopLogo) {

        if (bmShopLogo != null) {
            imgShopLogo.setImageBitmap(bmShopLogo);
        }
    }

    /**
     * Showing the logo also shows the separator line. Hiding the logo hides the line only when the
     * barcode block is already gone, so the line stays while the barcode is visible.
     */
    public void shopLogoDisplay(boolean isShopLogoVisibility) {
        if (isShopLogoVisibility) {
            imgShopLogo.setVisibility(View.VISIBLE);
            if (line.getVisibility() == View.GONE) {
                line.setVisibility(View.VISIBLE);
            }
        } else {
            if (llBarcode.getVisibility() == View.GONE)
                line.setVisibility(View.GONE);
            imgShopLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors shopLogoDisplay: the line is hidden only when the logo is already gone. refreshView
     * calls this after shopLogoDisplay, so when both parts are hidden this call finds the logo
     * gone and hides the line.
     */
    public void barCodeDisplay(boolean isBarCodeVisibility) {
        if (isBarCodeVisibility) {
            llBarcode.setVisibility(View.VISIBLE);
            if (line.getVisibility() == View.GONE) {
                line.setVisibility(View.VISIBLE);
            }
        } else {
            if (imgShopLogo.getVisibility() == View.GONE)
                line.setVisibility(View.GONE);
            llBarcode.setVisibility(View.GONE);
        }
    }

    public void shopNameDisplay(boolean isShopNameVisibility) {
        if (isShopNameVisibility) {
            txtShopName.setVisibility(View.VISIBLE);
        } else {
            txtShopName.setVisibility(View.GONE);
        }
    }

    public void shopAddressDisplay(boolean isShopAddressVisibility) {
        if (isShopAddressVisibility) {
            txtShopAddress.setVisibility(View.VISIBLE);
        } else {
            txtShopAddress.setVisibility(View.GONE);
        }
    }

    public void productionDisplay(boolean isProductionVisibility) {
        if (isProductionVisibility) {
            txtProductionInfo.setVisibility(View.VISIBLE);
        } else {
            txtProductionInfo.setVisibility(View.GONE);
        }
    }

    public void shopNoteDisplay(boolean isShopNoteVisibility) {
        if (isShopNoteVisibility) {
            txtNote.setVisibility(View.VISIBLE);
        } else {
            txtNote.setVisibility(View.GONE);
        }
    }

    /**
     * Draws a CODE_128 barcode of the order code at 385 by 75, with encoding errors swallowed. The
     * shop name comes from the active account rather than the package, and the pickup address
     * joins the first and last address with ", ".
     */
    public void bindData(com.bradenex.orderprocess.object.Package aPackage) {
        if (aPackage.shopLogo != null)
            imgShopLogo.setImageBitmap(aPackage.shopLogo);
        Bitmap bm = null;
        try {
            bm = BitmapUtils.getINSTANCE().encodeAsBitmap(aPackage.order, BarcodeFormat.CODE_128, 385, 75);
        } catch (Exception ignored) {
        }
        if (bm != null)
            imgBarcode.setImageBitmap(bm);
        txtAlias.setText(aPackage.order);
        String shop_name = SharedPref.getAccountActive().getName();
        txtShopName.setText(shop_name);
        String pickUpAddress = aPackage.pick_first_address + ", " + aPackage.pick_last_address;
        txtShopAddress.setText(pickUpAddress);
        // The product line is "client_id: " when client_id is non-empty, then "full name SL:
        // quantity" for each product, separated by ", ".
        String clientId = "";
        if (!aPackage.client_id.equals("")) {
            clientId = aPackage.client_id + ": ";
        }
        if (aPackage.productList.size() > 0) {
            for (int i = 0; i < aPackage.productList.size(); i++) {
                clientId += aPackage.productList.get(i).getFullName() + " SL: " + aPackage.productList.get(i).quantity;
                if (i < aPackage.productList.size() - 1)
                    clientId += ", ";
            }
        }
        txtProductionInfo.setText(clientId);
        txtNote.setText(aPackage.note);
    }

    /**
     * Builds the same product line as bindData, except the client prefix is added only while the
     * barcode is shown; e.g. client "K9" with the barcode hidden gives just "Shirt SL: 2". The
     * note text is set again as well.
     */
    public void updateCustomerCode(com.bradenex.orderprocess.object.Package aPackage, boolean isBarCodeVisibility) {
        String clientId = "";
        if (!aPackage.client_id.equals("") && isBarCodeVisibility) {
            clientId = aPackage.client_id + ": ";
        }
        if (aPackage.productList.size() > 0) {
            for (int i = 0; i < aPackage.productList.size(); i++) {
                clientId += aPackage.productList.get(i).getFullName() + " SL: " + aPackage.productList.get(i).quantity;
                if (i < aPackage.productList.size() - 1)
                    clientId += ", ";
            }
        }
        txtProductionInfo.setText(clientId);
        txtNote.setText(aPackage.note);
    }
}
