package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Errors are swallowed without handling.
public fun Flow<Any?>.setupObservers36(): Flow<Any?> =
catch { }
