/*
 * Contract for a view model that loads the extension list.
 */
package vn.bradenex.epay.transaction.extension

interface ExtensionViewModelApi {

	fun getExtensionList()
}
