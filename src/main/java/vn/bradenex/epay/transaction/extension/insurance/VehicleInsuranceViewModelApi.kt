/*
 * Declares the one loading call the insurance view model exposes.
 */
package vn.bradenex.epay.transaction.extension.insurance

interface VehicleInsuranceViewModelApi {
    fun getExtensionList()
}
