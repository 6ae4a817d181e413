/*
 * View model contract for a shop profile screen: loading and reloading ProfileIndex counts, staff
 * info, support chat, logout, and a profile update from a path.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.ProfileIndex
import com.example.gchat.data.model.StaffInfo

interface IShopProfileVM {
    fun initData(callback: (profileIndex: ProfileIndex) -> Unit)
    fun getAppointmentCount(function: (Int) -> Unit)
    fun getThankInfo(callback: (response: StaffInfo) -> Unit)
    fun chatSupport(onResult: ((staffId: String) -> Unit)? = null)
    fun reloadTagCount(callback: (ProfileIndex) -> Unit)
    fun reloadPageCount(callback: (ProfileIndex) -> Unit)
    fun logout(callback: (isSuccess: Boolean) -> Unit)
    fun updateProfile(path: String, callback: (String) -> Unit)
}
