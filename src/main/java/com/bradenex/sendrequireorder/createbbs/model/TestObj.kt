/*
 * Wraps a single integer position; as a data class it compares by value and supports copy.
 */
package com.bradenex.sendrequireorder.createbbs.model

data class TestObj(var pos: Int) {

}
