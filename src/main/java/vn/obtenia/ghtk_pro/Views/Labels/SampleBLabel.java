/*
 * Builds the label_type_c_layout label for a package as a singleton that keeps the first Context
 * it was given. Unlike the other label builders, getView does all binding inline: barcode, order
 * code, cart alias with an optional truck icon and zone highlight, the customer address line and
 * the product line. highlightTextPart applies the two-color span to the zone part of the cart
 * alias while the package is being sorted.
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

public class SampleBLabel {
    private static SampleBLabel INSTANCE;
    private Context context;

    private SampleBLabel(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the same instance and ignore their context argument.
     */
    public static SampleBLabel getINSTANCE(Context context) {
        if (INSTANCE == null)
            INSTANCE = new SampleBLabel(context);
        return INSTANCE;
    }

    /**
     * Inflates a new view on each call and returns null when no context is held. aPackage is used
     * without a null check.
     */
    public View getView(com.bradenex.orderprocess.object.Package aPackage) {
        if (context == null)
            return null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View label = inflater.inflate(R.layout.label_type_c_layout, null);
        SampleBViewHolder holder = new SampleBViewHolder();

        holder.imageBarcode = label.findViewById(R.id.label_type_c_layout_barcode);
        holder.txtOrder = label.findViewById(R.id.label_type_c_layout_txt_order);
        holder.txtCartAlias = label.findViewById(R.id.label_type_c_layout_txt_cart_alias);
        holder.imgIconTruck = label.findViewById(R.id.label_type_c_layout_icon_truck);
        holder.txtCustomerInfo = label.findViewById(R.id.label_type_c_layout_txt_customer_info);
        holder.txtProductionInfo = label.findViewById(R.id.label_type_c_layout_txt_product_info);


        // Draws a CODE_128 barcode of the order code at 380 by 80. An encoding exception is
        // swallowed, and the image then keeps its layout content.
        Bitmap bm = null;
        try {
            bm = BitmapUtils.getINSTANCE().encodeAsBitmap(aPackage.order, BarcodeFormat.CODE_128, 380, 80);
        } catch (Exception ignored) {
        }
        if (bm != null)
            holder.imageBarcode.setImageBitmap(bm);
        holder.txtOrder.setText(aPackage.order);
        // Dark mode depends on the package and on whether the stored shop info has shop_type "1".
        // When on, it sets the cart alias to white text on a black background before any highlight
        // is applied.
        boolean isDarkMode = aPackage.isPrintBlack(SharedPrefOrder.getShopInfo(context).shop_type.equals("1"));
        if (isDarkMode) {
            holder.txtCartAlias.setBackgroundResource(R.color.black);
            holder.txtCartAlias.setTextColor(Color.parseColor("#ffffff"));
        }
        String deliver_cart_alias;
        // An alias containing "Bộ", "bộ", "BO" or "bo" shows the truck icon and adds the prefix
        // "BO." to the cart alias; e.g. "C3-12" becomes "BO.C3-12".
        if (aPackage.alias.contains("Bộ") || aPackage.alias.contains("bộ") || aPackage.alias.contains("BO") || aPackage.alias.contains("bo")) {
            holder.imgIconTruck.setVisibility(View.VISIBLE);
            deliver_cart_alias = "BO." + aPackage.deliver_cart_alias;
        } else {
            holder.imgIconTruck.setVisibility(View.GONE);
            deliver_cart_alias = aPackage.deliver_cart_alias;
        }
        // The zone code is the unprefixed alias up to its first "-" ("C3" for "C3-12"), and the
        // highlight colors are inverted relative to dark mode.
        if (aPackage.isSorting) {
            String zoneCode = aPackage.deliver_cart_alias.split("-")[0];
            if (isDarkMode)
                highlightTextPart(holder.txtCartAlias, deliver_cart_alias, zoneCode, Color.BLACK, Color.WHITE);
            else
                highlightTextPart(holder.txtCartAlias, deliver_cart_alias, zoneCode, Color.WHITE, Color.BLACK);
        } else {
            holder.txtCartAlias.setText(deliver_cart_alias);
        }

        // Joins name, phone, a literal "***", hamlet, ward, district and province with ", ".
        String customerAddress = (aPackage.customer_fullname + ", " + aPackage.getCustomerTel() + ", " + "***" + ", " + aPackage.customer_hamlet + ", " + aPackage.customer_ward + ", " + aPackage.customer_district + ", " + aPackage.customer_province);
        holder.txtCustomerInfo.setText(customerAddress);

        // Starts with the client_id prefix when client_id is non-empty, then adds "full name SL:
        // quantity" for each product, separated by ", ". An empty product list leaves just the
        // prefix or an empty string.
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


        return label;
    }

    /**
     * Spans start at index 0, not at the match, and end after the first occurrence of targetValue;
     * e.g. "BO.C3-12" with "C3" colors "BO.C3" (0 to 5). When the target is missing or the text is
     * empty, the text view is not updated.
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
     * Holder for the views looked up in getView; it is used only within that call.
     */
    class SampleBViewHolder {
        ImageView imageBarcode;
        TextView txtOrder;
        TextView txtCartAlias;
        ImageView imgIconTruck;
        TextView txtProductionInfo;
        TextView txtCustomerInfo;
    }
}
