/*
 * Mutable loading and error flags that start as loading with no error.
 */
package com.example.gchat.internalchat.internalchatmodels

data class LoadingObject (
    var isLoading: Boolean = true,
    var isError: Boolean = false,
)
