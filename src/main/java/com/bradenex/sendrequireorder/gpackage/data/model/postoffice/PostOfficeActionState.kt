/*
 * Closed set of four post office events, so a when over them needs no else branch; NOTIFY and
 * CLICK pair an ActionType with optional data, position 0 and no context by default.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.postoffice

import android.content.Context

sealed class PostOfficeActionState{
    data class CHANGE(val pickModel: PostOfficeModel, val position: Int): PostOfficeActionState()
    data class ERROR(val msg: String): PostOfficeActionState()
    /**
     * A NOTIFY may carry a null list.
     */
    data class NOTIFY(val action: ActionType, val newListData: List<PostOfficeModel>?, val position: Int = 0, val context: Context? = null): PostOfficeActionState()
    data class CLICK(val action: ActionType, val postOfficeModel: PostOfficeModel?, val position: Int = 0, val context: Context? = null): PostOfficeActionState()
}
