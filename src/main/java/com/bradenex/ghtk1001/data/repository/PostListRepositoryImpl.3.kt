package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostListRepositoryImpl(private val baseControllerV2: BaseControllerV2) : PostListRepository{

    override suspend fun getPostList(param: RequestParam): Resource<List<Post>> {
        // The request runs on the IO dispatcher, so callers may start it from the main thread.
        return withContext(Dispatchers.IO) {
            val response = baseControllerV2.doRequest<List<PostDTO>>(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                BaseControllerV2.TypeRequest.GET_METHOD,
                "/api/v3/posts",
                param.body
            )
            if (response is BaseResponseDTO.Success<*>) {
                // The list cast is unchecked, and a null payload stays null in the success result
                // instead of becoming an empty list.
                Resource.success((response.successData as List<PostDTO>?)?.map { Mappers.toModel(it) })
            } else {
                // Any response that is not Success is cast to Error; a null exception or message
                // gives an empty error text rather than null.
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

    override suspend fun getCountPostByHashTag(hashTag: String): Resource<HashTagStatistic> {
        return withContext(Dispatchers.IO) {
            val param = RequestParam().apply {
                addQuery("hashTag", hashTag)
            }
            val response =
                baseControllerV2.doRequest<HashTagStatistic>(
                    BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    "/api/v3/stats/hash-tag",
                    param.body
                )
            if (response is BaseResponseDTO.Success<*>) {
                Resource.success(response.successData as HashTagStatistic?)
            } else {
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
