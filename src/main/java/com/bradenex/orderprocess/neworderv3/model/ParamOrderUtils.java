/*
 * Turns one PackageItemModel into request parameters for post office, connect point, delay and
 * pick or deliver time lookups. Every method except getConnectPointParams branches on
 * isPickForShop, which swaps which address feeds which keys. Builders that need a stable key order
 * use LinkedHashMap with form_id inserted first; the rest use HashMap. Empty hamlet or specific
 * ids are often sent as "-1" rather than left out. The methods share no state and can be called in
 * any order.
 */
package com.bradenex.orderprocess.neworderv3.model;

import android.content.Context;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.DeliverAddressItem;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PickAddress;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParamOrderUtils {
    /**
     * Chooses one address for the post office lookup: the customer's when isPickForShop is true,
     * the pick address otherwise. The keys carry no prefix. The argument must not be null because
     * it is dereferenced straight away. getParamPostOfficeDeliver makes the opposite choice for
     * the same flag.
     */
    public static Map<String, String> getParamPostOfficeList(PackageItemModel packageItemModel) {
        Map<String, String> city = new HashMap<>();
        if (packageItemModel.isPickForShop()) {
            // Lay postoffice cua dia chi nhan hang
            city.put("provinceId", packageItemModel.getCustomerProvinceId());
            city.put("districtId", packageItemModel.getCustomerDistrictId());
            city.put("wardId", packageItemModel.getCustomerWardId());
            city.put("streetId", packageItemModel.getCustomerStreetId());
        } else {
            // Lay postoffice cua dia chi lay hang
            city.put("provinceId", packageItemModel.getPickProvinceId());
            city.put("districtId", packageItemModel.getPickDistId());
            city.put("wardId", packageItemModel.getPickWardId());
            city.put("streetId", packageItemModel.getPickStressId());
        }
        return city;
    }

    /**
     * Builds both the pick and customer sides of an order in one ordered map, with form_id first.
     * When isPickForShop is true, the shop's pick address fills the customer_* keys and the
     * customer's address fills the pick_* keys. Otherwise each address keeps its own prefix.
     */
    public static Map<String, String> getParamPickAndCustomer(PackageItemModel packageItemModel) {
        Map<String, String> city = new LinkedHashMap<>();
        city.put("form_id", packageItemModel.getForm_id());
        if (packageItemModel.isPickForShop()) {
            city.put("customer_district_id", packageItemModel.getPickDistId());
            city.put("customer_province_id", packageItemModel.getPickProvinceId());
            city.put("customer_ward_id", packageItemModel.getPickWardId());
            city.put("customer_street_id", packageItemModel.getPickStressId());
            // The specific key and the hamlet key both take the pick hamlet id, so in this branch
            // they carry the same value.
            city.put("customer_specific_id", packageItemModel.getPickHamletId());
            city.put("customer_hamlet_id", packageItemModel.getPickHamletId());
            city.put("customer_corner_id", packageItemModel.getPickCornerId());
            // Latitude and longitude are added together, but only latitude is tested: a latitude
            // of 0 or below omits both keys even if longitude is set. Appending "" turns the
            // number into its decimal text, so 21.03 becomes "21.03".
            if (packageItemModel.getPickLat() > 0) {
                city.put("customer_lat", packageItemModel.getPickLat() + "");
                city.put("customer_lng", packageItemModel.getPickLng() + "");
            }
            city.put("customer_first_address", packageItemModel.getPick_address_name());
            // Put even when empty or null. pick_tel below, by contrast, is skipped when the
            // customer tel is empty.
            city.put("customer_tel", packageItemModel.getPickTel());

            //Địa chỉ lấy hàng.
            city.put("pick_district_id", packageItemModel.getCustomerDistrictId());
            city.put("pick_province_id", packageItemModel.getCustomerProvinceId());
            city.put("pick_ward_id", packageItemModel.getCustomerWardId());
            city.put("pick_first_address", packageItemModel.getCustomerFirstAddress());
            if (!StringUtils.isEmpty(packageItemModel.getCustomerTel())) {
                city.put("pick_tel", packageItemModel.getCustomerTel());
            }
            city.put("pick_street_id", packageItemModel.getCustomerStreetId());
            // An empty customer specific id is sent as "-1" instead of being dropped.
            if (StringUtils.isEmpty(packageItemModel.getCustomer_specific_id())) {
                city.put("pick_hamlet_id", "-1");
            } else {
                city.put("pick_hamlet_id", packageItemModel.getCustomer_specific_id());
            }
            if (packageItemModel.getCustomer_corner_lat() > 0) {
                city.put("pick_lat", packageItemModel.getCustomer_corner_lat() + "");
                city.put("pick_lng", packageItemModel.getCustomer_corner_lng() + "");
            }
        } else {
            //Địa chỉ lấy hàng.
            city.put("pick_address_id", packageItemModel.getPickAddressId());
            city.put("pick_district_id", packageItemModel.getPickDistId());
            city.put("pick_province_id", packageItemModel.getPickProvinceId());
            city.put("pick_ward_id", packageItemModel.getPickWardId());
            city.put("pick_street_id", packageItemModel.getPickStressId());
            city.put("pick_hamlet_id", packageItemModel.getPickHamletId());
            city.put("pick_first_address", packageItemModel.getPick_address_name());
            if (!StringUtils.isEmpty(packageItemModel.getPickTel())) {
                city.put("pick_tel", packageItemModel.getPickTel());
            }
            if (packageItemModel.getPickLat() > 0) {
                city.put("pick_lat", packageItemModel.getPickLat() + "");
                city.put("pick_lng", packageItemModel.getPickLng() + "");
            }

            city.put("customer_district_id", packageItemModel.getCustomerDistrictId());
            city.put("customer_province_id", packageItemModel.getCustomerProvinceId());
            city.put("customer_ward_id", packageItemModel.getCustomerWardId());
            city.put("customer_street_id", packageItemModel.getCustomerStreetId());
            // customer_tel is put unconditionally here, while pick_tel above is added only when
            // non-empty.
            city.put("customer_tel", packageItemModel.getCustomerTel());
            city.put("customer_corner_id", packageItemModel.getCustomer_corner_id());
            if (packageItemModel.getCustomer_corner_lat() > 0) {
                city.put("customer_lat", packageItemModel.getCustomer_corner_lat() + "");
                city.put("customer_lng", packageItemModel.getCustomer_corner_lng() + "");
            }
            city.put("customer_first_address", packageItemModel.getCustomerFirstAddress());
            // The same "-1" rule as the other branch, applied to both the specific key and the
            // hamlet key.
            if (StringUtils.isEmpty(packageItemModel.getCustomer_specific_id())) {
                city.put("customer_specific_id", "-1");
                city.put("customer_hamlet_id", "-1");
            } else {
                city.put("customer_specific_id", packageItemModel.getCustomer_specific_id());
                city.put("customer_hamlet_id", packageItemModel.getCustomer_specific_id());
            }

        }
        return city;
    }

    /**
     * Unlike getParamPostOfficeList, a null model yields an empty map instead of an exception. The
     * flag is also read the other way: not pick-for-shop selects the customer address. For
     * example, isPickForShop true gives the customer ids there and the pick ids here.
     */
    public static Map<String, String> getParamPostOfficeDeliver(PackageItemModel packageItemModel) {
        Map<String, String> city = new HashMap<>();
        if (packageItemModel != null) {
            if (!packageItemModel.isPickForShop()) {
                // Lay postoffice cua dia chi nhan hang
                city.put("provinceId", packageItemModel.getCustomerProvinceId());
                city.put("districtId", packageItemModel.getCustomerDistrictId());
                city.put("wardId", packageItemModel.getCustomerWardId());
                city.put("streetId", packageItemModel.getCustomerStreetId());
            } else {
                // Lay postoffice cua dia chi lay hang
                city.put("provinceId", packageItemModel.getPickProvinceId());
                city.put("districtId", packageItemModel.getPickDistId());
                city.put("wardId", packageItemModel.getPickWardId());
                city.put("streetId", packageItemModel.getPickStressId());
            }
        }
        return city;
    }

    /**
     * Builds a connect-point check with one pick address and a one-item delivery list.
     * isPickForShop is not consulted, so the pick fields always feed the pick address and the
     * customer fields the delivery item.
     */
    public static CheckConnectPointRaw getConnectPointParams(PackageItemModel packageItemModel, Context context) {
        CheckConnectPointRaw result = new CheckConnectPointRaw();
        result.setBatchId(packageItemModel.getBatchId());

        PickAddress address = new PickAddress();
        // The shop id comes from the active account's shop when isMoShop() is true, otherwise from
        // the shop info stored through SharedPrefOrder. The context is used only for that second
        // lookup.
        address.setShopId(SharedPrefGChat.isMoShop() ? SharedPrefGChat.getAccountActive().getShop().g_id : SharedPrefOrder.getShopInfo(context).id);
        address.setPickFirstAddress(packageItemModel.getPick_address_name());
        address.setPickProvinceId(packageItemModel.getPickProvinceId());
        address.setPickDistrictId(packageItemModel.getPickDistId());
        address.setPickWardId(packageItemModel.getPickWardId());
        address.setPickStreetId(packageItemModel.getPickStressId());
        address.setPickHamletId(packageItemModel.getPickHamletId());
        address.setPickLat(packageItemModel.getPickLat());
        address.setPickLng(packageItemModel.getPickLng());
        result.setPickAddress(address);

        ArrayList<DeliverAddressItem> addresses = new ArrayList<>();
        DeliverAddressItem item = new DeliverAddressItem();
        // An empty customer first address is replaced by a fixed placeholder text, so this field
        // is never sent empty.
        if (!StringUtils.isEmpty(packageItemModel.getCustomerFirstAddress())) {
            item.setCustomerFirstAddress(packageItemModel.getCustomerFirstAddress());
        } else {
            item.setCustomerFirstAddress("khác");
        }
        item.setCustomerProvinceId(packageItemModel.getCustomerProvinceId());
        item.setCustomerDistrictId(packageItemModel.getCustomerDistrictId());
        item.setCustomerStreetId(packageItemModel.getCustomerStreetId());
        item.setCustomerWardId(packageItemModel.getCustomerWardId());

        // Uses the customer specific id when it is set, and falls back to the customer hamlet id
        // when it is empty.
        if (!StringUtils.isEmpty(packageItemModel.getCustomer_specific_id())) {
            item.setCustomerHamletId(packageItemModel.getCustomer_specific_id());
        } else {
            item.setCustomerHamletId(packageItemModel.getCustomer_hamlet_id());
        }

        item.setCustomerLat(packageItemModel.getCustomer_corner_lat());
        item.setCustomerLng(packageItemModel.getCustomer_corner_lng());
        // Weight is fixed at 0.0 and the item id at "1". With a single item in the list, that id
        // is unique.
        item.setWeight(0.0);
        item.setId("1");

        addresses.add(item);
        result.setDeliverAddress(addresses);

        return result;
    }

    /**
     * Picks which address to check for a delay. Across the four cases, the customer address is
     * used when isPickForShop equals isCheckPick, and the pick address when they differ. For
     * example, pick-for-shop with isCheckPick true checks the customer address.
     */
    public static Map<String, String> getParamCheckDelayAddress(PackageItemModel mPackageItemModel, boolean isCheckPick) {
        Map<String, String> params = new HashMap<>();
        if (mPackageItemModel.isPickForShop()) {
            if (isCheckPick) {
                // Check Lấy hàng thành công
                params.put("province_id", mPackageItemModel.getCustomerProvinceId());
                params.put("district_id", mPackageItemModel.getCustomerDistrictId());
                params.put("ward_id", mPackageItemModel.getCustomerWardId());
                params.put("street_id", mPackageItemModel.getCustomerStreetId());
                // The customer specific id is sent as it is, without the "-1" substitution the
                // other builders use, so it may be empty or null.
                params.put("hamlet_id", mPackageItemModel.getCustomer_specific_id());
            } else {
                // Check Giao hàng thành công
                params.put("province_id", mPackageItemModel.getPickProvinceId());
                params.put("district_id", mPackageItemModel.getPickDistId());
                params.put("ward_id", mPackageItemModel.getPickWardId());
                params.put("street_id", mPackageItemModel.getPickStressId());
                params.put("hamlet_id", mPackageItemModel.getPickStressId());
            }
        } else {
            if (isCheckPick) {
                // Check Lấy hàng thành công
                params.put("province_id", mPackageItemModel.getPickProvinceId());
                params.put("district_id", mPackageItemModel.getPickDistId());
                params.put("ward_id", mPackageItemModel.getPickWardId());
                params.put("street_id", mPackageItemModel.getPickStressId());
                params.put("hamlet_id", mPackageItemModel.getPickStressId());
            } else {
                // Check Giao hàng thành công
                params.put("province_id", mPackageItemModel.getCustomerProvinceId());
                params.put("district_id", mPackageItemModel.getCustomerDistrictId());
                params.put("ward_id", mPackageItemModel.getCustomerWardId());
                params.put("street_id", mPackageItemModel.getCustomerStreetId());
                params.put("hamlet_id", mPackageItemModel.getCustomer_specific_id());
            }
        }
        return params;
    }

    /**
     * Builds the ordered parameters for the pick time lookup, with form_id first. With
     * isPickForShop, the shop's pick address goes under customer_* keys and the customer's address
     * under unprefixed keys. Otherwise the pick address goes under unprefixed keys and the
     * customer's under customer_*. A package_type chosen from the transport option is added last.
     */
    public static Map<String, String> getParamPickTimes(PackageItemModel mPackageItemModel) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("form_id", mPackageItemModel.getForm_id());
        if (mPackageItemModel.isPickForShop()) {
            //Ngày giờ lấy hàng
            params.put("customer_district_id", mPackageItemModel.getPickDistId());
            params.put("customer_province_id", mPackageItemModel.getPickProvinceId());
            params.put("customer_ward_id", mPackageItemModel.getPickWardId());
            params.put("customer_street_id", mPackageItemModel.getPickStressId());
            // Pick hamlet and corner keys are added only when non-empty, so unlike the customer
            // side they get no "-1" default.
            if (!StringUtils.isEmpty(mPackageItemModel.getPickHamletId())) {
                params.put("customer_specific_id", mPackageItemModel.getPickHamletId());
                params.put("customer_hamlet_id", mPackageItemModel.getPickHamletId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getPickCornerId())) {
                params.put("customer_corner_id", mPackageItemModel.getPickCornerId());
            }

            //Ngày giờ giao hàng
            params.put("district_id", mPackageItemModel.getCustomerDistrictId());
            params.put("province_id", mPackageItemModel.getCustomerProvinceId());
            params.put("ward_id", mPackageItemModel.getCustomerWardId());
            params.put("street_id", mPackageItemModel.getCustomerStreetId());
            if (StringUtils.isEmpty(mPackageItemModel.getCustomer_specific_id())) {
                params.put("specific_id", "-1");
                params.put("hamlet_id", "-1");
            } else {
                params.put("specific_id", mPackageItemModel.getCustomer_specific_id());
                params.put("hamlet_id", mPackageItemModel.getCustomer_specific_id());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomer_corner_id())) {
                params.put("corner_id", mPackageItemModel.getCustomer_corner_id());
            }

            // In this branch pick_tel carries the customer's phone, following the swapped roles.
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerTel())) {
                params.put("pick_tel", mPackageItemModel.getCustomerTel());
            }
        } else {
            //Ngày giờ lấy hàng
            params.put("district_id", mPackageItemModel.getPickDistId());
            params.put("province_id", mPackageItemModel.getPickProvinceId());
            params.put("ward_id", mPackageItemModel.getPickWardId());
            params.put("street_id", mPackageItemModel.getPickStressId());
            params.put("pick_address_id", mPackageItemModel.getPickAddressId());
            if (!StringUtils.isEmpty(mPackageItemModel.getPickHamletId())) {
                params.put("specific_id", mPackageItemModel.getPickHamletId());
                params.put("hamlet_id", mPackageItemModel.getPickHamletId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getPickCornerId())) {
                params.put("corner_id", mPackageItemModel.getPickCornerId());
            }

            if (!StringUtils.isEmpty(mPackageItemModel.getPickTel())) {
                params.put("pick_tel", mPackageItemModel.getPickTel());
            }
            //Ngày giờ giao hàng
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerDistrictId())) {
                params.put("customer_district_id", mPackageItemModel.getCustomerDistrictId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerProvinceId())) {
                params.put("customer_province_id", mPackageItemModel.getCustomerProvinceId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerWardId())) {
                params.put("customer_ward_id", mPackageItemModel.getCustomerWardId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerStreetId())) {
                params.put("customer_street_id", mPackageItemModel.getCustomerStreetId());
            }
            if (StringUtils.isEmpty(mPackageItemModel.getCustomer_specific_id())) {
                params.put("customer_specific_id", "-1");
                params.put("customer_hamlet_id", "-1");
            } else {
                params.put("customer_specific_id", mPackageItemModel.getCustomer_specific_id());
                params.put("customer_hamlet_id", mPackageItemModel.getCustomer_specific_id());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomer_corner_id())) {
                params.put("customer_corner_id", mPackageItemModel.getCustomer_corner_id());
            }
        }

        // The transport option must not be null, because a switch on a null enum throws a
        // NullPointerException. An option without a case adds no package_type.
        switch (mPackageItemModel.getTransportOptionType()) {
            case TYPE_BBS:
                params.put("package_type", "bbs");
                break;
            case TYPE_ECO:
                params.put("package_type", "eco");
                break;
            case TYPE_NORMAL:
                // A normal package whose getTotalWeightFee() is 10.0 or more is sent as "bbs", and
                // a lighter one as "express". For example, 10.0 gives "bbs" and 9.5 gives
                // "express".
                if (mPackageItemModel.getTotalWeightFee() >= 10.0) {
                    params.put("package_type", "bbs");
                } else {
                    params.put("package_type", "express");
                }
                break;
            case TYPE_ONLY_PICK_MONEY:
                params.put("package_type", "opm");
                break;
        }

        return params;
    }

    /**
     * Builds the ordered parameters for the delivery time lookup, with form_id first, using
     * transfer_* keys for one address and unprefixed keys for the other. With isPickForShop, the
     * pick address fills the transfer_* keys and the customer address the unprefixed keys;
     * otherwise the roles reverse. Name and phone keys come next, then transport and, for normal
     * packages only, package_type.
     */
    public static Map<String, String> getParamDeliverTimes(PackageItemModel mPackageItemModel) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("form_id", mPackageItemModel.getForm_id());
        if (mPackageItemModel.isPickForShop()) {
            //Ngày giờ giao hàng
            params.put("transfer_province_id", mPackageItemModel.getPickProvinceId());
            params.put("transfer_district_id", mPackageItemModel.getPickDistId());
            params.put("transfer_ward_id", mPackageItemModel.getPickWardId());
            params.put("transfer_street_id", mPackageItemModel.getPickStressId());
            if (!StringUtils.isEmpty(mPackageItemModel.getPickHamletId())) {
                params.put("transfer_specific_id", mPackageItemModel.getPickHamletId());
                params.put("transfer_hamlet_id", mPackageItemModel.getPickHamletId());
            } else {
                params.put("transfer_hamlet_id", "-1");
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getPickCornerId())) {
                params.put("transfer_corner_id", mPackageItemModel.getPickCornerId());
            }

            //Ngày giờ lấy hàng
            params.put("province_id", mPackageItemModel.getCustomerProvinceId());
            params.put("district_id", mPackageItemModel.getCustomerDistrictId());
            params.put("ward_id", mPackageItemModel.getCustomerWardId());
            params.put("street_id", mPackageItemModel.getCustomerStreetId());
            if (StringUtils.isEmpty(mPackageItemModel.getCustomer_specific_id())) {
                params.put("specific_id", "-1");
                params.put("hamlet_id", "-1");
            } else {
                params.put("specific_id", mPackageItemModel.getCustomer_specific_id());
                params.put("hamlet_id", mPackageItemModel.getCustomer_specific_id());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomer_corner_id())) {
                params.put("corner_id", mPackageItemModel.getCustomer_corner_id());
            }

            // get name
            params.put("customer_tel", mPackageItemModel.getPickTel());
            params.put("customer_corner_id", mPackageItemModel.getPickCornerId());
            if (!StringUtils.isEmpty(mPackageItemModel.getPick_address_name())) {
                params.put("customer_first_address", mPackageItemModel.getPick_address_name());
            } else {
                // An empty name is sent as "." instead of an empty value. The other branch does
                // the same for the customer's name.
                params.put("customer_first_address", ".");
            }
            params.put("pick_first_address", mPackageItemModel.getCustomerFirstAddress());

        } else {
            //Ngày giờ giao hàng
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerProvinceId())) {
                params.put("transfer_province_id", mPackageItemModel.getCustomerProvinceId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerDistrictId())) {
                params.put("transfer_district_id", mPackageItemModel.getCustomerDistrictId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerWardId())) {
                params.put("transfer_ward_id", mPackageItemModel.getCustomerWardId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerStreetId())) {
                params.put("transfer_street_id", mPackageItemModel.getCustomerStreetId());
            }
            if (StringUtils.isEmpty(mPackageItemModel.getCustomer_specific_id())) {
                params.put("transfer_specific_id", "-1");
                params.put("transfer_hamlet_id", "-1");
            } else {
                params.put("transfer_specific_id", mPackageItemModel.getCustomer_specific_id());
                params.put("transfer_hamlet_id", mPackageItemModel.getCustomer_specific_id());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomer_corner_id())) {
                params.put("transfer_corner_id", mPackageItemModel.getCustomer_corner_id());
            }

            //Ngày giờ lấy hàng
            params.put("district_id", mPackageItemModel.getPickDistId());
            params.put("province_id", mPackageItemModel.getPickProvinceId());
            params.put("ward_id", mPackageItemModel.getPickWardId());
            params.put("street_id", mPackageItemModel.getPickStressId());
            if (!StringUtils.isEmpty(mPackageItemModel.getPickHamletId())) {
                params.put("specific_id", mPackageItemModel.getPickHamletId());
                params.put("hamlet_id", mPackageItemModel.getPickHamletId());
            }
            if (!StringUtils.isEmpty(mPackageItemModel.getPickCornerId())) {
                params.put("corner_id", mPackageItemModel.getPickCornerId());
            }

            // get name
            params.put("customer_tel", mPackageItemModel.getCustomerTel());
            params.put("customer_corner_id", mPackageItemModel.getCustomer_corner_id());
            params.put("pick_first_address", mPackageItemModel.getPick_address_name());
            if (!StringUtils.isEmpty(mPackageItemModel.getCustomerFirstAddress())) {
                params.put("customer_first_address", mPackageItemModel.getCustomerFirstAddress());
            } else {
                params.put("customer_first_address", ".");
            }

        }

        // Put after both branches, so transport is sent for every package. Its text comes from
        // TransportType.getTransportName applied to the model's typeTranspost value.
        params.put("transport", TransportType.getTransportName(mPackageItemModel.getTransportType().typeTranspost));

        // Only normal packages get package_type, and here it is "1", unlike the named values that
        // getParamPickTimes sends.
        if (mPackageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
            params.put("package_type", "1");
        }
        return params;
    }

}
