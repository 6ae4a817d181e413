/*
 * Hands back the PackageModel given at construction, unchanged, from a suspend invoke.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

internal class ConfigPackageDataFlow(
    private val pkgFlow: PackageModel
) {
    suspend fun invoke(): PackageModel {
        return pkgFlow
    }

}
