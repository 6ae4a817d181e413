/*
 * A stateless singleton that returns the deep-link list from a successful response and otherwise
 * throws a ServiceException with the response's status and message. Unlike the repository-backed
 * mappers, it reports nothing before throwing.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.BankDeepLink
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.BankDeepLinkResponse

object BankDeepLinkResponseMapper : (BankDeepLinkResponse) -> List<BankDeepLink>? {
    override fun invoke(response: BankDeepLinkResponse): List<BankDeepLink>? {
        when {
            response.isSuccess -> {
                // The data is passed through as it is, so null data comes back as null.
                return response.data
            }
            else -> throw ServiceException(response.status, response.message)
        }
    }
}
