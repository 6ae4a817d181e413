/*
 * Builds the label_type_c2_layout label for a package as a singleton and hands view lookup and
 * data binding to SampleB2LabelViewHolder. A six-character flag string from the package decides
 * which parts are shown: setVisibleFlag turns it into booleans, and refreshView pushes them to the
 * holder. getView must run first, because refreshView and setShopLogo use the holder and view it
 * creates.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import vn.obtenia.ghtk_pro.R;

public class SampleB2Label {

    private static SampleB2Label INSTANCE;
    private Context context;
    private boolean showShopLogo;
    private boolean showBarCode;
    private boolean showShopName;
    private boolean showShopAddress;
    private boolean showProductionName;
    private boolean showNote;
    com.bradenex.orderprocess.object.Package aPackage = new com.bradenex.orderprocess.object.Package();

    private SampleB2LabelViewHolder viewHolder;
    private View label;

    private SampleB2Label(Context context) {
        this.context = context;
    }

    public static SampleB2Label getINSTANCE(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SampleB2Label(context);
        }
        return INSTANCE;
    }

    /**
     * Needs at least six characters. Each position maps, in order, to logo, barcode, shop name,
     * shop address, products and note, and only '0' hides a part; e.g. "101111" hides just the
     * barcode.
     */
    public void setVisibleFlag(String visibleFlag) {
        showShopLogo = visibleFlag.charAt(0) != '0';
        showBarCode = visibleFlag.charAt(1) != '0';
        showShopName = visibleFlag.charAt(2) != '0';
        showShopAddress = visibleFlag.charAt(3) != '0';
        showProductionName = visibleFlag.charAt(4) != '0';
        showNote = visibleFlag.charAt(5) != '0';
    }

    /**
     * All flags start false, so calling this before setVisibleFlag hides every part.
     */
    public void refreshView() {
        viewHolder.shopLogoDisplay(showShopLogo);
        viewHolder.barCodeDisplay(showBarCode);
        viewHolder.shopNameDisplay(showShopName);
        viewHolder.shopAddressDisplay(showShopAddress);
        viewHolder.productionDisplay(showProductionName);
        viewHolder.shopNoteDisplay(showNote);
        viewHolder.updateCustomerCode(aPackage, showBarCode);
    }

    public void setShopLogo(Bitmap shopLogo) {
        viewHolder.setImageShopLogo(shopLogo);
    }

    public View getLabel() {
        return label;
    }

    public View getView(com.bradenex.orderprocess.object.Package aPackage) {
        if (context == null)
            return null;
        this.aPackage = aPackage;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        label = inflater.inflate(R.layout.label_type_c2_layout, null);
        viewHolder = new SampleB2LabelViewHolder(label, context);
        // The flags are applied only when they are set and differ from "111111"; otherwise the
        // layout's default visibility stays. bindData runs afterwards and fills every field,
        // including the product and note text.
        if (aPackage.labelComponentsAppear != null && !aPackage.labelComponentsAppear.equals("") && !aPackage.labelComponentsAppear.equals("111111")) {
            setVisibleFlag(aPackage.labelComponentsAppear);
            refreshView();
        }
        viewHolder.bindData(aPackage);
        return label;

    }
}
