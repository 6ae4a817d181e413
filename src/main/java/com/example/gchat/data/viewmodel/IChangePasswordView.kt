/*
 * Password change view callbacks: success, failure text, or a field-specific error.
 */
package com.example.gchat.data.viewmodel

import com.bradenex.base.mvvm.IBaseView

interface IChangePasswordView : IBaseView {
    fun changeSuccess()

    fun changeFail(msg: String)

    fun showException(msg: String, type: FieldType)
}
