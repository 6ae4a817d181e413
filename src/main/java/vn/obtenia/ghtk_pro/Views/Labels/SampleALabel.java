/*
 * Builds one printable shipping label view for a package from the label_type_b_layout layout,
 * using a process-wide singleton that keeps the first Context it was given. getView inflates the
 * layout, gathers its child views into a SampleAViewHolder and passes that holder to
 * bindData2View. bindData2View fills in the barcode, order code, sorting-cart alias, shop name,
 * customer address line and product line. highlightTextPart colors the zone part of the cart alias
 * while the package is being sorted.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.google.zxing.BarcodeFormat;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class SampleALabel {

    /**
     * Single shared instance, created on the first getInstance call and never replaced.
     */
    private static SampleALabel INSTANCE;
    private Context context;

    private SampleALabel(Context context) {
        this.context = context;
    }

    /**
     * Returns the shared label builder; only the context from the first call is kept, and later
     * context arguments are ignored.
     */
    public static SampleALabel getInstance(Context context) {
        if (INSTANCE == null)
            INSTANCE = new SampleALabel(context);
        return INSTANCE;
    }

    /**
     * Inflates a fresh label view on every call, so each package gets its own view, and returns
     * null when no context is held. When aPackage is null, bindData2View skips binding and the
     * view is returned with its layout defaults.
     */
    public View getView(com.bradenex.orderprocess.object.Package aPackage) {
        View label;
        if (context == null)
            return null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        label = inflater.inflate(R.layout.label_type_b_layout, null);
        SampleAViewHolder holder = new SampleAViewHolder();
        holder.imgBarcode = label.findViewById(R.id.label_type_b_layout_barcode);
        holder.txtOrder = label.findViewById(R.id.label_type_b_layout_txt_order);
        holder.txtCartAlias = label.findViewById(R.id.label_type_b_layout_txt_cart_alias);
        holder.imgShopLogo = label.findViewById(R.id.label_type_b_layout_shop_logo);
        holder.txtShopName = label.findViewById(R.id.label_type_b_layout_txt_shopname);
        holder.imgIconTruck = label.findViewById(R.id.label_type_b_layout_icon_truck);
        holder.txtCreatedUserName = label.findViewById(R.id.label_type_b_layout_txt_created_username);
        holder.txtCustomerInfo = label.findViewById(R.id.label_type_b_layout_txt_customer_info);
        holder.txtProductionInfo = label.findViewById(R.id.label_type_b_layout_txt_product_info);
        holder.txtShopLogo = label.findViewById(R.id.label_type_b_layout_txt_shop_logo);

        bindData2View(holder, aPackage);

        return label;
    }

    /**
     * Fills the holder views from the package. Dark-mode colors are set on the cart alias before
     * any highlighted text is written to it.
     */
    private void bindData2View(SampleAViewHolder holder, com.bradenex.orderprocess.object.Package aPackage) {
        if (holder == null || aPackage == null)
            return;
        Bitmap bm = null;
        // Encodes the order code as a CODE_128 barcode of 330 by 85. Any encoding exception is
        // swallowed, and the image view then keeps its layout content.
        try {
            bm = BitmapUtils.getINSTANCE().encodeAsBitmap(aPackage.order, BarcodeFormat.CODE_128, 330, 85);
        } catch (Exception ignored) {
        }
        if (bm != null)
            holder.imgBarcode.setImageBitmap(bm);
        holder.txtOrder.setText(aPackage.order);
        // The package decides whether the cart alias is printed white on black, given whether the
        // stored shop info has shop_type "1".
        boolean isDarkMode = aPackage.isPrintBlack(SharedPrefOrder.getShopInfo(context).shop_type.equals("1"));
        if (isDarkMode) {
            holder.txtCartAlias.setBackgroundResource(R.color.black);
            holder.txtCartAlias.setTextColor(Color.parseColor("#ffffff"));
        }
        String deliver_cart_alias;
        // An alias containing "Bộ", "bộ", "BO" or "bo" anywhere shows the truck icon and adds a
        // "BO." prefix to the cart alias; e.g. deliver_cart_alias "A1-05" becomes "BO.A1-05".
        if (aPackage.alias.contains("Bộ") || aPackage.alias.contains("bộ") || aPackage.alias.contains("BO") || aPackage.alias.contains("bo")) {
            holder.imgIconTruck.setVisibility(View.VISIBLE);
            deliver_cart_alias = "BO." + aPackage.deliver_cart_alias;
        } else {
            holder.imgIconTruck.setVisibility(View.GONE);
            deliver_cart_alias = aPackage.deliver_cart_alias;
        }
        // While sorting, the zone code is the text before the first "-" of the unprefixed alias,
        // or the whole alias when it has no dash; e.g. "A1-05" gives "A1". The span colors are
        // swapped against dark mode so the zone stands out from the alias background.
        if (aPackage.isSorting) {
            String zoneCode = aPackage.deliver_cart_alias.split("-")[0];
            if (isDarkMode)
                highlightTextPart(holder.txtCartAlias, deliver_cart_alias, zoneCode, Color.BLACK, Color.WHITE);
            else
                highlightTextPart(holder.txtCartAlias, deliver_cart_alias, zoneCode, Color.WHITE, Color.BLACK);
        } else {
            holder.txtCartAlias.setText(deliver_cart_alias);
        }
        String created_username = aPackage.created_username;
        if (created_username.equals("")) {
            String shop_name = aPackage.shop_name;
        } else {
            if (created_username.contains(aPackage.shop_code + " - ")) {
                created_username = created_username.replace(aPackage.shop_code + " - ", "");
            }
        }
        // Both the created-user view and the shop-name view show the name of the active account.
        String shop_name = SharedPref.getAccountActive().getName();
        holder.txtCreatedUserName.setText(shop_name);
        holder.txtShopName.setText(shop_name);

        // One comma-separated line: name, phone, a literal "***", hamlet, ward, district and
        // province.
        String customerAddress = (aPackage.customer_fullname + ", " + aPackage.getCustomerTel() + ", " + "***" + ", " + aPackage.customer_hamlet + ", " + aPackage.customer_ward + ", " + aPackage.customer_district + ", " + aPackage.customer_province);
        holder.txtCustomerInfo.setText(customerAddress);

        // The product line is "client_id: " (only when client_id is non-empty) followed by each
        // product as "full name SL: quantity", separated by ", ". For example, client "K9" with
        // two products gives "K9: Shirt SL: 2, Cap SL: 1". With no products the line is just the
        // prefix or empty.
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
        holder.txtProductionInfo.setText(clientId);

        // The text placeholder for the logo is shown only when the package has no logo bitmap.
        if (aPackage.shopLogo != null) {
            holder.imgShopLogo.setImageBitmap(aPackage.shopLogo);
            holder.txtShopLogo.setVisibility(View.GONE);
        } else
            holder.txtShopLogo.setVisibility(View.VISIBLE);
    }


    /**
     * Colors the text from index 0 through the end of the first occurrence of targetValue, so any
     * prefix before the target is colored too. For example, "BO.A1-05" with "A1" gives startIndex
     * 3 and endIndex 5, so "BO.A1" is colored. If the target is absent or the text is empty, the
     * text view is left unchanged.
     */
    private void highlightTextPart(TextView textView, String fullText, String targetValue, int textColor, int backgroundColor) {
        // Kiểm tra xem chuỗi mục tiêu có trong văn bản hay không
        if (fullText.contains(targetValue) && !fullText.isEmpty()) {
            // Tìm vị trí bắt đầu của chuỗi mục tiêu trong văn bản đầy đủ
            int startIndex = fullText.indexOf(targetValue);
            // Tìm vị trí kết thúc của chuỗi mục tiêu trong văn bản đầy đủ
            int endIndex = -1;
            if (startIndex != -1) {
                endIndex = startIndex + targetValue.length();
                // Tạo một đối tượng SpannableString từ chuỗi đầy đủ
                SpannableString spannableString = new SpannableString(fullText);
                // Tạo một màu riêng bằng cách sử dụng ForegroundColorSpan để thay đổi màu chữ của phần cụ thể
                spannableString.setSpan(new BackgroundColorSpan(backgroundColor), 0, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Hiển thị văn bản với sự khác biệt trong TextView
                textView.setText(spannableString);
            }
        }
    }

    /**
     * Holder for the child views found in getView; its package-visible fields are filled once per
     * inflated label.
     */
    class SampleAViewHolder {
        ImageView imgBarcode;
        TextView txtOrder;
        TextView txtCartAlias;
        ImageView imgShopLogo;
        TextView txtShopName;
        ImageView imgIconTruck;
        TextView txtCreatedUserName;
        TextView txtProductionInfo;
        TextView txtCustomerInfo;
        TextView txtShopLogo;
    }
}
