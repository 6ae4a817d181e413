package com.bradenex.dialogs

import androidx.annotation.DrawableRes

/**
 * These options are read once, in the dialog's onCreate. The dialog may set isUsingHtml to true
 * itself when content holds <b>, <br/> or <span, so a reused builder keeps that flag.
 */
class DialogMessageGchatBuilder(

    /**
     * The title of dialog, it may be null, then the default title is shown
     */
    var title: String? = null,

    /**
     * The content of dialog
     */
    var content: String? = null,

    /**
     * Whether dialog is cancelable when user touching outside the dialog
     */
    var isCancel: Boolean = false,

    /**
     * The type of dialog, it decides the icon,
     * [DialogMessageGchatType.CONFIRM] dialog always shows both buttons
     */
    var type: DialogMessageGchatType = DialogMessageGchatType.SUCCESS,

    /**
     * The action display on left button of dialog
     */
    var actionLeft: DialogMessageGchatAction? = null,

    /**
     * The action display on right button of dialog
     */
    var actionRight: DialogMessageGchatAction? = null,

    /**
     * Flag for using html markdown to display message, default is false
     */
    var isUsingHtml: Boolean = false,

    /**
     * Flag to set gravity for text content
     */
    var isGravityCenter: Boolean = true,

    @DrawableRes
    var iconRes: Int? = null,

    var isShowWebView: Boolean = false,

    var isShowIconClose: Boolean = true

)
