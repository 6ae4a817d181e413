/*
 * Declares a suspending MiniChatViewModel extension whose body is empty.
 */
package com.example.gchat.data.viewmodel

suspend fun MiniChatViewModel.sendMedia() {
}
