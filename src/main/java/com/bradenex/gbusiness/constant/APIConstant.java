/*
 * Relative request paths for the API, held as static string fields with no behaviour.
 */
package com.bradenex.gbusiness.constant;

public class APIConstant {
    /**
     * The first eight paths are not final, so any code can reassign them at run time, and readers
     * always see the current value.
     */
    public static String ZALO_FB = "/api/zalo/login";
    public static String LOGIN_FB = "/api/login";
    public static String LOGIN_FB_V2 = "/v1/social/pages/connect";
    public static String SEND_PRIVATE_REPLY = "/api/v1/comment/private-reply";
    public static String GET_CHANNEL_DETAIL = "/api/v2/get-channel-detail";
    public static String UPDATE_CALL_PHONE = "/api/fulfilment/v1/channel/update-channel-call-log";
    public static String GET_LIST_POST = "/api/v3/channel/comment/post/loadmore";
    public static String CREATE_ORDER = "/api/fulfilment/v1/package/draft/multiple/save";
    /**
     * From here on the paths are compile-time constants, which Java copies into callers, so
     * changing one needs those callers recompiled.
     */
    public static final String REACTION_COMMENT = "/api/v1/comment/like-hide-delete";
    /**
     * Same path as SEND_PRIVATE_REPLY.
     */
    public static final String SEND_MESS_PRIVATE = "/api/v1/comment/private-reply";
    /**
     * Ends with a slash, unlike the other paths.
     */
    public static final String GET_POST_DETAIL = "/api/v1/scenario/post/";
    public static final String SEND_COMMENT = "/api/v1/comment/send";
    public static final String GET_LIST_PRODUCT_V2 = "/api/fulfilment/v1/warehouse-service/products/list";
    public static final String PACKAGE_GET_HUB_PATH = "/api/fulfilment/v1/package/services/list-hub";
    public static final String LOAD_MORE_COMMENT = "/api/v2/post/detail";
    public static final String LOAD_MORE_REPLY = "/api/v2/channel/comment/loadmore";
    public static final String FILTER_QUICK_REPLIES="/api/fulfilment/v3/quick-replies/list-by-pid";
    public static final String GET_ALL_FAQ="/api/v2/faqs";
    public static final String UPDATE_FAQ="/api/v2/update-faqs";

    public static final String LIST_COMMENT_TAB="/api/v3/channel/comment/detail/post";
    public static final String GET_VIEW_PKG="/api/fulfilment/v3/package/get-hide-data";
    /**
     * Same path as REACTION_COMMENT.
     */
    public static final String SET_REACTION="/api/v1/comment/like-hide-delete";
    /**
     * Holds one %s placeholder for String.format; with "42" it gives
     * /api/v3/scenario/post/42/packages/draft/product/add-multiple-2.
     */
    public static final String ADD_PRODUCT_LIVESTREAM="/api/v3/scenario/post/%s/packages/draft/product/add-multiple-2";


    public static final String GET_ALL_SUBJECT="/api/fulfilment/v3/subjects/list-by-shop-code";

    public static final String SEND_COMMENT_TAB="/api/v2/comment/send";

    //instagram page
    public static final String SEND_COMMENT_TAB_INSTAGRAM="/api/v1/ig/reply-comment";
    public static final String SEND_COMMENT_TO_POST_INSTAGRAM="/api/v1/ig/comment/send";
    /**
     * Same shape as REACTION_COMMENT, with an added ig segment.
     */
    public static final String REACTION_COMMENT_INSTAGRAM = "/api/v1/ig/comment/like-hide-delete";


    /**
     * Sits under /v1/social like LOGIN_FB_V2, without the /api prefix most paths carry.
     */
    public static final String CREATE_ALBUM="/v1/social/albums";

}
