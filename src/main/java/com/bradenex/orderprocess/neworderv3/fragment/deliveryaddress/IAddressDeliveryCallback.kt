/*
 * Declares the callbacks for address changes: a successful update, a successful add, and a
 * successful delete.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel

public interface IAddressDeliveryCallback {
    public fun updateSuccess(address: CustomerAddressModel)
    public fun addSuccess()
    public fun deleteSuccess(address: CustomerAddressModel)
}
