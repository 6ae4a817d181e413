/*
 * Asks the user to confirm after blocking an author, and removes the given post through
 * RemovePostAction when the confirm button is pressed.
 */
package com.bradenex.ghtk1001.ui.postlist

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.base.mvvm.IBaseView
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R

internal class BlockUserConfirmAction(
  private val fragment: PostListFragment, private val user: Author?, private val postId: String
) : () -> Unit {

    /**
     * A null author or a null name leaves the name blank in the message.
     */
    override fun invoke() {
        (fragment as IBaseView).showConfirmDialog(
          message = fragment.resources.getString(
            R.string.block_user_done, user?.fullname ?: ""
          ),
          actionOk = DialogMessageGchatAction(
            fragment.resources.getString(R.string.confirm),
            RemovePostAction(fragment, postId)
          )
        )
    }
}
