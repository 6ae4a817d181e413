/*
 * No-argument function object that returns a new PackageShortAdapter each time it is invoked, with
 * no caching between calls.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pkg.PackageShortAdapter

internal object PackageShortAdapterProvider : Function0<PackageShortAdapter> {

    override fun invoke(): PackageShortAdapter {
        return PackageShortAdapter()
    }
}
