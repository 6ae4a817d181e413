/*
 * Binds each Package to a list row with a transport icon, a colored status dot and label, customer
 * details and a money line. setViewHolderData does all per-row work. It calls getTransportType,
 * which fills the shared areas map through createAreaMap on first use and compares the two
 * provinces' areas through getAreaID. getTransportImageResource then turns the chosen type string
 * into a drawable. The computed type is written back into each item's transport_check field, so
 * binding changes the Package objects themselves.
 */
package com.solriVia.EComShop.Adapters.ManageMoney;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solriVia.EComShop.Adapters.BaseAdapter;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BillPackageAdapter extends BaseAdapter<Package, BillPackageAdapter.BillPackageViewHolder> {

    /**
     * Maps a province id to a group value; two provinces with the same value count as one area in
     * getTransportType. One map is shared by every row and filled only while it is empty.
     */
    Map<Integer, Integer> areas = new HashMap<>();

    /**
     * Caches the row's subviews so that binding a reused row does not repeat the findViewById
     * lookups.
     */
    class BillPackageViewHolder {
        ImageView imgTransport;
        GhtkTextView txtAlias;
        View dotState;
        GhtkTextView txtState;
        GhtkTextView customerInfo, customerAddress, txtCost;
    }

    public BillPackageAdapter(Context context, int viewId, ArrayList<Package> myArray) {
        super(context, viewId, myArray);
    }

    @Override
    protected BillPackageViewHolder getViewHolder(View view) {
        BillPackageViewHolder viewHolder = new BillPackageViewHolder();
        viewHolder.imgTransport = (ImageView) view.findViewById(R.id.row_bill_package_img_transport);
        viewHolder.txtAlias = (GhtkTextView) view.findViewById(R.id.row_bill_package_txt_alias);
        viewHolder.dotState = view.findViewById(R.id.row_bill_package_view_dot_state);
        viewHolder.txtState = (GhtkTextView) view.findViewById(R.id.row_bill_package_txt_state);
        viewHolder.customerInfo = (GhtkTextView) view.findViewById(R.id.row_bill_package_txt_customer_info);
        viewHolder.customerAddress = (GhtkTextView) view.findViewById(R.id.row_bill_package_txt_customer_address);
        viewHolder.txtCost = (GhtkTextView) view.findViewById(R.id.row_bill_package_txt_cost);

        return viewHolder;
    }

    @Override
    protected void setViewHolderData(BillPackageViewHolder viewHolder, int position) {
        final Package item = getItem(position);

        // The type is recomputed on every bind and stored on the item, so transport_check always
        // matches the current province ids.
        item.transport_check = getTransportType(item);
        viewHolder.imgTransport.setImageResource(getTransportImageResource(item.transport_check,item.transport));
        // A tap on the alias is forwarded to the transport icon, so any click listener on the icon
        // also runs for alias taps.
        viewHolder.txtAlias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.imgTransport.performClick();
            }
        });

        viewHolder.txtAlias.setText(item.alias);

        // Status ids "5" and "6" get a green dot, "9" and "11" a red dot, and every other id a
        // yellow dot. Each branch makes the label visible, but the action check at the end can
        // hide it again. package_status_id must not be null.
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
        // getSecurityCustomerTelV3 supplies the phone text. The click handler below calls it again
        // after setShowFullTel(true), so its output depends on that flag.
        String customerInfoStr = item.customer_fullname + " / " + item.getSecurityCustomerTelV3();

        SpannableString spannableStringCustomer = new SpannableString(customerInfoStr);

        // Utils.setOnClickText gives the phone part a black clickable span whose onClick does
        // nothing; the phone is revealed by the view's own click listener below.
        Spannable strClickCustomerInfo = Utils.setOnClickText(customerInfoStr, item.getSecurityCustomerTelV3(), spannableStringCustomer, Color.BLACK, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
            }
        });

        viewHolder.customerInfo.setText(strClickCustomerInfo);

        // The first tap sets the show-full flag on the item, removes this listener so it fires
        // only once, and rebuilds the text as a plain string without the span. The flag lives on
        // the item, so it survives view recycling.
        viewHolder.customerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setShowFullTel(true);
                viewHolder.customerInfo.setOnClickListener(null);
                viewHolder.customerInfo.setText(item.customer_fullname + " / " + item.getSecurityCustomerTelV3());
            }
        });
        viewHolder.customerAddress.setText(item.customer_last_address);
        String addressStr = "Địa chỉ: " + item.customer_last_address;
        viewHolder.customerAddress.setText(addressStr);

        // Example: pick_money "150000" and ship_money "30000" give "Tiền CoD: 150.000đ / Phí ship:
        // 30.000đ".
        String shipMoney = "Tiền CoD: " + doubleToStringNoDecimal(Utils.parseDouble(item.pick_money)) + "đ / "
                + "Phí ship: " + doubleToStringNoDecimal(Utils.parseDouble(item.ship_money)) + "đ";

        // The tip segment is appended only when tip_cod is positive.
        if(item.tip_cod > 0) {
            shipMoney += " / " + "Tiền Tip: " + doubleToStringNoDecimal(item.tip_cod) + "đ";
        }
        SpannableString spannableString = new SpannableString(shipMoney);

        // The target substring is built with the same format as the appended tip text, so it
        // matches that segment exactly and colors it red and italic.
        Spannable strClick = Utils.changeColorOfStringWithItalic(shipMoney, "Tiền Tip: " + doubleToStringNoDecimal(item.tip_cod) + "đ", spannableString, Color.RED);

        viewHolder.txtCost.setText(strClick);

        // Rows whose action is "auditRefund" hide both the dot and the label. The else branch
        // makes them visible again because a reused row may have been hidden by an earlier item.
        // action must not be null.
        if (item.action.equals("auditRefund")) {
            viewHolder.dotState.setVisibility(View.GONE);
            viewHolder.txtState.setVisibility(View.GONE);
        } else {
            viewHolder.dotState.setVisibility(View.VISIBLE);
            viewHolder.txtState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Convert a double to a string without decimal separation
     *
     * @param val : Value to format
     * @return String of formatted value
     */
    private String doubleToStringNoDecimal(double val) {
        // The German locale uses '.' as its grouping separator, and the pattern has no fraction
        // digits. For example, 1234567.8 formats as "1.234.568" under DecimalFormat's default
        // half-even rounding.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern("#,###");

        return formatter.format(val);
    }


    /**
     *
     * @param id : id của districst, truyền String cho hợp các id quận null
     */
    private int getAreaID(String id) {
        // -1 is the result whenever neither lookup yields an area.
        int localListDistrict = -1;

        try {
            // Reads the preference key "adr" + id, for example "adr126", and parses the stored
            // text as an int, defaulting to "-1". A non-numeric stored value throws and goes to
            // the catch block.
            localListDistrict = Integer.valueOf(getContext().getSharedPreferences("vn.obtenia.ghtk_pro.shopconfig",
                    getContext().MODE_PRIVATE).getString("adr" + id, "-1"));

            // When the preferences have no entry, the in-memory areas table is used instead.
            if (localListDistrict == -1) { // Case district don't search in sharePrefference

                if (id.length() > 0 && id != null) { // If it is District
                    int idDistrict = Integer.valueOf(id);
                    localListDistrict = areas.get(idDistrict);
                }
            }

        } catch (Exception e) {
            // Any failure in the first path retries only the areas table. If that also fails, the
            // method returns -1.
            try {
                if (id.length() > 0 && id != null) { // If it is District
                    int idDistrict = Integer.valueOf(id);
                    localListDistrict = areas.get(idDistrict);
                }
            } catch (Exception ee) {
                e.printStackTrace();
            }
        }
        return localListDistrict;
    }

    /**
     * Returns one of "bike", "car", "fly", "fly-car" or "car-long"; getTransportImageResource maps
     * each of these to an icon.
     */
    private String getTransportType(Package item) {
        String tranportType = "";

        // Builds the areas table on first use, so getAreaID can fall back to it.
        if(areas.size() == 0) {
            createAreaMap();
        }

        // The same province gives "bike" without any area lookup.
        if(item.customer_province_id.equals(item.pick_province_id)) {
            tranportType = "bike";
        } else {
            int customerArea = getAreaID(item.customer_province_id);
            int pickArea = getAreaID(item.pick_province_id);

            // Both areas must resolve and be equal; the -1 check stops two unknown provinces from
            // matching. Example: "869" and "129" both map to 20 in the table, giving "car" unless
            // a preference entry overrides either one.
            if(customerArea == pickArea && customerArea != -1) {
                tranportType = "car";
            } else if (item.pick_province_id.equals("1") || item.pick_province_id.equals("126") || item.pick_province_id.equals("129")) {
                if (item.customer_province_id.equals("1") || item.customer_province_id.equals("126") || item.customer_province_id.equals("129") ) {
                    if(item.transport.equals("road")) {
                        tranportType = "car-long";
                    } else {
                        tranportType = "fly";
                    }
                } else {
                    if(item.transport.equals("road")) {
                        tranportType = "car-long";
                    } else {
                        tranportType = "fly-car";
                    }
                }

            } else {
                if(item.transport.equals("road")) {
                    tranportType = "car-long";
                } else {
                    tranportType = "fly-car";
                }
            }
        }

        return tranportType;
    }

    /**
     * Pairs idArea[i] with idHOM[i]. The two arrays are parallel with 63 entries each and must
     * stay the same length; a shorter idHOM would throw ArrayIndexOutOfBoundsException.
     */
    private void createAreaMap() {
        int idArea[] = {869,868,867,866,865,864,863,862,861,860,859,858,857,856,855,854,853,852,851,850,849,848,847,846,845,844,843,842,841,840,839,838,837,836,835,834,833,831,830,827,826,824,823,821,819,818,816,812,811,808,807,
                806,805,144,143,137,135,134,132,130,129,126,1};
        int idHOM[] = {20,30,30,20,20,10,10,30,30,20,20,10,30,10,30,30,10,20,30,10,30,20,20,30,10,20,20,10,30,30,30,30,10,30,10,30,30,20,10,10,20,30,30,20,10,20,10,30,10,10,10,30,10,10,20,10,10,10,10,10,20,30,10};

        for(int index=0;index<idArea.length;index++) {
            areas.put(idArea[index],idHOM[index]);
        }
    }


    /**
     * Maps the type string to an index, then the index to a drawable. An unmatched type, such as
     * the empty string, leaves the index at -1 and keeps the moto icon.
     */
    private int getTransportImageResource(String transportType, String tranport) {
        int imageResource = R.drawable.ic_black_moto;
        int index = -1;
        switch (transportType) {
            case "bike":
                index = 0;
                break;
            case "car":
                index = 1;
                break;
            case "fly":
                index = 2;
                break;
            case "fly-car":
                index = 3;
                break;

            case "car-long" :
                index = 4;
        }
        switch (index) {
            case 0:
                imageResource = R.drawable.ic_black_moto;
                break;
            case 1:
                imageResource = R.mipmap.ic_black_truck;
                break;
            case 2:
                imageResource = R.mipmap.ic_red_airplane;
                break;
            case 3:
                imageResource = R.drawable.flight_car;
                break;

            case 4:
                imageResource = R.mipmap.ic_black_slow_truck;
                break;
        }

        return imageResource;
    }

}
