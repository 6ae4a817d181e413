/*
 * Terms shorter than three characters fail without calling the repository; for example "ab"
 * (length 2) fails, while "abc" goes to parseAddress.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

internal suspend inline fun CreatePackageViewModel.parseCustomer(term: String): Result<CustomerModel> {
    return if (term.length < 3)
        Result.failure(Throwable("invalid term address"))
    else
        repository.parseAddress(key = term)
}
