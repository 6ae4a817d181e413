/*
 * Screen contract for the bill info screen, adding nothing to IBaseScreenV2.
 */
package vn.bradenex.epay.transaction.extension.registerbill

import com.bradenex.common.base.fragment.IBaseScreenV2

interface BillInfoNavigator : IBaseScreenV2
