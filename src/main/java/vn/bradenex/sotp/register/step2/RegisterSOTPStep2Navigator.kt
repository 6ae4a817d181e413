/*
 * Screen contract for the second registration step, adding nothing to IBaseScreen.
 */
package vn.bradenex.sotp.register.step2

import com.bradenex.common.base.fragment.IBaseScreen

interface RegisterSOTPStep2Navigator : IBaseScreen
