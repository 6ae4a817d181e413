/*
 * Shows the post-list header with the current user's avatar and buttons to create a post or a
 * poll. Both the header text and the create-post view call openCreatePost. A full bind takes the
 * avatar from the stored user info. The "PAYLOAD_UPDATE_AUTHOR" partial bind takes it from an
 * Author passed as data.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView
import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat

class HeaderVH(view: View, openCreatePost: (() -> Unit)? = null, openCreatePoll: (() -> Unit)? = null) : ViewHolder<Any>(view = view) {

    init {
        // The top divider is hidden only when isIGHTK and isShowTabBuySell1001 are both true.
        itemView.findViewById<View>(R.id.vHeaderPostListDividerTop).show(!SharedPrefGChat.isIGHTK() || !SharedPrefGChat.isShowTabBuySell1001())
        itemView.findViewById<GhtkTextView>(R.id.tvHeaderPostListItm).setOnClickListener { openCreatePost?.let { it() } }
        itemView.findViewById<View>(R.id.vHeaderPostListItmCreatePost).setOnClickListener { openCreatePost?.let { it() } }
        itemView.findViewById<View>(R.id.vHeaderPostListItmCreatePoll).setOnClickListener { openCreatePoll?.let { it() } }
    }

    override fun bindData(data: Any, position: Int) {
        // The data argument is ignored. The stored user JSON is parsed with Gson on every bind,
        // and a missing fullname becomes an empty string.
        var gchatUserDTO: GchatUserDTO? = Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
        itemView.findViewById<AvatarView>(R.id.avHeaderPostListItmAvatar).setAvatar(gchatUserDTO?.avatar, gchatUserDTO?.fullname.orEmpty())
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        // Payloads are applied in order, and any payload other than "PAYLOAD_UPDATE_AUTHOR" is
        // ignored.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_UPDATE_AUTHOR" -> {
                    // Data that is not an Author leaves the avatar unchanged.
                    if (data is Author) {
                        itemView.findViewById<AvatarView>(R.id.avHeaderPostListItmAvatar).setAvatar(data.avatar, data.fullname.orEmpty())
                    }
                }
            }
        }
    }
}
