/*
 * Training message kinds with their string values, rollup or test.
 */
package com.example.gchat.data.model

enum class TypeTrainingMessage(val value: String) {
    ROLL_UP("rollup"), TEST("test")
}
