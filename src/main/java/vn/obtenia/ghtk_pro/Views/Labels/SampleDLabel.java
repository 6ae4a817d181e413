/*
 * Inflates the type D label layout for one package, fills in the barcode, order, shop and product
 * text, then hides parts according to the package's visibility flags. The five show fields, the
 * last binding and the last package are shared state: setVisibleFlag changes the fields, and
 * RefreshView applies them to the view that getView built most recently. One instance serves the
 * whole process.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.databinding.LabelTypeDLayoutBinding;

/**
 * Builds label_type_d_layout (the label without a shop logo) and keeps the last package and view so
 * the parts shown can change after building.
 */
public class SampleDLabel {

    private static SampleDLabel INSTANCE;
    private Context context;
    private boolean showBarCode = true;
    private boolean showShopName = true;
    private boolean showShopAddress = true;
    private boolean showProductionName = true;
    private boolean showNote = true;
    /**
     * Replaced on every getView call; RefreshView reads it to rebuild the product text.
     */
    com.bradenex.orderprocess.object.Package aPackage = new com.bradenex.orderprocess.object.Package();

    private LabelTypeDLayoutBinding binding;
    private View label;

    private SampleDLabel(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept. Later contexts are ignored.
     */
    public static SampleDLabel getINSTANCE(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SampleDLabel(context);
        }
        return INSTANCE;
    }

    /**
     * Five positional flags: barcode, shop name, shop address, products and note, as the label
     * settings' checkboxes of this template. Any character other than '0' means shown.
     */
    public void setVisibleFlag(String visibleFlag) {
        // visibleFlag must be non-null with at least five characters. For example, "01101" hides
        // the barcode and the products and shows the shop name, address and note.
        showBarCode = visibleFlag.charAt(0) != '0';
        showShopName = visibleFlag.charAt(1) != '0';
        showShopAddress = visibleFlag.charAt(2) != '0';
        showProductionName = visibleFlag.charAt(3) != '0';
        showNote = visibleFlag.charAt(4) != '0';
    }

    /**
     * getView must have run first. The barcode flag also decides whether the client id prefix
     * appears.
     */
    public void RefreshView() {
        // The separator line follows the barcode's visibility.
        binding.labelTypeDLayoutImgBarcode.setVisibility(showBarCode ? View.VISIBLE : View.GONE);
        binding.labelTypeDLayoutLine.setVisibility(showBarCode ? View.VISIBLE : View.GONE);
        binding.labelTypeDLayoutTxtShopName.setVisibility(showShopName ? View.VISIBLE : View.GONE);
        binding.labelTypeDLayoutTxtShopAddress.setVisibility(showShopAddress ? View.VISIBLE : View.GONE);
        binding.labelTypeDLayoutTxtProductionInfo.setVisibility(showProductionName ? View.VISIBLE : View.GONE);
        binding.labelTypeDLayoutTxtNote.setVisibility(showNote ? View.VISIBLE : View.GONE);
        binding.labelTypeDLayoutTxtProductionInfo.setText(productionInfo(aPackage, showBarCode));
    }

    public View getLabel() {
        return label;
    }

    public View getView(com.bradenex.orderprocess.object.Package aPackage) {
        // This is null only if the first getINSTANCE call passed a null context.
        if (context == null)
            return null;
        this.aPackage = aPackage;
        binding = LabelTypeDLayoutBinding.inflate(LayoutInflater.from(context));
        label = binding.getRoot();
        Bitmap bm = null;
        try {
            // An encoding failure leaves the barcode image as the layout gives it, and the order
            // text below is still set.
            bm = BitmapUtils.getINSTANCE().encodeAsBitmap(aPackage.order, BarcodeFormat.CODE_128, 385, 75);
        } catch (Exception ignored) {
        }
        if (bm != null)
            binding.labelTypeDLayoutImgBarcode.setImageBitmap(bm);
        binding.labelTypeDLayoutTxtOrder.setText(aPackage.order);
        binding.labelTypeDLayoutTxtShopName.setText(SharedPref.getAccountActive().getName());
        // A null address part is printed as the text null.
        binding.labelTypeDLayoutTxtShopAddress.setText(aPackage.pick_first_address + ", " + aPackage.pick_last_address);
        binding.labelTypeDLayoutTxtProductionInfo.setText(productionInfo(aPackage, true));
        binding.labelTypeDLayoutTxtNote.setText(aPackage.note);
        // A null, empty or "11111" value keeps every part shown.
        if (aPackage.labelComponentsAppear != null && aPackage.labelComponentsAppear.length() > 4
                && !aPackage.labelComponentsAppear.startsWith("11111")) {
            // Otherwise RefreshView is skipped, so the new view keeps the layout's visibility
            // while the fields may still hold flags from an earlier package, which a later
            // RefreshView would apply.
            setVisibleFlag(aPackage.labelComponentsAppear);
            RefreshView();
        }
        return label;
    }

    private static String productionInfo(com.bradenex.orderprocess.object.Package aPackage, boolean withClientId) {
        String info = "";
        // For example, client id "C1" with products A (quantity 2) and B (quantity 1) gives "C1: A
        // SL: 2, B SL: 1", where A and B are the products' full names.
        if (withClientId && aPackage.client_id != null && !aPackage.client_id.equals("")) {
            info = aPackage.client_id + ": ";
        }
        // productList must be non-null; an empty list leaves only the client id prefix, or an
        // empty string if there is none.
        for (int i = 0; i < aPackage.productList.size(); i++) {
            info += aPackage.productList.get(i).getFullName() + " SL: " + aPackage.productList.get(i).quantity;
            if (i < aPackage.productList.size() - 1)
                info += ", ";
        }
        return info;
    }
}
