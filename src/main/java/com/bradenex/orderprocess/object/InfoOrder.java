/*
 * Holds one order being drafted in a list: a Customer, a Package, tag items, a transport type, the
 * pickup address with its candidate hubs, and selection and payment flags. getTagItemInfo turns
 * the package weight and money fields into the tag items shown for the order, with any tags from
 * setListTag placed ahead of them. It also keeps a CreateXfastFragment reference through a plain
 * getter and setter.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.listxfast.createXfast.CreateXfastFragment;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

public class InfoOrder {
    public int indexOrder = 0;

    private Customer customer = new Customer();
    private Package aPackage = new Package();
    private List<ItemAction> listTag = new ArrayList<>();
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST;
    public boolean isShop = false;
    public boolean isSelected = false;
    public boolean isShopPayShip = true;
    public List<Hub> hubs = new ArrayList<>();
    public Hub pickAddress = new Hub();

    private CreateXfastFragment createXfastFragment;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Package getaPackage() {
        return aPackage;
    }

    public void setaPackage(Package aPackage) {
        this.aPackage = aPackage;
    }

    public enum TYPE_ITEM {
        SHOP, EDIT_CUSTOMER, ORDER
    }

    public TransportType.TYPE_TRANSPOST getTransportType() {
        return typeTranspost;
    }

    public void setTransportType(TransportType.TYPE_TRANSPOST typeTranspost) {
        this.typeTranspost = typeTranspost;
    }

    public List<ItemAction> getListTag() {
        return listTag;
    }

    public void setListTag(List<ItemAction> listTag) {
        this.listTag = listTag;
    }

    public CreateXfastFragment getCreateXfastFragment() {
        return createXfastFragment;
    }

    public void setCreateXfastFragment(CreateXfastFragment createXfastFragment) {
        this.createXfastFragment = createXfastFragment;
    }

    /**
     * Builds a new list on each call, so changing the result leaves listTag untouched.
     */
    public List<ItemAction> getTagItemInfo(){
        List<ItemAction> listTagItemAction = new ArrayList<>();
        // An empty weight shows "0.00kg". Otherwise the weight is parsed with a fallback of 0.0
        // and printed with two decimals in US format, so "1.5" gives "1.50 kg" and unparsable text
        // gives "0.00 kg".
        if (getaPackage().weight.isEmpty()) {
            listTagItemAction.add(new ItemAction("0.00kg", 14));
        } else {
            double dWeight = NumberUtils.toDouble(getaPackage().weight, 0.0);
            listTagItemAction.add(new ItemAction(String.format(Locale.US, "%.2f kg", dWeight), 14));
        }

        // pick_money is parsed as a double and cut to an int, while ship money and extra fees are
        // parsed as ints directly.
        int intPickMoney = (int) Utils.parseDouble(getaPackage().pick_money);
        int intShipMoney = Utils.parseInt(getaPackage().ship_money);
        int intExtFees = Utils.parseInt(getaPackage().getExtFees());

        int totalFeeCollects;

        // When the shop does not pay shipping, the customer is charged ship money and extra fees
        // as well. For example, pick 100000, ship 20000 and fees 5000 give "Thu " plus the
        // formatted 125000. When the shop pays, only the pick money is collected.
        if (!isShopPayShip) {
            totalFeeCollects = intPickMoney + intShipMoney + intExtFees;
        } else {
            totalFeeCollects = intPickMoney;
        }

        listTagItemAction.add(new ItemAction("Thu " + Utils.formatMoney(totalFeeCollects) + "đ", 13));

        // Any transport type other than TYPE_XFAST gets the standard label.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            listTagItemAction.add(new ItemAction("XFAST", 12));
        } else {
            listTagItemAction.add(new ItemAction("Chuẩn 6h", 16));
        }

        // Inserted at index 0 so the custom tags come before the weight, amount and transport
        // tags.
        listTagItemAction.addAll(0, getListTag());

        return listTagItemAction;
    }

}
