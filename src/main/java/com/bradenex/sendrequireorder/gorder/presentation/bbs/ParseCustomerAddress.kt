/*
 * Sends the customer's full address string to the package repository's parser and returns that
 * Result directly.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

internal suspend fun GCreateBbsOrderViewModel.parseCustomerAddress(
    customerModel: CustomerModel,
): Result<CustomerModel> {
    return this.packageRepository.parseAddress(customerModel.getFullAddress())
}
