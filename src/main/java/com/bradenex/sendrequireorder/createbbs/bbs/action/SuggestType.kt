/*
 * Two-value tag, NORMAL or MANUAL, carried by the phone-change event in BbsSessionEdtChangeState.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

enum class SuggestType {
    NORMAL,
    MANUAL
}
