/*
 * A post row holder that adds a share-game card below the base post content. The init block binds
 * the card layout once, wires the join button to shareGameAction and stretches the header to
 * screen width. bindData runs the base binding first, then fills the card from award_v2 for
 * SHARE_GAME_V2 posts and from the older award for all other posts. Background and header load at
 * screen width, and the gift image loads at the dp_100 size. If the card binding is null, both
 * fillers skip all card work.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Award
import com.example.gchat.data.model.AwardV2
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutShareGame1001Binding
import com.belmerel.fbreaction.TdhReactionLayout

open class PostBaseShareGameVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    val shareGameAction: IShareGameCallback? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) :
    PostBaseVH(view, tdh, callback, mode) {
    private val widthScreen: Int = itemView.context.getWidthScreen()
    private var shareGameBinding: LayoutShareGame1001Binding? = null

    init {
        // A null result here turns every later card update into a no-op through the safe calls and
        // the null checks in the two binders.
        shareGameBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layoutPostShareGameItm))
        shareGameBinding?.btnJoinGame?.setOnClickListener {
            shareGameAction?.joinGame()
        }
        // The header width is fixed once per holder because widthScreen is computed only at
        // construction.
        val params = shareGameBinding?.header?.layoutParams
        params?.width = widthScreen
        shareGameBinding?.header?.layoutParams = params
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            if (data.type == PostType.SHARE_GAME_V2) {
                bindDataShareGameV2(data.award_v2)
            } else {
                bindDataShareGame(data.award)
            }
        }
    }

    private fun bindDataShareGame(award: Award?) {
        if (shareGameBinding != null) {
            val b = shareGameBinding!!

            // A null anywhere in the award, game or description chain gives an empty URL, and the
            // load call is still made instead of being skipped.
            val backgroundPost = award?.game?.desc?.backgroundSharePost ?: ""
            GlideHelper.loadUrlWithSize(backgroundPost, b.background, widthScreen)

            val header = award?.game?.gameHeader ?: ""
            // In the older format the header and gift are always made visible, whereas the V2
            // format hides them when their URLs are missing.
            b.header.visibility = View.VISIBLE
            GlideHelper.loadUrlWithSize(header, b.header, widthScreen)


            val gift = award?.gift
            val giftImg = gift?.background ?: ""
            b.gift.visibility = View.VISIBLE
            GlideHelper.loadUrlWithSize(
                giftImg,
                b.gift,
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_100)
            )

            // The description text is set on every bind, even when it is hidden, so a recycled row
            // never shows the previous post's text.
            b.giftDesc.show(!gift?.content.isNullOrEmpty())

            b.giftDesc.text = gift?.content ?: ""

        }
    }

    private fun bindDataShareGameV2(award: AwardV2?) {
        if (shareGameBinding != null) {
            val b = shareGameBinding!!
            val background = award?.background ?: ""
            GlideHelper.loadUrlWithSize(background, b.background, widthScreen)

            val header = award?.banner
            // A null or empty banner hides the header with INVISIBLE, which keeps its space in the
            // layout. Visibility is set in both branches because holders are reused across posts.
            if (header.isNullOrEmpty()) {
                b.header.visibility = View.INVISIBLE
            } else {
                b.header.visibility = View.VISIBLE
                val bannerUrl = award?.banner ?: ""
                GlideHelper.loadUrlWithSize(bannerUrl, b.header, widthScreen)
            }

            val gift = award?.gift
            // In V2 the gift is a single image URL rather than an object, and it follows the same
            // hide-or-show rule as the banner.
            if (gift.isNullOrEmpty()) {
                b.gift.visibility = View.INVISIBLE
            } else {
                b.gift.visibility = View.VISIBLE
                val giftImg = award?.gift ?: ""
                GlideHelper.loadUrlWithSize(
                    giftImg,
                    b.gift,
                    itemView.context.resources.getDimensionPixelSize(R.dimen.dp_100)
                )
            }

            b.giftDesc.show(!award?.content.isNullOrEmpty())

            b.giftDesc.text = award?.content ?: ""
        }
    }
}
