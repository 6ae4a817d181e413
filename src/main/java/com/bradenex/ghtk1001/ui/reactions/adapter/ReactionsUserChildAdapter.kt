/*
 * Shows the users who reacted to a post, one row per ReactionUser. The adapter supplies the row
 * layout and creates a ReactionUserChildVH for each row. Each holder fills the avatar, the name, a
 * position label, an optional location and the reaction icon from the user's Author. A tap first
 * logs an action through LogUserUtils, then passes the item and its layout position to
 * onClickItem.
 */
package com.bradenex.ghtk1001.ui.reactions.adapter

import android.view.View
import android.widget.ImageView
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.getIconResource
import com.example.gchat.extension.show
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.BaseAdapter
import com.bradenex.ghtk1001.common.BaseViewHolder
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.GhtkTextView
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ReactionsUserChildAdapter : BaseAdapter<ReactionUser>() {
    /**
     * Null until the owner assigns it, so until then taps are only logged.
     */
    var onClickItem: ((userReaction: ReactionUser?, position: Int) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_reaction_news_user_child
    }

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<ReactionUser> {
        return ReactionUserChildVH(view)
    }

    class ReactionUserChildVH(view: View) : BaseViewHolder<ReactionUser>(view) {
        override fun bindData(data: ReactionUser?) {
            itemView.findViewById<AvatarView>(R.id.civReactionNewsItmAvatar).setAvatar(
                data?.author?.avatar,
                data?.author?.fullname ?: ""
            )

            itemView.findViewById<FullNameView>(R.id.gtvReactionNewsItmFullName).bindData(
                data?.author?.fullname,
                data?.author?.propertyList
            )


            // A non-empty positionName wins. Otherwise "buyer" shows "Khách hàng" and "shop" shows
            // "Shop". Any other type, or a null author, shows an empty string.
            itemView.findViewById<GhtkTextView>(R.id.gtvReactionNewsItmDescription).text = data?.author.getPositionName()

            val location = data?.author.getLocationName()
            // Null (buyer or shop) and an empty joined string both count as no location, and the
            // text is set only when a location exists.
            itemView.findViewById<GhtkTextView>(R.id.gtvReactionNewsItmLocation).show(!location.isNullOrEmpty())
            if (!location.isNullOrEmpty()) {
                itemView.findViewById<GhtkTextView>(R.id.gtvReactionNewsItmLocation).text = location
            }

            itemView.findViewById<ImageView>(R.id.ivReactionNewsItmReaction).setImageResource(
                data?.type?.getIconResource(Configure1001.isSocial()) ?: R.drawable.ic_like_1001
            )
        }

        private fun Author?.getPositionName(): String {
            return when {
                this?.positionName.isNullOrEmpty() -> {
                    when (this?.userType) {
                        "shop", "buyer" -> {
                            if (this?.userType == "buyer") "Khách hàng" else "Shop"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> {
                    this?.positionName ?: ""
                }
            }
        }

        // Buyers and shops have no location; others show "station,province".
        private fun Author?.getLocationName(): String? {
            if (this?.userType == "buyer" || this?.userType == "shop") {
                return null
            }
            val listText = mutableListOf<String>().apply {
                if (!this@getLocationName?.stationName.isNullOrEmpty()) {
                    add(this@getLocationName?.stationName!!)
                }
                if (!this@getLocationName?.provinceName.isNullOrEmpty()) {
                    add(this@getLocationName?.provinceName!!)
                }
            }
            // With station "A" and province "B" this returns "A,B", and with only "A" it returns
            // "A". With neither it returns "" rather than null, which the caller also treats as no
            // location.
            return listText.joinToString(",")
        }

        init {
            // The listener is registered once per holder, so getData() and layoutPosition are read
            // at tap time for whatever item is bound then.
            itemView.setOnClickListener {
                ActionLogModel(
                    type = "1001",
                    action = "1001_post_reaction_profile",
                    screenName = "Màn 1001",
                    screenCode = "1001_post_reaction_profile",
                ).apply {
                    try {
                        // extraInfo is set only when userType is non-null, as a JSON object with a
                        // single "user_type" entry. Any exception here is printed, and the log is
                        // still sent.
                        getData()?.author?.userType?.let { type ->
                            extraInfo = JSONObject(HashMap<String, String>().apply {
                                put("user_type", type)
                            }).toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }.also { model -> LogUserUtils.setLog(model, it) }

                (adapter as? ReactionsUserChildAdapter)?.onClickItem?.invoke(
                    getData(), layoutPosition
                )
            }
        }
    }
}
