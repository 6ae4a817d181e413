/*
 * Pushes a package location into the fragment's UI and requests its map route.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2

internal class PackageLocationUpdater(private val fragment: NewDetailOrderFragment) {
    suspend operator fun invoke(pkg: PackageLocationV2?) {
        // UI is updated even for null; null skips routing.
        fragment.updateUILocation(pkg); pkg ?: return

        fragment.viewModel.getMapRoute(pkg.points)
    }
}
