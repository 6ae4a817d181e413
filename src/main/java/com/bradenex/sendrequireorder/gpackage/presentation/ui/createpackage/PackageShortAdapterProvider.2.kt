package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pkg.PackageShortAdapter

/**
 * Returns a new adapter on every call; instances are never shared.
 */
internal object PackageShortAdapterProvider: () -> PackageShortAdapter {
    override fun invoke() = PackageShortAdapter()
}
