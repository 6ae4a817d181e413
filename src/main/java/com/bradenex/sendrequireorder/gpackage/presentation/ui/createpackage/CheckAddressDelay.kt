package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse

// Always reports a failure; no delay check is performed.
internal suspend fun CreatePackageViewModel.checkAddressDelay(): Result<DelayAddressResponse> {
    // This failure carries no message, so readers of its message get null.
    return Result.failure(Throwable())
}
