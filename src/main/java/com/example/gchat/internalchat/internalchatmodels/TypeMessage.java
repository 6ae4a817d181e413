/*
 * Lists the kinds of chat message, many of them in IN/OUT pairs, each tied to an integer code. The
 * codes run from 0 to 68 without gaps and in declaration order, so each code currently equals the
 * constant's ordinal. That stays true only if new constants are added at the end with the next
 * number. valueOf(int) is the way back from a code to a constant.
 */
package com.example.gchat.internalchat.internalchatmodels;

/**
 * Each constant carries its integer code in value; valueOf(int) maps every code back.
 */
public enum TypeMessage {
    TEXT_MSG_IN(0),
    TEXT_MSG_OUT(1),
    MSG_SHOP_EVENT(2),
    MSG_CALL_OUT(3),
    MSG_CALL_IN(4),
    MSG_TICKET_REQUEST(5),
    MSG_REQUEST_PACKAGE(6),
    MSG_SHOP_TICKET_ACTION(7),
    MSG_MEDIA_OUT(8),
    MSG_MEDIA_IN(9),
    MSG_PIN(10),
    MSG_SHOP_TICKET_REQUEST(11),
    MSG_REQUEST_GCHAT(12),
    MSG_REQUEST_SESSION(13),
    MSG_SHOP_REQUEST_PACKAGE(14),
    MSG_MAP_OUT(15),
    MSG_MAP_IN(16),
    MSG_CONTACT_IN(17),
    MSG_CONTACT_OUT(18),
    MSG_SHOP_PACKAGE_LOG(19),
    MSG_CANDIDATE(20),
    MSG_ADD_MEMBER(21),
    MSG_APPOINTMENT_IN(22),
    MSG_APPOINTMENT_OUT(23),
    MSG_APPOINTMENT_REMINDER(24),
    MSG_CHANGE_PASSWORD(25),
    MSG_COLLECT_CONFIRM_MEETING(26),
    MSG_CONFIRM_TICKET(27),
    MSG_CONTACT_IN_GROUP(28),
    MSG_CONTACT_OUT_GROUP(29),
    MSG_CREATE_PACKAGE(30),
    MSG_CREATE_PACKAGE_SHOP(31),
    MSG_EDIT_APPOINTMENT(32),
    MSG_GOLD_IN(33),
    MSG_GOLD_OUT(34),
    MSG_LINK_ORDER_IN(35),
    MSG_LINK_ORDER_OUT(36),
    MSG_MAIL_IN(37),
    MSG_MAIL_OUT(38),
    MSG_PACKAGE_DETAILS(39),
    MSG_PACKAGE_DETAILS_OUT(40),
    MSG_POLL_IN(41),
    MSG_POLL_OUT(42),
    MSG_QLTT(43),
    MSG_ROUTE_XFAST(44),
    MSG_STICKER_IN(45),
    MSG_STICKER_OUT(46),
    MSG_TYPE_CONTRACT_IN(47),
    MSG_TYPE_CONTRACT_OUT(48),
    MSG_TYPE_HDKQ_IN(49),
    MSG_TYPE_HDKQ_OUT(50),
    MSG_TYPE_LESSON_IN(51),
    MSG_TYPE_LIST_PRODUCT_IN(52),
    MSG_TYPE_LIST_PRODUCT_OUT(53),
    MSG_TYPE_PACKAGE_COUPON(54),
    MSG_TYPE_PACKAGE_COUPON_OUT(55),
    MSG_TYPE_PACKAGE_EXTERNAL(56),
    MSG_TYPE_PACKAGE_EXTERNAL_OUT(57),
    MSG_TYPE_POST_IN(58),
    MSG_TYPE_POST_OUT(59),
    MSG_TYPE_PRODUCT_IN(60),
    MSG_TYPE_PRODUCT_OUT(61),
    MSG_TYPE_RATING_PACKAGE_PREVIEW(62),
    MSG_TYPE_RATING_PACKAGE_PREVIEW_OUT(63),
    MSG_TYPE_SESSION_IN(64),
    MSG_TYPE_SESSION_OUT(65),
    MSG_TYPE_SUGGEST_ACTION_SHOP(66),
    MSG_TYPE_TRAINING_IN(67),
    MSG_UPDATE_EKYC(68);

    /**
     * Set once per constant by the constructor; it cannot change afterwards.
     */
    public final int value;

    TypeMessage(int _value) {
        value = _value;
    }

    /**
     * This overloads the built-in valueOf(String). Any code that no constant carries, including
     * negative numbers, returns TEXT_MSG_IN, so an unknown code never throws.
     */
    public static TypeMessage valueOf(int _value) {
        // Scans values() in declaration order, and values() returns a fresh array copy on each
        // call. A lookup therefore compares up to 69 codes. For example, 15 returns MSG_MAP_OUT,
        // while 99 falls through to TEXT_MSG_IN.
        for (TypeMessage type : values()) {
            if (type.value == _value) {
                return type;
            }
        }
        return TEXT_MSG_IN;
    }
}
