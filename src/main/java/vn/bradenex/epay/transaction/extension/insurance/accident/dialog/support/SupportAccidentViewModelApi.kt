/*
 * Empty API interface implemented by the support dialog's view model.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.support

interface SupportAccidentViewModelApi {

}
