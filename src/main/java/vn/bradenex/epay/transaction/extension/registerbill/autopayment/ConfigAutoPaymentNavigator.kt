/*
 * Screen contract for the auto-payment fragment; it adds nothing to IBaseScreenV2.
 */
package vn.bradenex.epay.transaction.extension.registerbill.autopayment

import com.bradenex.common.base.fragment.IBaseScreenV2

interface ConfigAutoPaymentNavigator : IBaseScreenV2 {

}
