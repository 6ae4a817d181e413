/*
 * Holds the forget-OTP screen's values as plain, non-observable fields. setData writes them all in
 * one call and the getters return them unchanged. Reads made before setData see empty strings,
 * type 0 and false.
 */
package com.bradenex.glogin.ui.forget

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ForgetOTPViewModel @Inject constructor() : BaseViewModel(), IForgetOTPLocal {
    private var email: String = ""
    private var secretKey: String = ""
    private var keyShopMKP: String = ""
    private var type: Int = 0
    private var frontUrl: String = ""
    private var backUrl: String = ""
    /**
     * This field is public and is read directly by the fragment when it builds the reset screen,
     * unlike the other fields, which go through getters.
     */
    var mIsNewChangePass = false

    /**
     * The fontUrl parameter is stored as frontUrl and returned by getFrontUrl.
     */
    override fun setData(email: String, secretKey: String, key: String, type: Int, isNewChangePass: Boolean,
                         fontUrl: String, backUrl: String) {
        this.email = email
        this.secretKey = secretKey
        this.keyShopMKP = key
        this.type = type
        mIsNewChangePass = isNewChangePass
        this.frontUrl = fontUrl
        this.backUrl = backUrl
    }

    override fun getEmail(): String {
        return email
    }

    override fun getSecretKey(): String {
        return secretKey
    }

    override fun getKeyShopMKP(): String {
        return keyShopMKP
    }

    override fun getType(): Int {
        return type
    }

    override fun getFrontUrl(): String {
        return frontUrl
    }

    override fun getBackUrl(): String {
        return backUrl
    }
}
