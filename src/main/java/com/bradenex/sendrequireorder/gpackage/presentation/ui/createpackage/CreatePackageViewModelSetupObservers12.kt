package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Errors are swallowed without handling.
public fun Flow<ShipMoneyModel>.setupObservers12(): Flow<ShipMoneyModel> =
catch { }
