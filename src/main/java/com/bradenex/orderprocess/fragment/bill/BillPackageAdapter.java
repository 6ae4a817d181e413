/*
 * Fills each row of a billing list of packages. For every Package it works out a transport
 * category from the customer and pick provinces and picks a matching icon. It sets a coloured
 * state dot and label from the status id and shows the customer name with a phone number that is
 * revealed on tap. It also shows the address and a cost line with thousands-grouped amounts. The
 * base adapter is expected to call getViewHolder once per inflated row and setViewHolderData on
 * each bind.
 */
package com.bradenex.orderprocess.fragment.bill;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.utils.AddressUtils;
import gchat.ghtk.ecomcarrier.customview.BaseAdapter;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Layout inflation and view recycling are left to BaseAdapter; this class only looks up the row's
 * views and binds one Package into them.
 */
public class BillPackageAdapter extends BaseAdapter<Package, BillPackageAdapter.BillPackageViewHolder> {
    public BillPackageAdapter(Context context, int layoutId, ArrayList<Package> data) {
        super(context, layoutId, data);
    }

    @Override
    protected BillPackageViewHolder getViewHolder(View resultView) {
        // Looks up each child by id once, so later binds reuse the references instead of searching
        // the view tree again.
        BillPackageViewHolder holder = new BillPackageViewHolder();
        holder.imgTransport = resultView.findViewById(R.id.row_bill_package_img_transport);
        holder.txtAlias = resultView.findViewById(R.id.row_bill_package_txt_alias);
        holder.dotState = resultView.findViewById(R.id.row_bill_package_view_dot_state);
        holder.txtState = resultView.findViewById(R.id.row_bill_package_txt_state);
        holder.customerInfo = resultView.findViewById(R.id.row_bill_package_txt_customer_info);
        holder.customerAddress = resultView.findViewById(R.id.row_bill_package_txt_customer_address);
        holder.txtCost = resultView.findViewById(R.id.row_bill_package_txt_cost);
        return holder;

    }

