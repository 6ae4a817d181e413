/*
 * Defines the contract between the avatar upload screen and the view model that uploads one picked
 * image file.
 */
package com.example.gchat.internalchat.uploadavatar

import com.bradenex.base.mvvm.IBaseView
import java.io.File

interface UploadAvatarContract {
    interface UploadAvatarView : IBaseView

    interface UploadAvatarVM {
        fun uploadAvatar(photoOrigin: File)
    }
}
