/*
 * Pulls the nested message tag config out of a successful parent config response and throws a
 * ServiceException on failure. Only the inner config is returned and the wrapper object is
 * dropped.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig
import com.bradenex.shopservice.data.remote.response.social.MessageTagParentConfig

internal object MessageTagConfigUnwrapper :
    (BaseResponse<MessageTagParentConfig>) -> MessageTagConfig? {

    override fun invoke(
        response: BaseResponse<MessageTagParentConfig>,
    ): MessageTagConfig? {
        return if (response.isSuccess) {
            // data is dereferenced directly, so its declared type must not allow null here.
            response.data.messageTagConfig
        } else {
            // The code is fixed at 0 and only the message varies.
            throw ServiceException(0, response.message)
        }
    }
}
