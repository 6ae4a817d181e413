package com.bradenex.dialogs

/**
 * The label and click callback for one dialog button. Either may be null.
 */
data class DialogMessageGchatAction(

    /**
     * Title of action
     */
    var name: String? = null,

    /**
     * Action when user touch it
     */
    var action: (() -> Unit)? = null

)
