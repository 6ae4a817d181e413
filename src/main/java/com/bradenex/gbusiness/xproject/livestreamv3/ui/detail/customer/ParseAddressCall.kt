/*
 * Callable wrapper that sends a comment's text to the repository's address parser and returns the
 * parsed result.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO
import gchat.ghtk.gservice.service.v2.Resource

internal class ParseAddressCall(
    private val viewModel: CustomerLiveStreamViewModel,
    private val comment: String,
) {
    /**
     * The comment string is passed as given, with no trimming or empty check here.
     */
    suspend operator fun invoke(): Resource<ParserAddressDTO> {
        return viewModel.repository.parseAddress(comment)
    }
}
