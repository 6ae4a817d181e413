/*
 * Declares the suspend operations for fetching training, submitting tests, rolling up classes and
 * reading class permissions, each returning its outcome wrapped in a Resource.
 */
package com.example.gchat.data.repository.training

import com.example.gchat.data.model.Training
import com.example.gchat.data.remote.dto.AnswerRequestDto
import com.example.gchat.data.remote.dto.RollupClassRequestDto
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining

import gchat.ghtk.gservice.service.v2.Resource

interface TrainingRepository {
    suspend fun getTraining(id: String): Resource<Training>
    suspend fun submitTest(request: AnswerRequestDto): Resource<Boolean>
    suspend fun rollupClass(request: RollupClassRequestDto): Resource<Boolean>
    /**
     * The permission may be null even inside a successful Resource.
     */
    suspend fun getInfoPermissionClass(channelId: String, userId: String): Resource<PermissionTraining?>
}
