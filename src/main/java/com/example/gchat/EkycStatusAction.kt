/*
 * Pairs each action with its string value; NEED_IDENTIFY_CARD maps to "update_identity_card".
 */
package com.example.gchat

enum class EkycStatusAction(val value: String) {
    UPDATE_FACE("update_face"),
    NEED_IDENTIFY_CARD("update_identity_card"),
    UPDATE_BOTH("update_both"),
    INVALID("invalid")
}
