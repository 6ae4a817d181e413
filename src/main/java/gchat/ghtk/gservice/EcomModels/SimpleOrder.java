/*
 * Holds a flat order record in which almost every field is a string copied by key from JSON
 * through the BaseObject helpers. Flags, ids and money amounts are all kept as the text they
 * arrive as, and none is parsed here. Several fields, from shopPickAddress down to coupons, are
 * not read by the JSON constructor and stay at their defaults. getSecurityCustomerTelV2 normalizes
 * the customer's phone to a leading 0 and masks three of its digits for display. toString gives
 * only the order value.
 */
package gchat.ghtk.gservice.EcomModels;

import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONObject;

public class SimpleOrder extends BaseObject {
    public String  order                     ="";
    public String  alias                     ="";
    public String  shop_id                   ="";
    public String  shop_name                 ="";
    public String  id                        ="";
    public String  shop_code                 ="";
    public String  client_id                 ="";
    public String  client_package_no         ="";
    public String  client_is_cancel          ="";
    public String  oa                        ="";
    public String  package_status_id         ="";
    public String  is_express                ="";
    public String  is_freeship               ="";
    public String  is_cancel                 ="";
    public String  is_exported               ="";
    public String  is_refunded               ="";
    public String  is_evicted                ="";
    public String  is_distributed            ="";
    public String  customer_province_id      ="";
    public String  customer_fullname         ="";
    public String  customer_province         ="";
    public String  customer_district_id      ="";
    public String  customer_district         ="";
    public String  customer_ward_id          ="";
    public String  customer_ward             ="";
    public String  customer_street_id        ="";
    public String  customer_street           ="";
    public String  customer_first_address    ="";
    public String  customer_last_address     ="";
    public String  customer_tel              ="";
    public String  pick_fullname             ="";
    public String  pick_province_id          ="";
    public String  pick_province             ="";
    public String  pick_district_id          ="";
    public String  pick_district             ="";
    public String  pick_ward_id              ="";
    public String  pick_ward                 ="";
    public String  pick_street_id            ="";
    public String  pick_street               ="";
    public String  pick_first_address        ="";
    public String  pick_last_address         ="";
    public String  pick_tel                  ="";
    public String  ship_money                ="";
    public String  pick_money                ="";
    public String  is_pick_money             ="";
    public String  pick_cart_id              ="";
    public String  pick_work_shift           ="";
    public String  deliver_cart_id           ="";
    public String  deliver_cod_id            ="";
    public String  deliver_work_shift        ="";
    public String  rt_delay                  ="";
    public String  created_username          ="";
    public String  value                     ="";
    public String  insurance                 ="";
    public String  transport                 ="";
    public String  weight                    ="";
    public String  pick_cart_alias           ="";
    /**
     * This field and the ones after it through hasRedFlag are not assigned by the JSON
     * constructor.
     */
    public String  shopPickAddress           ="";
    public String  shopReturnAddress         ="";
    /**
     * This is the only int field among the parsed-looking values, and it defaults to 0.
     */
    public int     fb_use_return_address       = 0;
    public String  date_to_delay_deliver           ="";
    public String  delivery_date           ="";
    public String  delivery_shift           ="";
    public String  pick_shift           ="";
    public String  pick_date           ="";
    public String  return_shift           ="";
    public String  return_date           ="";
    public String  note           ="";
    public boolean hasRedFlag        = false;

    /**
     * Starts as an empty list. The JSON constructor never fills it.
     */
    public ArrayList<Coupon> coupons = new ArrayList<>();
    /**
     * Leaves every field at its declared default.
     */
    public SimpleOrder() {}

