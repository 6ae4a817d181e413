/*
 * Returns the data list of a branch bank response if it reports success, or throws a
 * ServiceException otherwise. The list is handed back unchanged and may be null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.bank.BankDTO

internal object ListBranchBankUnwrapper :
    (BaseResponse<ArrayList<BankDTO>>) -> ArrayList<BankDTO>? {

    override fun invoke(response: BaseResponse<ArrayList<BankDTO>>): ArrayList<BankDTO>? {
        return if (response.isSuccess) {
            response.data
        } else {
            // The code is fixed at 0, so the message is the only failure detail kept.
            throw ServiceException(0, response.message)
        }
    }
}
