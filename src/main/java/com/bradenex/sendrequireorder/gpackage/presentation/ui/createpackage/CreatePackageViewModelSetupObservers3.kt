package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Errors are swallowed without handling.
public fun Flow<PickModel>.setupObservers3(): Flow<PickModel> =
catch { }
