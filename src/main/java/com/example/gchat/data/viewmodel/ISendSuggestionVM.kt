/*
 * Sends a suggestion; with no parameters, the implementer supplies the request data itself.
 */
package com.example.gchat.data.viewmodel

interface ISendSuggestionVM {
    fun sendRequest()
}
