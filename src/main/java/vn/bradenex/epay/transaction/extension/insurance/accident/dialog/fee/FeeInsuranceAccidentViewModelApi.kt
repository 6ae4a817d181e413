/*
 * Empty interface for the fee dialog view model's API.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee

interface FeeInsuranceAccidentViewModelApi {
}
