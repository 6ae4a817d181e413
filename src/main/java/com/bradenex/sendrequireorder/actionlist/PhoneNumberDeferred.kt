/*
 * Invoking this object asks the view model's repository to standardise the stored phone number and
 * returns its Resource as is.
 */
package com.bradenex.sendrequireorder.actionlist

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.CoroutineScope

class PhoneNumberDeferred(
    private val model : ActionListViewModel,
    private val phone : String
) {
    suspend operator fun invoke(scope: CoroutineScope) : Resource<String> {
        return model.repository.getStandardPhoneNumber(phone)
    }
}
