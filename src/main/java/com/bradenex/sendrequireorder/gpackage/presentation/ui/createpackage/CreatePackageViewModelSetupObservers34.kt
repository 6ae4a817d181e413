package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Errors are swallowed without handling.
public fun Flow<OnlyPickMoneyActionState>.setupObservers34(): Flow<OnlyPickMoneyActionState> =
catch { }
