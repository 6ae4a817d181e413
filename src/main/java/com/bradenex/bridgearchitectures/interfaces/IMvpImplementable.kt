package com.bradenex.bridgearchitectures.interfaces

/**
 * How a bridge screen shows itself in its container (pushed on the back stack or presented as a
 * child) and leaves it.
 */
interface IMvpImplementable {
    fun pushView()
    fun presentView()
    fun back()
}
