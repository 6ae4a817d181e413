/*
 * Builds the printable label view for one package. getView inflates pillar_label_layout and
 * gathers its child views into a LabelViewHolder. bindData2View then fills in the barcode, order
 * code, cart alias, shop and customer text, products, weight, handling icons and a date/station
 * line. One instance lives in a static field and keeps the Context from the first getInstance
 * call, and shop data and the icon switch are read from SharedPrefOrder. getViewImage separately
 * builds a 50x50 medal icon placed by a left margin.
 */
package com.bradenex.sendrequireorder.pillar.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.medal.MedalObj;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.sendrequireorder.R;
import vn.obtenia.ghtk_pro.Views.Labels.BitmapUtils;
import vn.obtenia.ghtk_pro.Views.TextView.NoPaddingTextView;
import com.bradenex.utils.DateTimeUtils;
import com.google.zxing.BarcodeFormat;

import gchat.ghtk.gservice.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class DefaultLabel {

    int marMax = 45;
    private Context context;


    private DefaultLabel(Context context) {
        this.context = context;
    }

    private static DefaultLabel INSTANCE;

    /**
     * Only the first call's context is kept. Later calls return that same instance and ignore
     * their argument.
     */
    public static DefaultLabel getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new DefaultLabel(context);
        }
        return INSTANCE;
    }

    /**
     * Initialize the view with package
     */


    public View getView(com.bradenex.orderprocess.object.Package pack) {

        // Only reachable when the singleton was first created with a null context.
        if (context == null)
            return null;


        LabelViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.pillar_label_layout, null);

        // A new holder and a new inflated view are made on every call; nothing is recycled between
        // labels.
        holder = new LabelViewHolder();

        holder.logo = (ImageView) convertView.findViewById(R.id.label_layout_img_logo);
        holder.barCode = (ImageView) convertView.findViewById(R.id.label_layout_barcode);
        holder.imgIconF = (ImageView) convertView.findViewById(R.id.label_layout_icon_f);
        holder.iconEco = (ImageView) convertView.findViewById(R.id.iconEco);
        holder.txtOrder = (TextView) convertView.findViewById(R.id.label_layout_txt_order);
        holder.imgIconTruck = (ImageView) convertView.findViewById(R.id.label_layout_icon_truck);
        holder.txtCartAlias = (NoPaddingTextView) convertView.findViewById(R.id.label_layout_txt_cart_alias);
        holder.llCartAlias = (LinearLayout) convertView.findViewById(R.id.llCartAlias);

        holder.txtShopInfo = (TextView) convertView.findViewById(R.id.label_layout_txt_created_username);
        holder.txtCustomerInfo = (TextView) convertView.findViewById(R.id.label_layout_txt_customer_info);
        holder.txtProductInfo = (TextView) convertView.findViewById(R.id.label_layout_txt_product_info);
        holder.txtProductWeight = (TextView) convertView.findViewById(R.id.label_layout_txt_created_weight);
        holder.txtLabelBrand = (TextView) convertView.findViewById(R.id.label_brand);
        holder.text_type_shop = (TextView) convertView.findViewById(R.id.text_type_shop);
        holder.listMedal = convertView.findViewById(R.id.listMedal);
        holder.listMedal2 = convertView.findViewById(R.id.listMedal2);
        holder.tvShelfName = convertView.findViewById(R.id.tv_self_name);
        holder.tvHubInfo = convertView.findViewById(R.id.tvHubInfo);

        holder.icThucPham = convertView.findViewById(R.id.icThucPham);
        holder.icHangDeVo = convertView.findViewById(R.id.icHangDeVo);
        holder.icXepDungChieu = convertView.findViewById(R.id.icXepDungChieu);
        holder.icKoXepChong = convertView.findViewById(R.id.icKoXepChong);
        holder.icHangNho = convertView.findViewById(R.id.icHangNho);
        holder.icNguyenHop = convertView.findViewById(R.id.icNguyenHop);
        holder.icThuTin = convertView.findViewById(R.id.icThuTin);
        holder.icBigSize = convertView.findViewById(R.id.icBigSize);


        bindData2View(holder, pack);
        return convertView;
    }

    /**
     * Bind all data to view
     */
    private void bindData2View(LabelViewHolder holder, com.bradenex.orderprocess.object.Package pack) {
        // With a null holder or package the inflated layout is returned unfilled.
        if (holder == null || pack == null)
            return;

        //encode for the barcode:
        Bitmap bitmap = null;
        try {
            // Encodes the order code as a 357x85 CODE_128 barcode. Any encoding exception leaves
            // bitmap null, and setting null below clears the barcode image rather than failing the
            // label.
            bitmap = BitmapUtils.getINSTANCE().encodeAsBitmap(pack.order, BarcodeFormat.CODE_128, 357, 85);
        } catch (Exception e) {
        }


        holder.barCode.setImageBitmap(bitmap);

        holder.txtOrder.setText(pack.order);


        // Objects.equals tolerates a null transport, which simply hides the plane icon.
        if (Objects.equals(pack.transport, "fly")) {
            holder.imgIconTruck.setVisibility(View.VISIBLE);
            holder.imgIconTruck.setImageResource(R.drawable.ic_fly_black);
        } else {
            holder.imgIconTruck.setVisibility(View.GONE);
        }

        if (pack.is_f_packge == 1 || pack.isXFAST()) {
            holder.imgIconF.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconF.setVisibility(View.GONE);
        }

        //print label name for the deliver cart name
        String cartName;

        // If the alias contains any of the four substrings, the cart name gets a "BO." prefix. For
        // example, deliver_cart_alias "A12-3" becomes "BO.A12-3".
        if (pack.alias.contains("Bộ") || pack.alias.contains("b\u1ED9") || pack.alias.contains("BO") || pack.alias.contains("bo")) {
            cartName = "BO." + pack.deliver_cart_alias;
        } else {
            cartName = pack.deliver_cart_alias;
        }

        // This off-screen view is used only to measure the text width at candidate sizes. It is
        // never attached to the label.
        NoPaddingTextView temp = new NoPaddingTextView(context);
        temp.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        temp.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        temp.setText(cartName);

        // UNSPECIFIED specs let the text take its natural single-line width, so the measurement is
        // not limited by any parent.
        temp.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Pixel sizes start at 35 and aim for a 320px width. The chosen size then applies to
        // txtCartAlias.
        int spSize = 35;
        int measuredWidth = temp.getMeasuredWidth();
        int sizeWarp = 320;

        // The size grows 1px at a time until the text is at least 320px wide or one more pixel
        // would make it taller than 65px. Text already 320px wide at 35px stays at 35px.
        while (temp.getMeasuredWidth() < sizeWarp) {
            spSize++;
            temp.setTextSize(TypedValue.COMPLEX_UNIT_PX, spSize);
            temp.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measuredWidth = temp.getMeasuredWidth();

            if (temp.getMeasuredHeight() > 65) {
                spSize--;
                break;
            }
        }

        // Only the size carries over from the measuring view. The alias text itself is set further
        // down, and the version that gets set depends on isSorting.
        holder.txtCartAlias.setTextSize(TypedValue.COMPLEX_UNIT_PX, spSize);
        // The shop type flag is true only when shop_type is exactly "1". isPrintBlack decides from
        // that flag and the package.
        boolean isPrintBlack = pack.isPrintBlack(SharedPrefOrder.getShopInfo(context).shop_type.equals("1"));

        // There is no else branch, so labels that are not printed black keep the layout's own
        // alias colours.
        if (isPrintBlack) {
            holder.llCartAlias.setBackgroundResource(R.color.black);
            holder.txtCartAlias.setTextColor(Color.parseColor("#ffffff"));
        }

        // The highlight key is the alias up to its first "-", or else up to its first ".", or else
        // the whole alias. For example, "A12-3" gives "A12" and "B5.2" gives "B5".
        if (pack.isSorting) {
            String sortingByName;
            if (pack.deliver_cart_alias.contains("-")) {
                sortingByName = pack.deliver_cart_alias.split("-")[0];
            } else if (pack.deliver_cart_alias.contains(".")) {
                sortingByName = pack.deliver_cart_alias.split("\\.")[0];
            } else {
                sortingByName = pack.deliver_cart_alias;
            }
            if (isPrintBlack) {
                // The highlight colours are the reverse of the surrounding ones: black on white
                // inside the black band, white on black otherwise.
                highlightTextPart(holder.txtCartAlias, cartName, sortingByName, Color.BLACK, Color.WHITE);
            } else {
                highlightTextPart(holder.txtCartAlias, cartName, sortingByName, Color.WHITE, Color.BLACK);
            }
        } else {
            // Without sorting, the plain deliver_cart_alias is shown, so the "BO." prefix appears
            // only on sorted labels. The font size was still measured from cartName.
            holder.txtCartAlias.setText(pack.deliver_cart_alias);
        }

        if (pack.isShopBrand) {
            holder.txtLabelBrand.setVisibility(View.VISIBLE);
        } else {
            holder.txtLabelBrand.setVisibility(View.GONE);
        }


        //print label shop info
        String shopInfo = SharedPrefOrder.getShopInfo(context).name;
        holder.txtShopInfo.setText(shopInfo);


        //print label customer info
        if (pack.is_economy == 1) {

            holder.imgIconTruck.setVisibility(View.GONE);
            holder.iconEco.setVisibility(View.VISIBLE);
            String txtAddress = pack.customer_fullname + ", " + pack.getCustomerTel() + "\n" + pack.customer_first_address + ", " + pack.customer_last_address;

            SpannableString string = new SpannableString(txtAddress);
            String subAddress = pack.customer_first_address;

            // Only the part of the first address before its first comma is coloured. For example,
            // "Street A, Ward B" gives "Street A".
            if (subAddress.contains(",")) {
                subAddress = subAddress.substring(0, subAddress.indexOf(","));
            }

            Spannable sp = Utils.changeColorOfString(txtAddress, subAddress, string, Color.BLACK);
            holder.txtCustomerInfo.setText(sp);

        } else {

            holder.iconEco.setVisibility(View.GONE);
            // Non-economy labels show "***" in place of the street, followed by hamlet, ward,
            // district and province.
            String txtAddressCustomer = pack.customer_fullname + ", " + pack.getCustomerTel() + ", ***, " + pack.customer_hamlet + ", " + pack.customer_ward + ", " + pack.customer_district + ", " + pack.customer_province;
            holder.txtCustomerInfo.setText(txtAddressCustomer);

        }

        //print label product info
        String productsInfo = "";
        String client_order = "";
        // A client_id prefix such as "ABC1: " is added unless the id is empty or contains
        // "mobile_".
        if (!pack.client_id.equals("") && !pack.client_id.contains("mobile_")) {
            client_order = pack.client_id + ": ";
        }
        productsInfo = productsInfo + client_order;
        // Products are joined as "name SL: qty" with ", " between them. For example, two products
        // give "P1 SL: 2, P2 SL: 1", with no trailing separator.
        if (pack.productList.size() > 0) {
            for (int i = 0; i < pack.productList.size(); i++) {
                productsInfo = productsInfo + pack.productList.get(i).getFullName() + " SL: " + pack.productList.get(i).quantity;
                if (i < pack.productList.size() - 1) {
                    productsInfo = productsInfo + ", ";
                }
            }
        }
        Double weight = 0.0;

        if (!pack.message.isEmpty()) {
            // Every newline style becomes ", ". The alternation tries \r\n and \n\r before the
            // single characters, so one CRLF gives one separator rather than two.
            productsInfo = productsInfo + "\n" + pack.message.replaceAll("(\r\n|\n\r|\r|\n)", ", ");
        }
        holder.txtProductInfo.setText(productsInfo);

        // An empty weight string is replaced by the sum of product weights, so a package with no
        // products prints "0.0 KG". A non-empty weight string is printed as given.
        if (pack.weight.isEmpty()) {
            if (pack.productList != null) {
                for (Product product : pack.productList) {
                    weight += product.weight;
                }
                holder.txtProductWeight.setText(weight + " KG");
            } else {
                holder.txtProductWeight.setText(pack.weight + " KG");
            }
        } else {
            holder.txtProductWeight.setText(pack.weight + " KG");
        }

        // The shelf name is shown only for type_id 8 or 9. It is prefixed " | " so it reads as a
        // continuation of the neighbouring text.
        if (!pack.shelfName.isEmpty() && (pack.type_id == 8 || pack.type_id == 9)) {
            holder.tvShelfName.setText(String.format(" | %s", pack.shelfName));
            holder.tvShelfName.setVisibility(View.VISIBLE);
        } else {
            holder.tvShelfName.setVisibility(View.GONE);
        }

        // All eight handling icons are hidden first, so only icons chosen below become visible.
        holder.icThucPham.setVisibility(View.GONE);
        holder.icHangDeVo.setVisibility(View.GONE);
        holder.icXepDungChieu.setVisibility(View.GONE);
        holder.icKoXepChong.setVisibility(View.GONE);
        holder.icHangNho.setVisibility(View.GONE);
        holder.icNguyenHop.setVisibility(View.GONE);
        holder.icThuTin.setVisibility(View.GONE);
        holder.icBigSize.setVisibility(View.GONE);

        // count holds the number of handling icons shown. It later decides how much of the station
        // name fits.
        int count = 0;

        // tag icons are shown only when the label print config is off
        if (!SharedPrefOrder.isConfigPrintLabel(context)) {

            if (pack.isBigsize()) {
                holder.icBigSize.setVisibility(View.VISIBLE);
                holder.icBigSize.setImageResource(R.drawable.ic_big_size_pillar);
                count++;
            } else {
                holder.icBigSize.setVisibility(View.GONE);
            }

            // Tag ids are checked in this priority order. They are compared as strings against
            // pack.tags.
            ArrayList<Integer> listTagToShow = new ArrayList<>(Arrays.asList(7, 1, 42, 41, 40, 20, 22));

            if (pack.tags != null) {
                // maxTag is the tag count capped at 2. The loop stops once count exceeds maxTag,
                // so at most three icons appear. With five tags and no big-size icon, count goes
                // 0, 1, 2, 3 and then stops. With the big-size icon and an empty tag list, count
                // is 1 > 0 and no tag is checked.
                int maxTag = pack.tags.size() >= 3 ? 2 : pack.tags.size();

                outerLoop:
                for (int i = 0; i < listTagToShow.size(); i++) {
                    if (count > maxTag) {
                        break outerLoop;
                    }

                    // Both branches break, so this inner loop runs exactly once per priority tag,
                    // even when pack.tags is empty. It amounts to a single contains check.
                    for (int j = 0; j <= pack.tags.size(); j++) {
                        if (pack.tags.contains(listTagToShow.get(i).toString())) {
                            setVisibilityTag(listTagToShow.get(i), holder);
                            count++;
                            break;
                        } else {
                            break;
                        }
                    }
                }
            }

        }


        holder.text_type_shop.setText("");

        String labelDate = "";
        try {
            // The delivery date must be in yyyy-MM-dd form. A ParseException leaves labelDate
            // empty, and the date segment is then left out of the hub line.
            Date date_to_delay_deliver = new SimpleDateFormat("yyyy-MM-dd").parse(pack.date_to_delay_deliver);
            String deliver = DateTimeUtils.convertDateToString(date_to_delay_deliver, "dd/MM");
            // Shift "1" maps to S, "2" to C and "3" to T, and any other value stays S. For
            // example, shift "2" gives "C" followed by the dd/MM day.
            String typeTime = "S";
            if (pack.deliver_work_shift.equals("1")) typeTime = "S";
            if (pack.deliver_work_shift.equals("2")) typeTime = "C";
            if (pack.deliver_work_shift.equals("3")) typeTime = "T";

            if (pack.label_sunday) {
                labelDate = typeTime + deliver + " | CN";
            } else labelDate = typeTime + deliver;

            // When both flags are set, the night suffix " | TOI" replaces the Sunday suffix " |
            // CN".
            if (pack.label_night) {
                labelDate = typeTime + deliver + " | TOI";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String dest_station_name = "";

        if (!pack.dest_station_name.isEmpty()) {
            dest_station_name = pack.dest_station_name;
            // The station name allows 18 characters, 12 when two icons show and 10 when three do.
            // For example, a 15-character name with two icons keeps its first 12 characters plus
            // "...".
            int lengthMax = 18;
            if (count == 2) {
                lengthMax = 12;
            }
            if (count == 3) {
                lengthMax = 10;
            }

            if (dest_station_name.length() > lengthMax) {
                dest_station_name = dest_station_name.substring(0, lengthMax) + "...";
            }
        }

        // The hub line is "date | station | region", and missing parts are dropped without tidying
        // separators. For example, a date with no station but a region gives "date |  | region",
        // and a region alone gives " | region".
        String sttDateHubName = "";
        if (!labelDate.isEmpty()) {
            sttDateHubName = labelDate + " | ";
        }

        if (!dest_station_name.isEmpty()) {
            sttDateHubName = sttDateHubName + dest_station_name;
        }

        if (!pack.regionDeliveryType.isEmpty()) {
            sttDateHubName = sttDateHubName + " | " + pack.regionDeliveryType;
        }

        holder.tvHubInfo.setText(sttDateHubName);

    }

    /**
     * Colours the text from index 0 through the end of the key's first occurrence, so any prefix
     * before the key is coloured too. For example, "BO.A12-3" with key "A12" gives endIndex 6,
     * covering "BO.A12".
     */
    private void highlightTextPart(
            TextView textView,
            String fullText,
            String key,
            int textColorHighlight,
            int bgColorHighlight
    ) {
        // If the key is absent, the text view is not set here and keeps its layout text. An empty
        // key matches at index 0, giving zero-length spans and plain text.
        if (fullText.contains(key) && !fullText.isEmpty()) {
            int startIndex = fullText.indexOf(key);
            if (startIndex != -1) {
                int endIndex = startIndex + key.length();
                SpannableString spannableString = new SpannableString(fullText);
                BackgroundColorSpan colorSpan2 = new BackgroundColorSpan(bgColorHighlight);
                spannableString.setSpan(colorSpan2, 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(textColorHighlight);
                spannableString.setSpan(colorSpan1, 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    /**
     * Shows the icon for one priority tag id. Ids outside the seven cases change nothing, and the
     * big-size icon is handled separately in bindData2View.
     */
    private void setVisibilityTag(int tag, LabelViewHolder holder) {

        switch (tag) {
            case 7:
                holder.icThucPham.setVisibility(View.VISIBLE);
                break;

            case 1:
                holder.icHangDeVo.setVisibility(View.VISIBLE);
                break;

            case 22:
                holder.icThuTin.setVisibility(View.VISIBLE);
                break;

            case 20:
                holder.icNguyenHop.setVisibility(View.VISIBLE);
                break;

            case 40:
                holder.icHangNho.setVisibility(View.VISIBLE);
                break;

            case 42:
                holder.icXepDungChieu.setVisibility(View.VISIBLE);
                break;

            case 41:
                holder.icKoXepChong.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * The 50x50 size and startX are raw pixels. The parameters are RelativeLayout ones, so the
     * view expects a RelativeLayout parent. It uses the context passed in, not the singleton's.
     */
    public View getViewImage(int startX, MedalObj medal, Context context) {
        ImageView imageView = new ImageView(context);

        imageView.setImageResource(medal.getResourceMedalPrinter());


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                50, // Chiều rộng của trục X (có thể thay đổi)
                50
        );
        params.leftMargin = startX; // Đặt vị trí trên trục X

        imageView.setLayoutParams(params);

        return imageView;
    }

    /**
     * Holds direct references to the label's child views, filled once by getView so bindData2View
     * does not look them up again.
     */
    class LabelViewHolder {
        ImageView logo;
        ImageView barCode;
        ImageView imgIconF;
        ImageView iconEco;
        TextView txtOrder;
        ImageView imgIconTruck;
        NoPaddingTextView txtCartAlias;
        LinearLayout llCartAlias;
        TextView txtCustomerInfo;
        TextView txtShopInfo;
        TextView txtProductInfo;
        TextView txtProductWeight;

        RelativeLayout listMedal;
        RelativeLayout listMedal2;
        TextView txtLabelBrand;
        TextView text_type_shop;
        TextView tvShelfName;
        TextView tvHubInfo;

        LinearLayout viewInfoTopic;
        ImageView icThucPham;
        ImageView icHangDeVo;
        ImageView icXepDungChieu;
        ImageView icKoXepChong;
        ImageView icHangNho;
        ImageView icNguyenHop;
        ImageView icThuTin;
        ImageView icBigSize;
        ImageView iconFragile;
        ImageView iconVegetable;
    }
}
