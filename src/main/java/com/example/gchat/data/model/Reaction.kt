/*
 * Maps reaction types to drawable icons and display labels, where the isSocial or social flag
 * picks one of two sets. Reaction keeps one reaction's count and whether the current user made it,
 * and its icon lookup keys on a nullable type. The ReactType extension does the same lookup on a
 * non-null type. Unlisted types fall back to the like icon or label.
 */
package com.example.gchat.data.model

import com.example.gchat.R
import com.belmerel.fbreaction.ReactType

class Reaction(
    var id: Int? = null,
    var count: Int = 0,
    var isMeReaction: Boolean = false,
    var type: ReactType? = null,
    var name: String? = null
) {
    /**
     * A null type reaches the else branch, so a reaction without a type shows the like icon.
     */
    fun getIconResource(isSocial: Boolean = true): Int {
        return when (type) {
            ReactType.ANGRY -> if (isSocial) R.drawable.ic_angry_1001 else R.drawable.ic_like_1001
            ReactType.LOVE -> if (isSocial) R.drawable.ic_love_red else  R.drawable.tym_new
            ReactType.HAHA -> if (isSocial) R.drawable.ic_haha_1001 else  R.drawable.haha_new
            ReactType.WOW -> if (isSocial) R.drawable.ic_wow_1001 else  R.drawable.wow_new
            ReactType.SAD -> if (isSocial) R.drawable.ic_sad_1001 else R.drawable.sad_new
            else -> if (isSocial) R.drawable.ic_like_1001 else R.drawable.like_new
        }
    }
}

/**
 * Only LIKE changes its label with social; a null or unlisted type returns the else label.
 */
fun Reaction.getName(social: Boolean = true): String {
    return when (type) {
        ReactType.LIKE -> if (social) "Tung bông" else "Thích"
        ReactType.HAHA -> "Haha"
        ReactType.WOW -> "Ngạc nhiên"
        ReactType.SAD -> "Huhu"
        ReactType.LOVE -> "Yêu thích"
        ReactType.ANGRY -> "Tức giận"
        else -> "Thích"
    }
}

/**
 * Same switch as the member method, but called on a type alone, with no Reaction needed.
 */
fun ReactType.getIconResource(isSocial: Boolean = true): Int {
    return when (this) {
        ReactType.HAHA -> if (isSocial) R.drawable.ic_haha_1001 else R.drawable.haha_new
        ReactType.WOW -> if (isSocial) R.drawable.ic_wow_1001 else R.drawable.wow_new
        ReactType.SAD -> if (isSocial) R.drawable.ic_sad_1001 else R.drawable.sad_new
        ReactType.LOVE -> if (isSocial) R.drawable.tym_notify else R.drawable.tym_new
        ReactType.ANGRY -> if (isSocial) R.drawable.ic_angry_1001 else  R.drawable.ic_like_1001
        else ->  if (isSocial) R.drawable.ic_like_1001 else R.drawable.like_new
    }
}
