/*
 * Maps TrainingDto to Training through GMapper, handing the questions list to a GMappers helper
 * while all other parameters use the base mapping.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.Training
import com.example.gchat.data.remote.dto.TrainingDto
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class TrainingDtoToTrainingMapper(kc: KClass<TrainingDto>, kc2: KClass<Training>) : GMapper<TrainingDto, Training>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: TrainingDto): Any? {
        return when (parameter.name) {
            Training::questions.name -> GMappers.convertTrainingQuestionDtoListToTrainingQuestionList(data.questions)
            else -> super.argFor(parameter, data)
        }
    }
}
