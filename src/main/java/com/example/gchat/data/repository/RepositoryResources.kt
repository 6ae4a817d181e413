package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/**
 * A finished request as the view models read it: the mapped data on success, else the error's
 * message (empty when it has none).
 */
inline fun <T, R> BaseResponseDTO<T>.toResource(map: (T?) -> R?): Resource<R> =
    if (this is BaseResponseDTO.Success) {
        Resource.success(map(successData))
    } else {
        Resource.error((this as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
