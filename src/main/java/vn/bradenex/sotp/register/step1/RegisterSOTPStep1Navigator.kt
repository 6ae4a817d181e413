/*
 * Screen contract for the first registration step, adding nothing to IBaseScreen.
 */
package vn.bradenex.sotp.register.step1

import com.bradenex.common.base.fragment.IBaseScreen

interface RegisterSOTPStep1Navigator : IBaseScreen
