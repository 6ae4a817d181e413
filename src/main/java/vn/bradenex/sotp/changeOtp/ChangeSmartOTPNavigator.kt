/*
 * Declares an empty screen contract that only inherits IBaseScreen's members.
 */
package vn.bradenex.sotp.changeOtp

import com.bradenex.common.base.fragment.IBaseScreen

interface ChangeSmartOTPNavigator: IBaseScreen {

}
