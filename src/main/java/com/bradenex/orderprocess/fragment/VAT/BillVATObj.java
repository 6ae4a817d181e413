/*
 * Holds one invoice as read from server JSON. The JSON constructor copies each key into a field,
 * formats the from and to times as dd/MM/yyyy strings, and turns line_items into FeeDashboard
 * rows. Display helpers then read those fields: status maps to a background drawable and a label,
 * getListFeeTotal builds summary rows, and convertToInvoice maps the object to the Invoice model.
 * The formatted period strings are set only in that constructor.
 */
package com.bradenex.orderprocess.fragment.VAT;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.invoice.model.Invoice;
import com.bradenex.orderprocess.fragment.invoice.model.LineItem;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillVATObj extends BaseObj {
    /**
     * These are the status strings the two status switches recognise; any other value falls
     * through to the defaults.
     */
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_EXPIRED = "expired";
    public static final String STATUS_CANCELED = "canceled";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_RELEASED = "released";

    private String id = "";
    private String channel_id = "";
    private String sid = "";
    private String status = ""; //trang thái
    private String type = "";
    private String form = "";
    private String payment_method = ""; //phương thức thanh toán
    private String shop_id = "";
    private String ar_url = "";
    private double amount =0; //tong tien truoc thue
    private double vat_amount = 0; //thue gtgt
    private double total = 0; //tổng tiền
    private String words = "";
    private String curr = "";
    private String created_by = "";
    private String updated_by = "";
    private String shop_name = "";
    private String shop_code = "";
    private String shop_tax_code = "";
    private long created_at = 0;
    private long updated_at = 0;
    private long from = 0; //ngày bắt đầu
    private long to = 0; //ngày kết thúc
    /**
     * These are filled only by the JSON constructor. setFrom and setTo do not refresh them, so
     * getTimeFromTo keeps the dates from construction.
     */
    String timeFrom = "";
    String timeTo = "";

    /**
     * Starts empty rather than null. The loops here rely on that unless setListFee replaces it.
     */
    List<FeeDashboard> listFee = new ArrayList<>();

    /**
     * Leaves every field at its default, so getTimeFromTo gives "Thời gian:  đến " with blank
     * dates.
     */
    public BillVATObj(){}

    public BillVATObj(JSONObject response){
        // A null response keeps all defaults instead of throwing. The controller relies on this
        // when data or a list element is missing.
        if (response == null) return;

        id = getStringFromJSON("id", response);
        channel_id = getStringFromJSON("channel_id", response);
        sid = getStringFromJSON("sid", response);
        status = getStringFromJSON("status", response);
        type = getStringFromJSON("type", response);
        form = getStringFromJSON("form", response);
        payment_method = getStringFromJSON("payment_method", response);
        shop_id = getStringFromJSON("shop_id", response);
        ar_url = getStringFromJSON("ar_url", response);
        amount = getDoubleFromJSON("amount", response);
        vat_amount = getDoubleFromJSON("vat_amount", response);
        total = getDoubleFromJSON("total", response);
        words = getStringFromJSON("words", response);
        curr = getStringFromJSON("curr", response);
        created_by = getStringFromJSON("created_by", response);
        updated_by = getStringFromJSON("updated_by", response);
        shop_name = getStringFromJSON("shop_name", response);
        shop_code = getStringFromJSON("shop_code", response);
        shop_tax_code = getStringFromJSON("shop_tax_code", response);
        created_at = getLongFromJSON("created_at", response);
        updated_at = getLongFromJSON("updated_at", response);
        from = getLongFromJSON("from", response);
        to = getLongFromJSON("to", response);
        // For example, a from of 0 is formatted by Utils.coverTimeLongToString. Its exact output
        // is decided by that utility.
        timeFrom = Utils.coverTimeLongToString(from, "dd/MM/yyyy");
        timeTo = Utils.coverTimeLongToString(to, "dd/MM/yyyy");
        // Both checks are needed: a missing key or an explicit JSON null leaves listFee empty
        // instead of reading a null array.
        if(response.has("line_items") && !response.isNull("line_items")) {
            JSONArray jArrFee = getJSONArrayFromJSON("line_items", response);
            for (int j = 0; j < jArrFee.length(); j++) {
                listFee.add(new FeeDashboard(getJSONObjectInJSONArrayAtIndex(j, jArrFee)));
            }
        }
    }

    /**
     * The invoice as the invoice screens show it (not a wallet invoice): its line items become the
     * fee lines.
     */
    public Invoice convertToInvoice() {
        List<LineItem> lineItems = new ArrayList<>();
        // Guards against setListFee(null). In that case the invoice is built with no line items.
        if (listFee != null) {
            for (FeeDashboard fee : listFee) {
                lineItems.add(new LineItem(fee.getName(), fee.getAmount()));
            }
        }
        // Arguments are positional, so their order must match Invoice's constructor. Values this
        // model does not hold are passed as null. from and to go in as raw longs, not as the
        // formatted strings.
        return new Invoice(id, amount, vat_amount, total, status, sid, from, to, shop_name, shop_tax_code,
                null, null, type, null, null, channel_id, null, lineItems, false);
    }

    public List<FeeDashboard> getListFee() {
        return listFee;
    }

    /**
     * The three returned rows come from the invoice-level amount, vat_amount and total fields, in
     * that order. Only the last row has isTotal set. For example, with amount 100000, vat_amount
     * 10000 and total 110000, the rows are those three values.
     */
    public List<FeeDashboard> getListFeeTotal() {
        double total_amount = 0;
        double total_vat_amount = 0;
        double total_total = 0;
        if(!listFee.isEmpty()){
            for (FeeDashboard feeDashboard : listFee){
                total_amount += feeDashboard.getAmount();
                total_vat_amount += feeDashboard.getVat_amount();
                total_total += feeDashboard.getTotal();
            }
        }

        List<FeeDashboard> list = new ArrayList<>();
        list.add(new FeeDashboard("Tổng tiền trước thuế", amount));
        list.add(new FeeDashboard("Thuế GTGT(10%)", vat_amount));
        FeeDashboard feeDashboard = new FeeDashboard("Tổng tiền sau thuế", total);
        feeDashboard.isTotal = true;
        list.add(feeDashboard);

        return list;
    }

    public void setListFee(List<FeeDashboard> listFee) {
        this.listFee = listFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAr_url() {
        return ar_url;
    }

    public void setAr_url(String ar_url) {
        this.ar_url = ar_url;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getVat_amount() {
        return vat_amount;
    }

    public void setVat_amount(double vat_amount) {
        this.vat_amount = vat_amount;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Takes a long, which is widened into the double field.
     */
    public void setTotal(long total) {
        this.total = total;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_tax_code() {
        return shop_tax_code;
    }

    public void setShop_tax_code(String shop_tax_code) {
        this.shop_tax_code = shop_tax_code;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }

    /**
     * Uses the strings formatted at construction, so later changes to from or to are not shown.
     */
    public String getTimeFromTo() {
        return "Thời gian: " + timeFrom + " đến " + timeTo;
    }

    /**
     * An empty or unrecognised status returns 0, meaning no drawable. "failed" reuses the canceled
     * background. A status set to null through setStatus makes the switch throw a
     * NullPointerException.
     */
    public int getResourceColorStatus(){
        int resource = 0;
        switch (status){
            case STATUS_DRAFT: {
                resource = R.drawable.bg_status_vat_draft;
                break;
            }
            case STATUS_CANCELED: {
                resource = R.drawable.bg_status_vat_canceled;
                break;
            }
            case STATUS_EXPIRED: {
                resource = R.drawable.bg_status_vat_expired;
                break;
            }
            case STATUS_FAILED: {
                resource = R.drawable.bg_status_vat_canceled;
                break;
            }
            case STATUS_RELEASED: {
                resource = R.drawable.bg_status_vat_released;
                break;
            }
        }
        return resource;
    }

    /**
     * Static, so a raw status string can be labelled without building an object. Unknown values
     * give the empty string, and a null argument throws in the switch.
     */
    public static String getNameStatus(String status) {
        String result = "";
        switch (status){
            case STATUS_DRAFT: {
                result = "Chờ phát hành";
                break;
            }
            case STATUS_CANCELED: {
                result = "Đã hủy";
                break;
            }
            case STATUS_EXPIRED: {
                result = "Quá hạn";
                break;
            }
            case STATUS_FAILED: {
                result = "Phát hành lỗi";
                break;
            }
            case STATUS_RELEASED: {
                result = "Đã phát hành";
                break;
            }
        }
        return result;
    }
}
