/*
 * Declares the chat calls: user and page info, tags, channel ids, logout, chat support channels,
 * and follower lists and counts. Inputs come as a string, a request object, a Tag or a HashMap of
 * parameters, and every method ends with a callback typed like the returned observer.
 */
package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.customer.ChannelModel;
import com.bradenex.shopservice.data.model.customer.CountFollowerModel;
import com.bradenex.shopservice.data.model.customer.FollowerManagerModel;
import com.bradenex.shopservice.data.model.customer.Tag;
import com.bradenex.shopservice.data.remote.request.customer.SetTagRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.bradenex.shopservice.data.remote.response.customer.TagItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.channel.ChannelDTO;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * What the app asks of the chat endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface IChatRepository {
    /**
     * Answers with a raw okhttp ResponseBody rather than a model, so the caller parses the body
     * itself; logoutGchat does the same.
     */
    DisposableSingleObserver<ResponseBody> getUserInfo(String page_id, IServiceCallback<ResponseBody> iServiceCallback);

    DisposableSingleObserver<List<NewPageDTO>> getListPage(IServiceCallback<List<NewPageDTO>> iServiceCallback);

    DisposableSingleObserver<List<Tag>> getListTags(IServiceCallback<List<Tag>> iServiceCallback);

    DisposableSingleObserver<Tag> saveTag(Tag tag, IServiceCallback<Tag> iServiceCallback);

    /**
     * Answers only with a Boolean, so the caller gets no tag data back from a bulk set.
     */
    DisposableSingleObserver<Boolean> setMultipleTags(SetTagRequest setTagRequest, IServiceCallback<Boolean> iServiceCallback);

    DisposableSingleObserver<List<ChannelModel>> getChannelIdList(String query,IServiceCallback<List<ChannelModel>> iServiceCallback);

    /**
     * The answer groups TagItemDTO lists under string keys.
     */
    DisposableSingleObserver<Map<String, List<TagItemDTO>>> getTagsCustomerList(String query, IServiceCallback<Map<String, List<TagItemDTO>>> iServiceCallback);

    /**
     * From here on, parameters are typed as HashMap, not Map, so a caller holding some other Map
     * must copy it into a HashMap first.
     */
    DisposableSingleObserver<ResponseBody> logoutGchat(HashMap<String, String> hashMap, IServiceCallback<ResponseBody> iServiceCallback);

    /**
     * The manageshop ChannelDTO is fully qualified because the customer.channel ChannelDTO
     * imported above has the same simple name.
     */
    DisposableSingleObserver<List<com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO>> getChatSupport(HashMap<String, String> hashMap, IServiceCallback<List<com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO>> iServiceCallback);

    DisposableSingleObserver<List<FollowerManagerModel>> getFollower(HashMap<String, String> hashMap, IServiceCallback<List<FollowerManagerModel>> iServiceCallback);

    DisposableSingleObserver<List<CountFollowerModel>> getCountFollower(HashMap<String, String> hashMap, IServiceCallback<List<CountFollowerModel>> iServiceCallback);
}
