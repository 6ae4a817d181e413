/*
 * Maps the server's post-type strings to PostType and back through value.
 */
package com.example.gchat.data.model

enum class PostType(val value: String) {
    /**
     * Enum names are not always the wire strings: POST is sent as "TEXT" and SHARE_GGOLD_ACADEMY
     * as "SHARE_RESULTS".
     */
    POST("TEXT"),
    PRODUCT("PRODUCT"),
    POLL("POLL"),
    SHARE_GAME("SHARE_GAME"),
    SHARE_GAME_V2("SHARE_GAME_V2"),
    SHARE_GGOLD_CAMPAIGN("SHARE_GGOLD_CAMPAIGN"),
    SHARE_GGOLD_ACADEMY("SHARE_RESULTS"),
    AFFILIATE("AFFILIATE"),
    DONATE("DONATE"),
    SHARE_LINK("LINK"),
    SUB_POST("SUB_POST");

    companion object {
        /**
         * Matches on value, not on the enum name. "TEXT" and any unmatched string, including an
         * enum name such as "SHARE_GGOLD_ACADEMY", fall through to POST.
         */
        fun valueOfName(value: String): PostType =
            when (value) {
                PRODUCT.value -> PRODUCT
                POLL.value -> POLL
                SHARE_GAME.value -> SHARE_GAME
                SHARE_GAME_V2.value -> SHARE_GAME_V2
                SHARE_GGOLD_CAMPAIGN.value -> SHARE_GGOLD_CAMPAIGN
                SHARE_GGOLD_ACADEMY.value -> SHARE_GGOLD_ACADEMY
                AFFILIATE.value -> AFFILIATE
                DONATE.value -> DONATE
                SHARE_LINK.value -> SHARE_LINK
                SUB_POST.value -> SUB_POST
                else -> POST
            }
    }
}
