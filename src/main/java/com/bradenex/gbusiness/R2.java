/*
 * Holds one int constant per view id for annotation use, in a nested id class that mirrors R.id.
 * The values run from 9100 to 9142 in steps of one, following the names in code-point order.
 */
package com.bradenex.gbusiness;

/**
 * The ids that the part's ButterKnife annotations (@BindView, @OnClick) name, as compile-time
 * constants. ButterKnife's generated *_ViewBinding classes look the views up by R.id, so these
 * numbers only have to be distinct.
 */
public final class R2 {
    /**
     * Each field name must match the R.id name of its view, because the annotation processor pairs
     * every R2 constant with the R.id field of the same name.
     */
    public static final class id {
        public static final int action_close = 9100;
        public static final int action_close_iv = 9101;
        public static final int action_more_preview = 9102;
        public static final int action_preview = 9103;
        public static final int cardView = 9104;
        public static final int coordinator_custom_layout = 9105;
        public static final int edt_send_preview_messenger = 9106;
        public static final int heade_bottom = 9107;
        public static final int image_iv = 9108;
        public static final int img_avatar_page = 9109;
        public static final int img_avt_page = 9110;
        public static final int img_cover = 9111;
        public static final int img_more = 9112;
        public static final int img_product_cv = 9113;
        public static final int img_product_iv = 9114;
        public static final int ivCheck = 9115;
        public static final int li_list_mess_preview = 9116;
        public static final int list_pages = 9117;
        public static final int mActionShowSelectionPagesRL = 9118;
        public static final int mBackgroundView = 9119;
        public static final int mBottomSheetLayout = 9120;
        public static final int mImageSelectPage = 9121;
        public static final int mTitleSelectPageTv = 9122;
        public static final int rcv_button_preview = 9123;
        public static final int rcv_image_preview = 9124;
        public static final int rcv_messenger_preview_popular_question = 9125;
        public static final int rcv_more_question = 9126;
        public static final int rcv_popular_question = 9127;
        public static final int rlButtons = 9128;
        public static final int shadow_view = 9129;
        public static final int templ_start_tv = 9130;
        /**
         * tvAnswer, tvMessage and tvQuestion sort before tv_name_shop because capital letters come
         * before the underscore in code-point order.
         */
        public static final int tvAnswer = 9131;
        public static final int tvMessage = 9132;
        public static final int tvQuestion = 9133;
        public static final int tv_name_shop = 9134;
        public static final int txt_catagory_page = 9135;
        public static final int txt_introduce = 9136;
        public static final int txt_name_page = 9137;
        public static final int txt_note_page = 9138;
        public static final int txt_question = 9139;
        public static final int txt_time_send_mess = 9140;
        public static final int vewAnimationMsg = 9141;
        /**
         * This is the highest value in use; a new id can take 9143 without shifting any other.
         */
        public static final int view_bottom_rcv = 9142;
    }
}
