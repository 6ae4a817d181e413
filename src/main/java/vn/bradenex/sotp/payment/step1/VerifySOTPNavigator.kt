/*
 * Screen contract for this step that adds nothing to IBaseScreen.
 */
package vn.bradenex.sotp.payment.step1

import com.bradenex.common.base.fragment.IBaseScreen

interface VerifySOTPNavigator : IBaseScreen
