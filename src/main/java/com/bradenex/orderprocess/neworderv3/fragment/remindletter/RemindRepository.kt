/*
 * Defines the three suspend fetches the view model uses. Each takes a RequestParam and returns a
 * Resource whose status the caller checks before reading its data.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter

import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.LifetimeModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.Milestone
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.StatisticalYear

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface RemindRepository {
    suspend fun getMilestone(params: RequestParam): Resource<List<Milestone>>
    suspend fun getAnnual(params: RequestParam): Resource<StatisticalYear>
    suspend fun getLifetime(params: RequestParam): Resource<LifetimeModel>
}
