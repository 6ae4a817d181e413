/*
 * Turns IChannelService calls for popular questions (FAQ) into Rx observers. Each method asks the
 * service for its Single and hands it, with the caller's callback, to RxUtils.singleObserver. It
 * returns the resulting disposable so the caller can cancel the request. No response is checked or
 * reshaped here: whatever the service emits is passed on unchanged.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.remote.request.social.CreatePopularQuestionsRequest;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestionRequest;
import com.bradenex.shopservice.data.remote.request.social.RemoveQuestionRequest;
import com.bradenex.shopservice.data.remote.request.social.UpdatePopularQuestionRequest;
import com.bradenex.shopservice.data.remote.response.social.CreateQuestionsResponse;
import com.bradenex.shopservice.data.remote.response.social.QuestionResponse;
import com.bradenex.shopservice.data.remote.response.social.RemoveQuestionsResponse;
import com.bradenex.shopservice.data.remote.services.IChannelService;
import com.bradenex.shopservice.data.repository.IChannelRepository;
import com.bradenex.shopservice.data.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

/**
 * Only the injected service is held, and a new RxUtils is built for every call, so requests share
 * no state beyond the service.
 */
public class ChannelRepository implements IChannelRepository {
  private final IChannelService service;

  @Inject
  public ChannelRepository(IChannelService service) {
      this.service = service;
  }

  @Override
  public Disposable createPopularQuestion(CreatePopularQuestionsRequest  request, IServiceCallback<CreateQuestionsResponse> callback) {
    return new RxUtils<CreateQuestionsResponse>().singleObserver(service.createPopularQuestion(request), callback);
  }

  /**
   * The two updateFaq overloads differ only in their request type. Java picks one at compile time
   * from the declared argument type, and each forwards to the matching service overload with the
   * same result type.
   */
  @Override
  public DisposableSingleObserver<QuestionResponse> updateFaq(PopularQuestionRequest request, IServiceCallback<QuestionResponse> tIServiceCallback) {
    return new RxUtils<QuestionResponse>().singleObserver(service.updateFaq(request), tIServiceCallback);
  }

  @Override
  public DisposableSingleObserver<QuestionResponse> updateFaq(UpdatePopularQuestionRequest request, IServiceCallback<QuestionResponse> tIServiceCallback) {
    return new RxUtils<QuestionResponse>().singleObserver(service.updateFaq(request), tIServiceCallback);
  }

  @Override
  public DisposableSingleObserver<RemoveQuestionsResponse> removeFaq(RemoveQuestionRequest request, IServiceCallback<RemoveQuestionsResponse> tIServiceCallback) {
    return new RxUtils<RemoveQuestionsResponse>().singleObserver(service.removeFaq(request), tIServiceCallback);
  }
}
