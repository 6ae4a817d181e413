/*
 * View model contract for switching one personal setting, chosen by a type string, on or off.
 */
package com.example.gchat.data.viewmodel

interface ISettingPersonalVM {
    fun updateStatusSetting(type: String, status: Boolean)
}
