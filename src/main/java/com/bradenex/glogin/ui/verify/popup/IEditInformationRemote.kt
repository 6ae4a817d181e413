package com.bradenex.glogin.ui.verify.popup



/**
 * Request of the edit popup: send the changed phone or e-mail.
 */
interface IEditInformationRemote {
    fun updateInformation()
}
