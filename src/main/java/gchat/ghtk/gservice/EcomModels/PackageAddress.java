/*
 * Parses one package address record from JSON into flat public fields: numeric ids for province,
 * district, ward and street, their names, contact details, address lines, and related ids and
 * timestamps. The constructor accepts either the bare object or one wrapped under
 * "PackageAddress", and reads each key through the BaseObj helpers. getNormalizeTel rewrites the
 * stored phone number into a form with a leading zero.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class PackageAddress extends BaseObj {
    public PackageAddress (JSONObject json) {
        super();

        if (json == null)
            return;

        // Unwraps the "PackageAddress" wrapper when present. If the unwrap yields null, the check
        // below returns with every field at its initial value.
        if (json.has("PackageAddress")
                && !json.isNull("PackageAddress"))
            json = getJSONFromJSON("PackageAddress", json);
        if (json == null)
            return;

        // id
        id = getIntFromJSON("id", json);

        // package_order
        package_order = getIntFromJSON("package_order", json);

        // province_id
        province_id = getIntFromJSON("province_id", json);

        // district_id
        district_id = getIntFromJSON("district_id", json);

        // ward_id
        ward_id = getIntFromJSON("ward_id", json);

        // street_id
        street_id = getIntFromJSON("street_id", json);

        // confirmed
        confirmed = getIntFromJSON("confirmed", json);

        // type
        type = getStringFromJSON("type", json);

        // name
        name = getStringFromJSON("name", json);

        // email
        email = getStringFromJSON("email", json);

        // tel
        tel = getStringFromJSON("tel", json);

        // tel 2
        tel2 = getStringFromJSON("tel2", json);

        // province
        province = getStringFromJSON("province", json);

        // district
        district = getStringFromJSON("district", json);

        // ward
        ward = getStringFromJSON("ward", json);

        // street
        street = getStringFromJSON("street", json);

        // first_address
        first_address = getStringFromJSON("first_address", json);

        // last_address
        last_address = getStringFromJSON("last_address", json);

        // cart_id
        cart_id = getStringFromJSON("cart_id", json);

        // cod_id
        cod_id = getStringFromJSON("cod_id", json);

        // created
        created = getStringFromJSON("created", json);

        // modified
        modified = getStringFromJSON("modified", json);

    }

    /**
     * These fields are declared after the constructor, but Java runs their initializers right
     * after super() and before the constructor body, so these defaults do not overwrite the parsed
     * values.
     */
    public int id = 0;
    public int package_order = 0;
    public int province_id = 0;
    public int district_id = 0;
    public int ward_id = 0;
    public int street_id = 0;
    public int confirmed = 0;
    public String type = "";
    public String name = "";
    public String email = "";
    public String tel = "";
    public String tel2 = "";
    public String province = "";
    public String district = "";
    public String ward = "";
    public String street = "";
    public String first_address = "";
    public String last_address = "";
    public String cart_id = "";
    public String cod_id = "";
    public String created = "";
    public String modified = "";

    /**
     * Removes every '+', then replaces a leading "84" with "0", or prefixes "0" when the number
     * does not already start with it. For example, "+84912345678" and "912345678" both become
     * "0912345678", and "0912345678" is unchanged. A null number, or one of two characters or
     * fewer before stripping, is returned as is.
     */
    public String getNormalizeTel() {
        String pure_tel = tel;
        if (pure_tel != null && pure_tel.length() > 2) {
            if (pure_tel.contains("+")) {
                pure_tel = pure_tel.replace("+", "");
            }
            if (pure_tel.substring(0, 2).equals("84")) {
                pure_tel = "0" + pure_tel.substring(2, pure_tel.length());
            } else if (!pure_tel.substring(0, 1).equals("0")) {
                pure_tel = "0" + pure_tel;
            }
        }
        return pure_tel;
    }

}
