/*
 * Declares a suspending check of a phone number that wraps its Boolean answer in a Result.
 */
package com.bradenex.shopservice.data.repository.impl

import gchat.ghtk.gservice.model.RequestParam

interface ForgetPasswordRepository{
    suspend fun checkPhoneVerify(params: RequestParam): Result<Boolean>

}
