/*
 * Declares the popular-question calls for channels: create, update through either of two request
 * types, and remove. Each method takes a request object and an IServiceCallback typed with the
 * same response type that the returned handle carries.
 */
package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.remote.request.social.CreatePopularQuestionsRequest;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestionRequest;
import com.bradenex.shopservice.data.remote.request.social.RemoveQuestionRequest;
import com.bradenex.shopservice.data.remote.request.social.UpdatePopularQuestionRequest;
import com.bradenex.shopservice.data.remote.response.social.CreateQuestionsResponse;
import com.bradenex.shopservice.data.remote.response.social.QuestionResponse;
import com.bradenex.shopservice.data.remote.response.social.RemoveQuestionsResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * What the app asks of the channel endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface IChannelRepository {
    /**
     * Returns a bare Disposable, unlike the other three, so a caller can cancel it but cannot use
     * it as a DisposableSingleObserver without a cast.
     */
    Disposable createPopularQuestion(CreatePopularQuestionsRequest request, IServiceCallback<CreateQuestionsResponse> callback);

    /**
     * Overloaded on the request type: Java picks the version by the argument's static type, so a
     * literal null argument here fails to compile as ambiguous.
     */
    DisposableSingleObserver<QuestionResponse> updateFaq(PopularQuestionRequest request, IServiceCallback<QuestionResponse> tIServiceCallback);

    DisposableSingleObserver<QuestionResponse> updateFaq(UpdatePopularQuestionRequest request, IServiceCallback<QuestionResponse> tIServiceCallback);

    DisposableSingleObserver<RemoveQuestionsResponse> removeFaq(RemoveQuestionRequest request, IServiceCallback<RemoveQuestionsResponse> tIServiceCallback);
}
