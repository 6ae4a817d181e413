/*
 * Empty view model that only ties the base class to PreviewContentNavigator.
 */
package vn.bradenex.epay.transaction.extension.insurance.previewcontent

import com.bradenex.common.base.fragment.BaseKtViewModel

class PreviewContentViewModel : BaseKtViewModel<PreviewContentNavigator>(){

}
