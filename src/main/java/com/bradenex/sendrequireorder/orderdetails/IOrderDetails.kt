/*
 * Exposes a nullable package-location flow and a separate call to load data.
 */
package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import kotlinx.coroutines.flow.Flow

interface IOrderDetails {

    fun getPackageLocation(): Flow<PackageLocationResponse?>

    fun loadData()
}
