package com.bradenex.orderprocess.interfaceGHTK;

import com.bradenex.orderprocess.object.AddressObject;

/**
 * The address picked in the search dialog, level by level.
 */
public interface IFSearchAddressHandler {
    void onFinish(AddressObject province, AddressObject district, AddressObject street);
}
