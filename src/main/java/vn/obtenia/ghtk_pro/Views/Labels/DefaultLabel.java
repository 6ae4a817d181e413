/*
 * Builds the default shipping label view for one Package. getView inflates the label layout,
 * gathers its child views into a LabelViewHolder and hands them to bindData2View. bindData2View
 * fills in the barcode, order code, cart alias, customer, product and weight text, the tag icons
 * and the hub/delivery line. The cart alias font is sized by measuring a detached
 * NoPaddingTextView. The number of tag icons shown then limits how much of the hub name fits. A
 * single instance is kept and reuses the Context it was first created with.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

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
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.utils.DateTimeUtils;
import com.google.zxing.BarcodeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.Views.TextView.NoPaddingTextView;

public class DefaultLabel {
    private Context context;
    private static DefaultLabel INSTANCE = null;
    int marMax = 45;

    private DefaultLabel(Context mContext) {
        context = mContext;
    }

    /**
     * Later calls return the existing instance and ignore their argument, so every label is
     * inflated with the Context passed on the first call.
     */
    public static DefaultLabel getInstance(Context mContext) {
        if (INSTANCE == null) {
            INSTANCE = new DefaultLabel(mContext);
        }
        return INSTANCE;

    }

    /**
     * Returns null when no Context is held. Each call inflates a fresh view with no parent, so
     * every label is independent of earlier ones.
     */
    public View getView(Package pkg) {
        if (context == null) return null;
        View view = LayoutInflater.from(context).inflate(R.layout.label_layout, null);
        LabelViewHolder holder = new LabelViewHolder();
        holder.logo = view.findViewById(R.id.label_layout_img_logo);
        holder.barCode = view.findViewById(R.id.label_layout_barcode);
        holder.imgIconF = view.findViewById(R.id.label_layout_icon_f);
        holder.iconEco = view.findViewById(R.id.iconEco);

        holder.txtOrder = view.findViewById(R.id.label_layout_txt_order);
        holder.imgIconTruck = view.findViewById(R.id.label_layout_icon_truck);
        holder.txtCartAlias = view.findViewById(R.id.label_layout_txt_cart_alias);
        holder.llCartAlias = view.findViewById(R.id.llCartAlias);
        holder.txtShopInfo = view.findViewById(R.id.label_layout_txt_created_username);
        holder.txtCustomerInfo = view.findViewById(R.id.label_layout_txt_customer_info);
        holder.txtProductInfo = view.findViewById(R.id.label_layout_txt_product_info);
        holder.txtProductWeight = view.findViewById(R.id.label_layout_txt_created_weight);
        holder.txtLabelBrand = view.findViewById(R.id.label_brand);
        holder.text_type_shop = view.findViewById(R.id.text_type_shop);
        holder.listMedal = view.findViewById(R.id.listMedal);
        holder.listMedal2 = view.findViewById(R.id.listMedal2);
        holder.tvShelfName = view.findViewById(R.id.tv_self_name);
        holder.tvHubInfo = view.findViewById(R.id.tvHubInfo);

        holder.icThucPham = view.findViewById(R.id.icThucPham);
        holder.icHangDeVo = view.findViewById(R.id.icHangDeVo);
        holder.icXepDungChieu = view.findViewById(R.id.icXepDungChieu);
        holder.icKoXepChong = view.findViewById(R.id.icKoXepChong);
        holder.icHangNho = view.findViewById(R.id.icHangNho);
        holder.icNguyenHop = view.findViewById(R.id.icNguyenHop);
        holder.icThuTin = view.findViewById(R.id.icThuTin);
        holder.icBigSize = view.findViewById(R.id.icBigSize);

        bindData2View(holder, pkg);
        return view;
    }

    private void bindData2View(LabelViewHolder holder, Package pkg) {
        if (holder == null || pkg == null) return;
        Bitmap bitmap = null;
        try {
            // Encodes the order code as CODE_128, asking for 357x85. Any exception or a null order
            // leaves bitmap null, and setImageBitmap(null) then shows no barcode.
            bitmap = BitmapUtils.getINSTANCE().encodeAsBitmap(pkg.order, BarcodeFormat.CODE_128, 357, 85);
        } catch (Exception e) {
        }
        holder.barCode.setImageBitmap(bitmap);

        holder.txtOrder.setText(pkg.order);
        // Objects.equals keeps a null transport from throwing. Only the exact value "fly" shows
        // the plane icon.
        if (Objects.equals(pkg.transport, "fly")) {
            holder.imgIconTruck.setVisibility(View.VISIBLE);
            holder.imgIconTruck.setImageResource(R.drawable.ic_fly_black);
        } else {
            holder.imgIconTruck.setVisibility(View.GONE);
        }

        if (pkg.is_f_packge == 1 || pkg.isXFAST()) {
            holder.imgIconF.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconF.setVisibility(View.GONE);
        }

        String aliasPrint;
        // Any alias containing one of these four spellings gets a "BO." prefix, so
        // deliver_cart_alias "A12" prints as "BO.A12". The check is a plain substring match, so
        // "bo" anywhere in the alias counts.
        if (pkg.alias.contains("Bộ") || pkg.alias.contains("bộ") || pkg.alias.contains("BO") || pkg.alias.contains("bo")) {
            aliasPrint = "BO." + pkg.deliver_cart_alias;
        } else {
            aliasPrint = pkg.deliver_cart_alias;
        }

        // Grow the text size until the alias fills the available width or gets too tall
        int textSize = 35;
        // The alias is sized in a separate, unattached NoPaddingTextView. measure(0, 0) passes
        // UNSPECIFIED specs, so the measured size is the text's natural width and height at the
        // current font size.
        View customViewAlias = new NoPaddingTextView(context);
        ViewGroup.LayoutParams parms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customViewAlias.setLayoutParams(parms);

        ((TextView) customViewAlias).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        ((TextView) customViewAlias).setText(aliasPrint);
        customViewAlias.measure(0, 0);
        int pad = customViewAlias.getMeasuredWidth();
        // Starting at 35px, the size rises 1px per step until the natural width reaches 320px. For
        // example, if the width is still under 320 at 48px but the height there is 66px, textSize
        // ends at 47. An alias already 320px wide at 35px keeps 35.
        while (customViewAlias.getMeasuredWidth() < 320) {
            textSize = textSize + 1;
            ((TextView) customViewAlias).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            customViewAlias.measure(0, 0);
            pad = customViewAlias.getMeasuredWidth();
            pad = customViewAlias.getMeasuredHeight();
            // The height check caps the font for short aliases. The last size within 65px is the
            // one used.
            if (pad > 65) {
                textSize = textSize - 1;
                break;
            }
        }

        // Only the size is copied to the real alias view; its text is set further down, either
        // highlighted or plain.
        holder.txtCartAlias.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // isPrintBlack receives whether the stored shop type equals "1". A true result gives the
        // alias a black background with white text.
        boolean isTextBlack = pkg.isPrintBlack(SharedPrefOrder.getShopInfo(context).shop_type.equals("1"));// return true nếu phải bôi đen
        if (isTextBlack) {
            holder.llCartAlias.setBackgroundResource(R.color.black);
            holder.txtCartAlias.setTextColor(Color.parseColor("#ffffff"));
        }

        if (pkg.isSorting) {
            String shortName = pkg.deliver_cart_alias;
            // The highlighted part is the text before the first "-", or, if there is none, before
            // the first ".". For example, "K3-07" and "K3.07" both give "K3", and an alias with
            // neither is highlighted whole.
            if (pkg.deliver_cart_alias.contains("-")) {
                shortName = pkg.deliver_cart_alias.split("-")[0];
            } else if (pkg.deliver_cart_alias.contains(".")) {
                shortName = pkg.deliver_cart_alias.split("\\.")[0];
            }
            // The highlight colours are the inverse of the alias box: black on white inside the
            // black box, white on black otherwise.
            if (isTextBlack) {
                highlightTextPart(holder.txtCartAlias, aliasPrint, shortName,
                        Color.BLACK, Color.WHITE);
            } else {
                highlightTextPart(holder.txtCartAlias, aliasPrint, shortName,
                        Color.WHITE, Color.BLACK);
            }

        } else {
            holder.txtCartAlias.setText(aliasPrint);
        }

        if (pkg.isShopBrand) {
            holder.txtLabelBrand.setVisibility(View.VISIBLE);
        } else {
            holder.txtLabelBrand.setVisibility(View.GONE);
        }

        // The shop line shows the active account's name, not a field of the package.
        String shopName = SharedPref.getAccountActive().getName();
        holder.txtShopInfo.setText(shopName);

        // Economy packages hide the truck icon set above and print name, phone and full address
        // over two lines. The first address segment, up to its first comma (or the whole string if
        // there is none), is passed to Utils.changeColorOfString with black.
        if (pkg.is_economy == 1) {
            holder.imgIconTruck.setVisibility(View.GONE);
            holder.iconEco.setVisibility(View.VISIBLE);
            String customerInfo = pkg.customer_fullname
                    + ", "
                    + pkg.getCustomerTel() + "\n"
                    + pkg.customer_first_address + ", " + pkg.customer_last_address;
            SpannableString text2Span = new SpannableString(customerInfo);

            holder.txtCustomerInfo.setText(Utils.changeColorOfString(customerInfo, pkg.customer_first_address.contains(",") ? pkg.customer_first_address.substring(0, pkg.customer_first_address.indexOf(",")) : pkg.customer_first_address, text2Span, Color.BLACK));

        } else {
            holder.iconEco.setVisibility(View.GONE);
            // Non-economy labels print "***" in place of the street address, followed by hamlet,
            // ward, district and province.
            String customerInfo = pkg.customer_fullname + ", " + pkg.getCustomerTel() + ", " + "***" + ", " + pkg.customer_hamlet
                    + ", " + pkg.customer_ward + ", " + pkg.customer_district + ", " + pkg.customer_province;

            holder.txtCustomerInfo.setText(customerInfo);
        }

        String productInfo = "";
        // client_id becomes a prefix unless it is empty or contains "mobile_".
        if (!pkg.client_id.equals("") && !pkg.client_id.contains("mobile_")) {
            productInfo = pkg.client_id + ": ";
        }
        // Products are joined as "name SL: qty" separated by ", ". For example, two items give "A
        // SL: 1, B SL: 2", with no separator after the last one.
        if (pkg.productList.size() > 0) {
            for (int i = 0; i < pkg.productList.size(); i++) {
                productInfo = productInfo + pkg.productList.get(i).getFullName() + " SL: " + pkg.productList.get(i).quantity;
                if (i < pkg.productList.size() - 1) {
                    productInfo = productInfo + ", ";
                }
            }
        }

        if (!pkg.message.isEmpty()) {
            // Every line-break form in the message (CRLF, LFCR, CR or LF) becomes ", ", so the
            // message stays on one line below the product list.
            productInfo = productInfo + "\n" + pkg.message.replaceAll("(\r\n|\n\r|\r|\n)", ", ");
        }

        holder.txtProductInfo.setText(productInfo);

        // When the weight string is empty, the product weights are summed and printed as a double.
        // For example, 0.5 + 1.0 gives "1.5 KG"; otherwise the package's own weight string is
        // printed.
        if (pkg.weight.isEmpty()) {
            if (pkg.productList != null) {
                double totalWeight = 0;
                for (Product product : pkg.productList) {
                    totalWeight = totalWeight + product.weight;
                }
                holder.txtProductWeight.setText(totalWeight + " KG");
            } else {
                holder.txtProductWeight.setText(pkg.weight + " KG");
            }
        } else {
            holder.txtProductWeight.setText(pkg.weight + " KG");
        }

        // The shelf suffix appears only for type_id 8 or 9 together with a non-empty shelfName.
        if (!pkg.shelfName.isEmpty() && (pkg.type_id == 8 || pkg.type_id == 9)) {
            holder.tvShelfName.setText(String.format(" | %s", pkg.shelfName));
            holder.tvShelfName.setVisibility(View.VISIBLE);
        } else {
            holder.tvShelfName.setVisibility(View.GONE);
        }

        // Every tag icon starts hidden, so only the ones chosen below are visible, whatever the
        // layout declares.
        holder.icThucPham.setVisibility(View.GONE);
        holder.icHangDeVo.setVisibility(View.GONE);
        holder.icXepDungChieu.setVisibility(View.GONE);
        holder.icKoXepChong.setVisibility(View.GONE);
        holder.icHangNho.setVisibility(View.GONE);
        holder.icNguyenHop.setVisibility(View.GONE);
        holder.icThuTin.setVisibility(View.GONE);
        holder.icBigSize.setVisibility(View.GONE);
        int countTags = 0;
        // When isConfigPrintLabel is true, no tag icons are shown and countTags stays 0, which
        // gives the hub name its longest limit.
        if (!SharedPrefOrder.isConfigPrintLabel(context)) {
            if (pkg.isBigsize()) {
                holder.icBigSize.setVisibility(View.VISIBLE);
                holder.icBigSize.setImageResource(R.drawable.ic_big_size);
                countTags = 1;
            } else {
                holder.icBigSize.setVisibility(View.GONE);
            }

            // The order of this list sets priority: when more tags match than fit, the earlier ids
            // win.
            List<Integer> listTagFilter = new ArrayList<>(Arrays.asList(7, 1, 42, 41, 40, 20, 22));

            if (pkg.tags != null) {
                // A tag is admitted while countTags <= maxTags, so up to maxTags + 1 icons show,
                // big-size included. For example, with 5 tags and no big-size, maxTags is 2 and
                // tags are admitted at counts 0, 1 and 2: three icons, and countTags ends at 3.
                // With big-size, counting starts at 1, so two tag icons appear beside it.
                int maxTags = pkg.tags.size() >= 3 ? 2 : pkg.tags.size();

                for (int i = 0; i < listTagFilter.size(); i++) {
                    // Tags are held as strings, so each int is compared through toString(); 42
                    // matches "42".
                    if (countTags <= maxTags && pkg.tags.contains(listTagFilter.get(i).toString())) {
                        setVisibilityTag(listTagFilter.get(i), holder);
                        countTags++;
                    }
                }
            }
        }

        holder.text_type_shop.setText("");
        String deliverTime = "";
        // date_to_delay_deliver must be in yyyy-MM-dd form. On a ParseException, deliverTime stays
        // empty and is left out of the hub line.
        SimpleDateFormat formatInput = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String deliverDate = DateTimeUtils.convertDateToString(formatInput.parse(pkg.date_to_delay_deliver), "dd/MM");
            String shift = "S";
            // Shift "2" maps to C, "3" to T, and any other value to S. The letter is prefixed to
            // the dd/MM date, e.g. "C" followed by the day and month.
            if (pkg.deliver_work_shift.equals("2")) {
                shift = "C";
            }
            if (pkg.deliver_work_shift.equals("3")) {
                shift = "T";
            }
            deliverTime = shift + deliverDate;
            if (pkg.label_sunday) {
                deliverTime += " | CN";
            }

            // A night label rebuilds the string, so " | TOI" replaces any " | CN" suffix instead
            // of being appended after it.
            if (pkg.label_night) {
                deliverTime = shift + deliverDate + " | TOI";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        String hubInfo = pkg.dest_station_name;
        if (!hubInfo.isEmpty()) {
            // The hub name is cut to 18 chars, to 12 when two tag icons show, and to 10 when three
            // show. For example, a 15-char name with two icons becomes its first 12 chars plus
            // "...". A count of 0 or 1 keeps 18.
            int limitLn = 18;
            if (countTags == 2)
                limitLn = 12;

            if (countTags == 3)
                limitLn = 10;

            if (hubInfo.length() > limitLn)
                hubInfo = hubInfo.substring(0, limitLn) + "...";
        }
        // Parts go in the order delivery time, hub name, region type, joined by " | ", and empty
        // parts are skipped.
        String infoHub = "";
        if (!deliverTime.isEmpty()) infoHub += deliverTime + " | ";
        if (!hubInfo.isEmpty()) infoHub += hubInfo;
        if (!pkg.regionDeliveryType.isEmpty()) infoHub += " | " + pkg.regionDeliveryType;

        holder.tvHubInfo.setText(infoHub);

    }

    /**
     * Returns without setting text when the part is absent or the main string is empty. Both spans
     * run from index 0 to the end of the first match, so anything before the match is coloured
     * too. For example, "BO.K3-07" with "K3" colours "BO.K3".
     */
    private void highlightTextPart(TextView textView, String mainString, String stringToHighlight, int textColor, int bgColor) {
        if (!mainString.contains(stringToHighlight) || mainString.isEmpty()) return;
        int startIndex = mainString.indexOf(stringToHighlight);
        if (startIndex == -1) return;
        int endIndex = startIndex + stringToHighlight.length();

        SpannableString spannableString = new SpannableString(mainString);
        spannableString.setSpan(new BackgroundColorSpan(bgColor), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textColor), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * Maps each id from listTagFilter to its icon. An id with no case shows nothing, yet the
     * caller has already counted it.
     */
    private void setVisibilityTag(int tag, LabelViewHolder holder) {
        switch (tag) {
            case 7:
                holder.icThucPham.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.icHangDeVo.setVisibility(View.VISIBLE);
                break;
            case 42:
                holder.icXepDungChieu.setVisibility(View.VISIBLE);
                break;
            case 41:
                holder.icKoXepChong.setVisibility(View.VISIBLE);
                break;
            case 40:
                holder.icHangNho.setVisibility(View.VISIBLE);
                break;
            case 20:
                holder.icNguyenHop.setVisibility(View.VISIBLE);
                break;
            case 22:
                holder.icThuTin.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Creates a 50x50 medal icon for a RelativeLayout parent, offset from the left by mar pixels.
     * It uses the context passed in, not the one held by the instance.
     */
    public View getViewImage(int mar, MedalObj medalObj, Context context) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
        ImageView img = new ImageView(context);
        img.setImageResource(medalObj.getResourceMedalPrinter());
        params.leftMargin = mar;
        img.setLayoutParams(params);
        return img;
    }


    /**
     * Holds the child views of one inflated label so bindData2View can fill them without further
     * lookups. getView makes a new holder on each call.
     */
    class LabelViewHolder {
        ImageView logo;
        ImageView barCode;
        ImageView imgIconF;
        ImageView imgIconTruck;
        ImageView iconEco;
        TextView txtOrder;
        NoPaddingTextView txtCartAlias;
        TextView txtShopInfo;
        TextView txtCustomerInfo;
        TextView txtProductInfo;
        TextView txtProductWeight;
        TextView txtLabelBrand;
        TextView text_type_shop;
        TextView tvShelfName;
        ImageView iconFragile, iconVegetable;
        LinearLayout llCartAlias, viewInfoTopic;
        RelativeLayout listMedal, listMedal2;
        TextView tvHubInfo;

        ImageView icThucPham;
        ImageView icHangDeVo;
        ImageView icXepDungChieu;
        ImageView icKoXepChong;
        ImageView icHangNho;
        ImageView icNguyenHop;
        ImageView icThuTin;
        ImageView icBigSize;
    }
}