    public SimpleOrder(JSONObject json){
        super(json);
        this.order                 = getStringFromJsonObj("order"               );
        this.alias                 = getStringFromJsonObj("alias"               );
        this.shop_id               = getStringFromJsonObj("shop_id"             );
        this.shop_name             = getStringFromJsonObj("shop_name"           );
        this.id                    = getStringFromJsonObj("id"                  );
        this.shop_code             = getStringFromJsonObj("shop_code"           );
        this.client_id             = getStringFromJsonObj("client_id"           );
        this.client_package_no     = getStringFromJsonObj("client_package_no"   );
        this.client_is_cancel      = getStringFromJsonObj("client_is_cancel"    );
        this.oa                    = getStringFromJsonObj("oa"                  );
        this.package_status_id     = getStringFromJsonObj("package_status_id"   );
        this.is_express            = getStringFromJsonObj("is_express"          );
        this.is_freeship           = getStringFromJsonObj("is_freeship"         );
        this.is_cancel             = getStringFromJsonObj("is_cancel"           );
        this.is_exported           = getStringFromJsonObj("is_exported"         );
        this.is_refunded           = getStringFromJsonObj("is_refunded"         );
        this.is_evicted            = getStringFromJsonObj("is_evicted"          );
        this.is_distributed        = getStringFromJsonObj("is_distributed"      );
        this.customer_fullname     = getStringFromJsonObj("customer_fullname"   );
        this.customer_province_id  = getStringFromJsonObj("customer_province_id");
        this.customer_province     = getStringFromJsonObj("customer_province"   );
        this.customer_district_id  = getStringFromJsonObj("customer_district_id");
        this.customer_district     = getStringFromJsonObj("customer_district"   );
        this.customer_ward_id      = getStringFromJsonObj("customer_ward_id"    );
        this.customer_ward         = getStringFromJsonObj("customer_ward"       );
        this.customer_street_id    = getStringFromJsonObj("customer_street_id"  );
        this.customer_street       = getStringFromJsonObj("customer_street"     );
        this.customer_first_address= getStringFromJsonObj("customer_first_address");
        this.customer_last_address = getStringFromJsonObj("customer_last_address");
        this.customer_tel          = getStringFromJsonObj("customer_tel"        );
        this.pick_fullname         = getStringFromJsonObj("pick_fullname"       );
        this.pick_province_id      = getStringFromJsonObj("pick_province_id"    );
        this.pick_province         = getStringFromJsonObj("pick_province"       );
        this.pick_district_id      = getStringFromJsonObj("pick_district_id"    );
        this.pick_district         = getStringFromJsonObj("pick_district"       );
        this.pick_ward_id          = getStringFromJsonObj("pick_ward_id"        );
        this.pick_ward             = getStringFromJsonObj("pick_ward"           );
        this.pick_street_id        = getStringFromJsonObj("pick_street_id"      );
        this.pick_street           = getStringFromJsonObj("pick_street"         );
        this.pick_first_address    = getStringFromJsonObj("pick_first_address"    );
        this.pick_last_address     = getStringFromJsonObj("pick_last_address"     );
        this.pick_tel              = getStringFromJsonObj("pick_tel"            );
        this.ship_money            = getStringFromJsonObj("ship_money"          );
        this.pick_money            = getStringFromJsonObj("pick_money"          );
        this.is_pick_money         = getStringFromJsonObj("is_pick_money"       );
        this.pick_cart_id          = getStringFromJsonObj("pick_cart_id"        );
        this.pick_work_shift       = getStringFromJsonObj("pick_work_shift"     );
        this.deliver_cart_id       = getStringFromJsonObj("deliver_cart_id"     );
        this.deliver_cod_id        = getStringFromJsonObj("deliver_cod_id"      );
        this.deliver_work_shift    = getStringFromJsonObj("deliver_work_shift"  );
        this.rt_delay              = getStringFromJsonObj("rt_delay"            );
        this.created_username      = getStringFromJsonObj("created_username"            );
        this.value                 = getStringFromJsonObj("value"            );
        this.insurance                 = getStringFromJsonObj("insurance"            );
        this.transport                 = getStringFromJsonObj("transport"            );
        this.weight                 = getStringFromJsonObj("weight"            );
        this.pick_cart_alias        = getStringFromJsonObj("pick_cart_alias"     );
        this.date_to_delay_deliver        = getStringFromJsonObj("date_to_delay_deliver"     );
    }
    /**
     * First, only when the number is longer than 2 characters, it removes every "+", swaps a
     * leading "84" for "0", or otherwise puts "0" in front of a number that lacks one. Then, if
     * the result has at least 10 characters, it keeps all but the last 7, adds "***", and appends
     * the last 4. For example, "+84912345678" becomes "84912345678", then "0912345678", then
     * "091***5678". A null number is returned as null, and a number shorter than 10 characters
     * after the first step is returned without masking.
     */
    public String getSecurityCustomerTelV2(){
        String customerTel = this.customer_tel;
        if (customerTel != null && customerTel.length() > 2) {
            // The "+" is removed before the prefix test, so "+84..." and "84..." are normalized
            // the same way.
            if (customerTel.contains("+")) {
                customerTel = customerTel.replace("+", "");
            }
            // This case drops the two-character prefix and puts a single "0" in its place. For
            // example, "84912345678" becomes "0912345678".
            if (customerTel.substring(0, 2).equals("84")) {
                customerTel = "0" + customerTel.substring(2, customerTel.length());
            }else if(!customerTel.substring(0, 1).equals("0")){
                customerTel = "0" + customerTel;
            }
        }
        if (customerTel != null && customerTel.length() >= 10) {
            // The last seven characters are cut, and only the last four are added back, so the
            // three characters just before those four become "***".
            customerTel = customerTel.substring(0, customerTel.length() - 7) + "***" + customerTel.substring(customerTel.length() - 4, customerTel.length());
        }
        return customerTel;
    }
    @Override
    public String toString()
    {
        // Returns the order field, so any place that shows this object as text shows only that
        // value.
        return this.order;
    }
}
