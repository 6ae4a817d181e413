/*
 * Enumerates asset code states, each holding the string that isStateNew compares against.
 */
package com.example.gchat.data.model.qlts

enum class QltsAssetCodeState(val value: String) {
    NEW("new"),
    OLD("old")
}
