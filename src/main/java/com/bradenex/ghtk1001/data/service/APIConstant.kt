/*
 * Holds compile-time string constants for the server API endpoint paths, so request code can refer
 * to each endpoint by name.
 */
package com.bradenex.ghtk1001.data.service

object APIConstant {


        const val getComment = "/api/v3/comments"
        const val getNotify = "/api/v3/news/notifications"
        const val getCountNotify = "/api/v3/news/notifications/count"
        const val urlSearchUser = "/api/v31/users"
        const val urlShareLink = "/api/v3/links"
        const val urlReportPost = "/api/v3/reports"
        const val urlBlockUser = "/api/v3/blocks"
        /**
         * This constant and the next hold the same path string, so both name one endpoint.
         */
        const val urlCountPost = "/api/v3/posts/counts"
        const val urlCountPostByHashTag = "/api/v3/posts/counts"
        /**
         * Unlike most paths here, this one and the next have no leading slash, so standard
         * relative URL resolution appends them to the base URL's path instead of its root.
         */
        const val urlSetting = "api/v3/settings"
        const val urlCategoryPost = "api/v3/categories"
        const val urlGetMentions = "/api/v3/post/users"
        const val urlAddFavoritePost = "/api/v3/post_members"
        const val urlReactionV3 = "/api/v3/reactions"
        const val getPosts = "/api/v3/posts"
        const val getInfo = "/api/v3/auth/access_token"
        const val urlPropertyV3 = "/api/v3/property/details"
    }
