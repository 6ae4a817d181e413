/*
 * Builds the option request, posts it as JSON through the repository's controller, and maps the
 * reply into the app's option model or an error Resource.
 */
package com.example.gchat.data.repository.poll

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.remote.dto.OptionPollDto
import com.example.gchat.data.remote.dto.OptionPollRequest
import com.example.gchat.data.remote.mapper.GMappers
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Posts a new option (its content) to the poll on api/v3/poll/votes, the endpoint whose DELETE
 * removeOptionPoll sends, and wraps the option the server returns.
 */
internal suspend fun addOptionResource(pollId: Long, content: String, repo: PollRepositoryImpl): Resource<OptionPoll> {
    // Only pollId and content are set; every other request field stays as the no-argument
    // constructor leaves it.
    val requestDto = OptionPollRequest().apply {
        this.pollId = pollId
        this.content = content
    }
    // Unlike the shared toResource helper, the error branch also passes the response's code, so
    // the Resource keeps it beside the message; a missing exception gives an empty message.
    return when (val response = repo.baseControllerV2.doRequest<OptionPollDto>(
        typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
        method = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
        url = "api/v3/poll/votes",
        body = requestDto
    )) {
        is BaseResponseDTO.Success -> Resource.success(GMappers.convertOptionPollDtoToOptionPoll(response.successData))
        is BaseResponseDTO.Error -> Resource.error(response.exception?.message.orEmpty(), null, response.code)
    }
}
