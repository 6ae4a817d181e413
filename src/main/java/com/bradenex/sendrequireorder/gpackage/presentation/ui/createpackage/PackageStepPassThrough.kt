package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

/** Returns [pkg] unchanged, ignoring both combined results. */
internal suspend fun packageStepPassThrough(
    pkg: PackageModel,
    @Suppress("UNUSED_PARAMETER") _first: Result<*>,
    @Suppress("UNUSED_PARAMETER") _second: Result<*>
): PackageModel = pkg
