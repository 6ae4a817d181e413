/*
 * Maps TrainingQuestionDto to TrainingQuestion through GMapper, where argFor replaces only the
 * answers parameter by converting that list through a GMappers helper and leaves every other
 * parameter to the base mapping.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.TrainingQuestion
import com.example.gchat.data.remote.dto.TrainingQuestionDto
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class TrainingQuestionDtoListToTrainingQuestionListMapper(kc: KClass<TrainingQuestionDto>, kc2: KClass<TrainingQuestion>) : GMapper<TrainingQuestionDto, TrainingQuestion>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: TrainingQuestionDto): Any? {
        return when (parameter.name) {
            TrainingQuestion::answers.name -> GMappers.convertTrainingAnswerDtoListToTrainingAnswerList(data.answers)
            else -> super.argFor(parameter, data)
        }
    }
}
