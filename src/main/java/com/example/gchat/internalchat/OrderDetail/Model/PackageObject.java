/*
 * Holds one package's pickup, customer address, shop and money data as public mutable fields that
 * start as empty strings, zeros or false, so reads get no null unless a caller assigns one.
 * Getters return the fields directly. The two customer detail methods build display text from the
 * name, the first address line and the phone number as rewritten by getSecurityCustomerTelV2.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import android.text.Spannable;
import android.text.SpannableString;

import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class PackageObject extends BaseObj implements Cloneable {
    public String idPickAdress = "";
    public String packageId = "";
    public String pickTel = "";
    public String alias = "";
    public String packageStatusId = "";
    public int tmpPickingStatus = 0;
    public String customerTel = "";
    public String customerFirstAddress = "";
    public String customerLastAddress = "";
    public String customerProvince = "";
    public String customerProvinceId = "";
    public String customerFullname = "";
    public String customerDistrict = "";
    public String customerDistrictId = "";
    public String customerStreet = "";
    public String customerStreetId = "";
    public String customerWard = "";
    public String customerWardId = "";
    public String deliverCartAlias = "";
    public String shopName = "";
    public String shopCode = "";
    public String clientId = "";
    public String deliverCartId = "";
    public String namePoint = "";
    public String alias2 = "";
    public int pick_money = 0;
    public int ship_money = 0;
    public String pointId = "";
    public String type = "";
    public String packageNote = "";
    public boolean isFinish = false;
    public boolean isCancel = false;
    public boolean isDelay = false;
    public boolean isSelected = false;
    public int index = 0;
    /**
     * Created together with the object, so callers can read cod without a null check.
     */
    public Cod cod = new Cod();

    public PackageObject() {

    }

    public PackageObject(JSONObject object) {
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPickTel() {
        return pickTel;
    }

    public String getAlias() {
        return alias;
    }

    public String getPackageStatusId() {
        return packageStatusId;
    }

    public int getTmpPickingStatus() {
        return tmpPickingStatus;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public String getAlias2() {
        return alias2;
    }

    public String getPointId() {
        return pointId;
    }

    public String getType() {
        return type;
    }

    /**
     * Builds two lines: the name and masked phone joined by " / ", then the first address line
     * after a newline.
     */
    public String getDetailCustomer() {
        String detail = customerFullname + " / " + getSecurityCustomerTelV2();
        detail += "\n" + customerFirstAddress;
        return detail;
    }

    /**
     * Uses the same three parts as getDetailCustomer, but puts them all on one line joined by " /
     * ".
     */
    public String getDetailCustomerShort() {
        return customerFullname + " / " + getSecurityCustomerTelV2() + " / " + customerFirstAddress;
    }

    /**
     * Returns whatever the superclass clone produces; callers must cast the Object result back to
     * PackageObject.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Spannable getPickSpanableForBill() {
        return new SpannableString("");
    }

    /**
     * Null comes back unchanged, values of two characters or fewer skip the prefix rewrite, and
     * results shorter than ten characters are not masked. Trace: +84912345678 becomes 84912345678,
     * then 0912345678, then 091***5678.
     */
    public String getSecurityCustomerTelV2() {
        String tel = customerTel;
        // Xóa dấu +, đưa số về dạng bắt đầu bằng 0 (84... -> 0...)
        if (tel != null && tel.length() > 2) {
            // Every + is removed, not only a leading one, before the prefix checks, so +84 numbers
            // take the 84 branch.
            if (tel.contains("+"))
                tel = tel.replace("+", "");
            if (tel.substring(0, 2).equals("84")) {
                tel = "0" + tel.substring(2, tel.length());
            } else if (!tel.substring(0, 1).equals("0")) {
                tel = "0" + tel;

            }
        }
        // Che 3 chữ số ở giữa bằng ***
        if (tel != null && tel.length() >= 10) {
            // Cuts out indices length-7 up to length-4, so the last four digits stay visible
            // whatever the total length; for 0912345678, pos1 is 3 and pos2 is 6, which hides 234.
            int pos1 = tel.length() - 7;
            int pos2 = tel.length() - 4;
            tel = tel.substring(0, pos1) + "***" + tel.substring(pos2, tel.length());
        }
        return tel;
    }
}
