/*
 * Returns getColorByPhoneFlow for the pair's text, using an empty string when the pair is null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

internal suspend fun CreatePackageViewModelSetupObserversFlatMapLatest13(
    it: Pair<Int, String>?,
    viewModel: CreatePackageViewModel
) = viewModel.getColorByPhoneFlow(it?.second.orEmpty())
