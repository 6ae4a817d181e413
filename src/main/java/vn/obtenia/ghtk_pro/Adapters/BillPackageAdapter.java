/*
 * Binds the Package rows of a bill list: transport icon, alias, state dot and label, customer name
 * and phone, address, and a money line. setViewHolderData first works out transport_check from the
 * pick and customer provinces through getTransportType, then picks the icon from it through
 * getTransportImageResource. The status id string chooses one of three labels and dot colours.
 * Later in the same method, the "auditRefund" action hides both the dot and the label. The money
 * line is hidden for marketplace shops; otherwise its amounts are formatted by
 * doubleToStringNoDecimal.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.utils.AddressUtils;
import com.bradenex.ui.views.GhtkTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class BillPackageAdapter extends BazeAdapter<Package, BillPackageAdapter.BillPackageViewHolder> {

    public BillPackageAdapter(Context context, int resource, ArrayList<Package> packages) {
        super(context, resource, packages);
    }

    @Override
    protected BillPackageViewHolder getViewHolder(View convertView) {
        BillPackageViewHolder billPackageViewHolder = new BillPackageViewHolder();
        billPackageViewHolder.imgTransport = convertView.findViewById(R.id.row_bill_package_img_transport);
        billPackageViewHolder.txtAlias = convertView.findViewById(R.id.row_bill_package_txt_alias);
        billPackageViewHolder.dotState = convertView.findViewById(R.id.row_bill_package_view_dot_state);
        billPackageViewHolder.txtState = convertView.findViewById(R.id.row_bill_package_txt_state);
        billPackageViewHolder.customerInfo = convertView.findViewById(R.id.row_bill_package_txt_customer_info);
        billPackageViewHolder.customerAddress = convertView.findViewById(R.id.row_bill_package_txt_customer_address);
        billPackageViewHolder.txtCost = convertView.findViewById(R.id.row_bill_package_txt_cost);
        return billPackageViewHolder;
    }

    @Override
    protected void setViewHolderData(final BillPackageViewHolder viewHolder, int position) {
        final Package aPackage = getItem(position);
        // Writes the derived type back onto the package itself, so the item carries
        // transport_check once it has been bound.
        aPackage.transport_check = getTransportType(aPackage);
        viewHolder.imgTransport.setImageResource(getTransportImageResource(aPackage.transport_check, aPackage.transport));
        // Tapping the alias runs the transport icon's click, so both views trigger whatever
        // listener the icon has.
        viewHolder.txtAlias.setOnClickListener(v -> viewHolder.imgTransport.performClick());
        viewHolder.txtAlias.setText(aPackage.alias);

        // Status "5" or "6" gives the green "Đã giao" state, "9" or "11" the red "Đã trả" state,
        // and any other id the yellow "Chưa giao hàng" state. package_status_id must not be null
        // here.
        if (aPackage.package_status_id.equals("5") || aPackage.package_status_id.equals("6")) {
            viewHolder.txtState.setText("Đã giao");
            viewHolder.txtState.setVisibility(View.VISIBLE);
            viewHolder.dotState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_circle));
        } else if (aPackage.package_status_id.equals("9") || aPackage.package_status_id.equals("11")) {
            viewHolder.txtState.setText("Đã trả");
            viewHolder.txtState.setVisibility(View.VISIBLE);
            viewHolder.dotState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_red_circle));
        } else {
            viewHolder.txtState.setText("Chưa giao hàng");
            viewHolder.txtState.setVisibility(View.VISIBLE);
            viewHolder.dotState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_yellow_circle));
        }
        // The phone part comes from getSecurityCustomerTelV3. Utils.setOnClickText receives the
        // whole string and that phone part, with black colour and a click span whose onClick does
        // nothing.
        String customerInfoHidden = aPackage.customer_fullname + " / " + aPackage.getSecurityCustomerTelV3();
        Spannable spannable = new SpannableString(customerInfoHidden);
        spannable = Utils.setOnClickText(customerInfoHidden, aPackage.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        });
        viewHolder.customerInfo.setText(spannable);
        viewHolder.customerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After setShowFullTel(true), getSecurityCustomerTelV3 is called again to rebuild
                // the text, which is then set as a plain string without the span.
                aPackage.setShowFullTel(true);
                viewHolder.customerInfo.setText(aPackage.customer_fullname + " / " + aPackage.getSecurityCustomerTelV3());
            }
        });

        viewHolder.customerAddress.setText(aPackage.customer_last_address);

        if (SharedPref.isTypeMarketPlaceShop()) {
            viewHolder.txtCost.setVisibility(View.GONE);
        } else {
            viewHolder.txtCost.setVisibility(View.VISIBLE);
            String cost = "Tiền CoD: " + doubleToStringNoDecimal(Utils.parseDouble(aPackage.pick_money)) + "đ / Phí ship: " + doubleToStringNoDecimal(Utils.parseDouble(aPackage.ship_money)) + "đ";
            if (aPackage.tip_cod>0){
                cost+=" / Tiền Tip: " + doubleToStringNoDecimal(aPackage.tip_cod) + "đ";
            }
            Spannable spannableCost = new SpannableString(cost);
            spannableCost = Utils.changeColorOfStringWithItalic(cost, "Tiền Tip: " + doubleToStringNoDecimal(aPackage.tip_cod) + "đ",
                    spannableCost, Color.RED);

            viewHolder.txtCost.setText(spannableCost);
        }
        // This runs after the status branch, so for "auditRefund" it overrides the VISIBLE values
        // set there and hides both the dot and the label.
        if (aPackage.action.equals("auditRefund")) {
            viewHolder.dotState.setVisibility(View.GONE);
            viewHolder.txtState.setVisibility(View.GONE);
        } else {
            viewHolder.dotState.setVisibility(View.VISIBLE);
            viewHolder.txtState.setVisibility(View.VISIBLE);
        }
    }


    /**
     * "bike" and any unknown type give the motorbike icon, and "car" gives the truck. For "fly"
     * and "cf", a transport of "road" gives the slow-truck icon; otherwise "fly" shows the
     * airplane and "cf" the fly-truck. transport must not be null in those two cases.
     */
    private int getTransportImageResource(String type, String transport) {
        switch (type) {
            case "bike":
            default:
                return R.drawable.icon_moto;
            case "car":
                return R.mipmap.ic_black_truck;
            case "fly":
                return transport.equals("road") ? R.mipmap.ic_black_slow_truck : R.drawable.ic_red_airplane_v3;
            case "cf":
                return transport.equals("road") ? R.mipmap.ic_black_slow_truck : R.mipmap.ic_rb_fly_truck;
        }
    }

    /**
     * The German locale groups thousands with dots, and the #,### pattern drops decimals using
     * half-even rounding. So 1234567.5 becomes "1.234.568", and 2.5 becomes "2".
     */
    private String doubleToStringNoDecimal(double d) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern("#,###");
        return formatter.format(d);
    }

    /**
     * Checks are made in order. The same province gives "bike". Provinces that
     * AddressUtils.getAreaID puts in the same known area give "car". Any two different provinces
     * among ids "1", "126" and "129" give "fly". Everything else gives "cf". For example, customer
     * "126" with pick "1" gives "fly" only if the area check has not already returned "car".
     */
    private String getTransportType(Package aPackage) {
        if (aPackage.customer_province_id.equals(aPackage.pick_province_id)) {
            return "bike";
        }
        int areaPackage = AddressUtils.getAreaID(aPackage.customer_province_id);
        int areaShop = AddressUtils.getAreaID(aPackage.pick_province_id);
        // -1 is excluded so that two provinces that both lack an area are not counted as the same
        // area.
        if (areaPackage == areaShop && areaPackage != -1) {
            return "car";
        }

        if (aPackage.customer_province_id.equals("1") && (aPackage.pick_province_id.equals("126") || aPackage.pick_province_id.equals("129"))) {
            return "fly";
        }

        if (aPackage.customer_province_id.equals("126") && (aPackage.pick_province_id.equals("1") || aPackage.pick_province_id.equals("129"))) {
            return "fly";
        }
        if (aPackage.customer_province_id.equals("129") && (aPackage.pick_province_id.equals("1") || aPackage.pick_province_id.equals("126"))) {
            return "fly";
        }
        return "cf";
    }

    class BillPackageViewHolder {
        ImageView imgTransport;
        GhtkTextView txtAlias;
        View dotState;
        GhtkTextView txtState;
        GhtkTextView customerInfo;
        GhtkTextView customerAddress;
        GhtkTextView txtCost;
    }
}