    @Override
    protected void setViewHolderData(final BillPackageViewHolder viewHolder, int position) {
        final Package item = getItem(position);
        // Writes the computed category back onto the Package, so the shared item is changed on
        // every bind, not just the row.
        item.transport_check = getTransportType(item);
        viewHolder.imgTransport.setImageResource(getTransportImageResource(item.transport_check, item.transport));
        // Tapping the alias forwards the tap to the transport icon, so whatever listener the icon
        // carries handles both.
        viewHolder.txtAlias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.imgTransport.performClick();
            }
        });
        viewHolder.txtAlias.setText(item.alias);
        // Status "5" or "6" gives the green dot with "Đã giao", "9" or "11" the red dot with "Đã
        // trả", and any other id the yellow dot with "Chưa giao hàng".
        if (item.package_status_id.equals("5") || item.package_status_id.equals("6")) {
            viewHolder.txtState.setText("Đã giao");
            viewHolder.txtState.setVisibility(View.VISIBLE);
            viewHolder.dotState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_circle));
        } else if (item.package_status_id.equals("9") || item.package_status_id.equals("11")) {
            viewHolder.txtState.setText("Đã trả");
            viewHolder.txtState.setVisibility(View.VISIBLE);
            viewHolder.dotState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_red_circle));
        } else {
            viewHolder.txtState.setText("Chưa giao hàng");
            viewHolder.txtState.setVisibility(View.VISIBLE);
            viewHolder.dotState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_yellow_circle));
        }
        String customer_info = item.customer_fullname + " / " + item.getSecurityCustomerTelV3();
        SpannableString s = new SpannableString(customer_info);
        // The link text is the phone part of the name line; its span's onClick is empty, so a tap
        // falls through to the row listener set below.
        Spannable spannableStringBuilder = Utils.setOnClickText(customer_info, item.getSecurityCustomerTelV3(),
                s, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                    }
                });
        viewHolder.customerInfo.setText(spannableStringBuilder);
        // The first tap turns on the full number and removes this listener, so the text is rebuilt
        // once as plain, unstyled text and later taps do nothing.
        viewHolder.customerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setShowFullTel(true);
                viewHolder.customerInfo.setOnClickListener(null);
                viewHolder.customerInfo.setText(item.customer_fullname + " / " + item.getSecurityCustomerTelV3());
            }
        });
        viewHolder.customerAddress.setText(item.customer_last_address);
        viewHolder.customerAddress.setText("Địa chỉ: " + item.customer_last_address);

        // Money strings from the server go through Utils.parseDouble before formatting; the tip
        // segment is added only when tip_cod is above zero.
        String costMessage = "Tiền CoD: " + doubleToStringNoDecimal(Utils.parseDouble(item.pick_money)) + "đ / " +
                "Phí ship: " + doubleToStringNoDecimal(Utils.parseDouble(item.ship_money)) + "đ";
        if (item.tip_cod > 0) {
            costMessage += " / Tiền Tip: " + doubleToStringNoDecimal(item.tip_cod) + "đ";
        }
        SpannableString s1 = new SpannableString(costMessage);
        // The tip text is always built and passed for highlighting, even when the tip segment was
        // left out of the message.
        Spannable costSpannable = Utils.changeColorOfStringWithItalic(costMessage, "Tiền Tip: " + doubleToStringNoDecimal(item.tip_cod) + "đ", s1, Color.RED);
        viewHolder.txtCost.setText(costSpannable);
        // Rows whose action is "auditRefund" hide both the dot and the state label, overriding the
        // visibility set above.
        if (item.action.equals("auditRefund")) {
            viewHolder.dotState.setVisibility(View.GONE);
            viewHolder.txtState.setVisibility(View.GONE);
        } else {
            viewHolder.dotState.setVisibility(View.VISIBLE);
            viewHolder.txtState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The German locale uses "." for grouping, and the pattern has no fraction digits. For
     * example, 1234567 gives "1.234.567", and 1234.5 gives "1.234" under DecimalFormat's default
     * half-even rounding.
     */
    private String doubleToStringNoDecimal(double value) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern("#,###");
        return formatter.format(value);
    }

    class BillPackageViewHolder {
        ImageView imgTransport;
        GhtkTextView txtAlias, txtState, customerInfo, customerAddress, txtCost;
        View dotState;
    }

    /**
     * For "cf", the road transport gets the slow truck icon and anything else the flying-truck
     * icon. For "fly", road gets the slow truck and anything else the red airplane. "car" gets the
     * black truck, and "bike" or any unknown category the moto icon.
     */
    private int getTransportImageResource(String transport_check, String transport) {
        int result;
        switch (transport_check) {
            case "cf":
                result = R.drawable.icon_moto;
                if (transport.equals("road")) {
                    result = R.drawable.ic_black_slow_truck;
                } else {
                    result = R.drawable.ic_rb_fly_truck;
                }
                break;
            case "car":
                result = R.drawable.ic_black_truck;
                break;
            case "fly":
                result = R.drawable.icon_moto;
                if (transport.equals("road")) {
                    result = R.drawable.ic_black_slow_truck;
                } else {
                    result = R.drawable.ic_red_airplane_v3;
                }
                break;
            case "bike":
                result = R.drawable.icon_moto;
                break;
            default:
                result = R.drawable.icon_moto;
                break;
        }
        return result;

    }

    /**
     * Same province gives "bike". Otherwise the same known area (never -1) gives "car". Between
     * provinces "1", "126" and "129" it gives "fly", and any other pair gives "cf". For example,
     * customer "126" with pick "129" in different areas returns "fly".
     */
    private String getTransportType(Package data) {
        String result = "";
        if (data.customer_province_id.equals(data.pick_province_id)) {
            result = "bike";
        } else {
            int sendArea = AddressUtils.getAreaID(data.customer_province_id);
            int pickArea = AddressUtils.getAreaID(data.pick_province_id);
            if (sendArea == pickArea && sendArea != -1) {
                result = "car";
            } else if (data.customer_province_id.equals("1")) {
                if (data.pick_province_id.equals("126") ||
                        data.pick_province_id.equals("129")) {
                    result = "fly";
                } else {
                    result = "cf";
                }
            } else if (data.customer_province_id.equals("126")) {
                if (data.pick_province_id.equals("1") ||
                        data.pick_province_id.equals("129")) {
                    result = "fly";
                } else {
                    result = "cf";
                }
            } else if (data.customer_province_id.equals("129")) {
                if (data.pick_province_id.equals("1") ||
                        data.pick_province_id.equals("126")) {
                    result = "fly";
                } else {
                    result = "cf";
                }
            } else {
                result = "cf";
            }
        }
        return result;

    }
}
