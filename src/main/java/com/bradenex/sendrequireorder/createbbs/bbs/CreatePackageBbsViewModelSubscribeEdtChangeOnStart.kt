/*
 * A no-op start action for the package search flow: it emits no initial Result, so downstream
 * receives only actual search results.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageBbsViewModelSubscribeEdtChangeOnStart : suspend (FlowCollector<Result<ArrayList<PackageModel>>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Result<ArrayList<PackageModel>>>) = Unit
}
