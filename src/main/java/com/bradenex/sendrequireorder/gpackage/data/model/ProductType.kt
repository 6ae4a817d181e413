/*
 * Enumerates the two product kinds: a normal one and a combo.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class ProductType {
    TYPE_NORMAL,
    TYPE_COMBO
}
