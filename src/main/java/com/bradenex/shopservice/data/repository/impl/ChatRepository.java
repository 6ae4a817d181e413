/*
 * Wraps IChatService calls for chat pages, customer tags, channels and followers as Rx single
 * observers. Most methods map the service's BaseResponse envelope. A response whose success flag
 * is false becomes a ServiceException with code 0 and one fixed message, which ends the stream as
 * an error. A successful response is unwrapped to its data, in some methods converted by
 * CustomerMapper. getUserInfo and logoutGchat instead pass the raw ResponseBody on with no check.
 * Each Single goes with the caller's callback to RxUtils.singleObserver, whose observer is
 * returned so the caller can dispose it.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.mapper.customer.CustomerMapper;
import com.bradenex.shopservice.data.model.customer.ChannelModel;
import com.bradenex.shopservice.data.model.customer.CountFollowerModel;
import com.bradenex.shopservice.data.model.customer.FollowerManagerModel;
import com.bradenex.shopservice.data.model.customer.Tag;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.request.customer.SetTagRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.bradenex.shopservice.data.remote.response.customer.TagItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.channel.ChannelDTO;
import com.bradenex.shopservice.data.remote.services.IChatService;
import com.bradenex.shopservice.data.repository.IChatRepository;
import com.bradenex.shopservice.data.utils.RxUtils;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChatRepository implements IChatRepository {

	/**
	 * Set once by the injected constructor and used by every method; nothing in this class
	 * replaces it.
	 */
	private IChatService service;

	@Inject
	public ChatRepository(IChatService service) {
		this.service = service;
	}

    @Override
    public DisposableSingleObserver<ResponseBody> getUserInfo(String page_id, IServiceCallback<ResponseBody> iServiceCallback) {
        // The raw body is passed on without parsing or a success check, so the caller must read it
        // and judge whether the request worked.
        return new RxUtils<ResponseBody>().singleObserver(service.getUserInfo(page_id), iServiceCallback);
    }

	@Override
	public DisposableSingleObserver<List<NewPageDTO>> getListPage(IServiceCallback<List<NewPageDTO>> iServiceCallback) {
		return new RxUtils<List<NewPageDTO>>().singleObserver(service.getListPages()
						.map(new Function<BaseResponse<List<NewPageDTO>>, List<NewPageDTO>>() {
							@Override
							public List<NewPageDTO> apply(BaseResponse<List<NewPageDTO>> response) throws Exception {
								// Throwing inside map makes the Single signal an error instead of
								// a value. The message is the same fixed text in every method and
								// does not depend on the response, so callers cannot tell failures
								// apart by it.
								if (!response.isSuccess()) {
									throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
								}
								// The data is returned as is, with no null check; getChannelIdList
								// and getTagsCustomerList are the methods that reject null data.
								return response.getData();
							}
						}), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<List<Tag>> getListTags(IServiceCallback<List<Tag>> iServiceCallback) {
		return new RxUtils<List<Tag>>().singleObserver(service.getListTags()
						.map(new Function<BaseResponse<List<Tag>>, List<Tag>>() {
                            @Override
                            public List<Tag> apply(BaseResponse<List<Tag>> listBaseResponse) throws Exception {
                                if (!listBaseResponse.isSuccess()) {
                                    throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
                                }
                                return listBaseResponse.getData();
                            }
                        }), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<Tag> saveTag(Tag tag, IServiceCallback<Tag> iServiceCallback) {
		// The saved Tag is read back from the response data, so the caller receives what the
		// server returned rather than the argument it sent.
		return new RxUtils<Tag>().singleObserver(service.saveTags(tag)
						.map(new Function<BaseResponse<Tag>, Tag>() {
							@Override
							public Tag apply(BaseResponse<Tag> baseResponse) throws Exception {
								if (!baseResponse.isSuccess()) {
									throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
								}
								return baseResponse.getData();
							}
						}), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<Boolean> setMultipleTags(SetTagRequest setTagRequest, IServiceCallback<Boolean> iServiceCallback) {
		return new RxUtils<Boolean>().singleObserver(service.setMultipleTags(setTagRequest)
										   .map(new Function<BaseResponse<List<Object>>, Boolean>() {
											   @Override
											   public Boolean apply(BaseResponse<List<Object>> listBaseResponse) throws Exception {
												   if (!listBaseResponse.isSuccess()) {
													   throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
												   }
												   // The list in the response is ignored. A successful
												   // call always yields true, and failure arrives only
												   // as an error, never as false.
												   return true;
											   }
										   }), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<List<ChannelModel>> getChannelIdList(String query,IServiceCallback<List<ChannelModel>> iServiceCallback) {
		return new RxUtils<List<ChannelModel>>().singleObserver(service.getChannelIdList(query)
						.map(new Function<BaseResponse<List<ChannelDTO>>, List<ChannelModel>>() {
							@Override
							public List<ChannelModel> apply(BaseResponse<List<ChannelDTO>> listBaseResponse) throws Exception {
								// A missing data list counts as a failure here, so
								// CustomerMapper.parseChannelDTOs is never called with null.
								if (!listBaseResponse.isSuccess() || listBaseResponse.getData() == null) {
									throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
								}
								// Converts the ChannelDTO list into ChannelModel items; this is
								// where the element type changes from transfer object to model.
								return CustomerMapper.parseChannelDTOs(listBaseResponse.getData());
							}
						}), iServiceCallback);
	}

    @Override
    public DisposableSingleObserver<Map<String, List<TagItemDTO>>> getTagsCustomerList(String query, IServiceCallback<Map<String, List<TagItemDTO>>> iServiceCallback) {
        return new RxUtils<Map<String, List<TagItemDTO>>>().singleObserver(service.getTagsCustomerList(query)
				.map(listBaseResponse -> {
					if (!listBaseResponse.isSuccess()|| listBaseResponse.getData() == null) {
						throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
					}
					return listBaseResponse.getData();
				}), iServiceCallback);
    }

	@Override
	public DisposableSingleObserver<ResponseBody> logoutGchat(HashMap<String, String> hashMap, IServiceCallback<ResponseBody> iServiceCallback){
		// Like getUserInfo, this returns the raw body unchecked; the map is passed through to the
		// service unchanged.
		return new RxUtils<ResponseBody>().singleObserver(service.logoutGchat(hashMap), iServiceCallback);
	}

	/**
	 * This method uses the manageshop ChannelDTO, a different type from the customer ChannelDTO
	 * imported above, which is why the fully qualified name is written out.
	 */
	@Override
	public DisposableSingleObserver<List<com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO>> getChatSupport(HashMap<String, String> hashMap, IServiceCallback<List<com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO>> iServiceCallback) {
		return new RxUtils<List<com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO>>().singleObserver(service.getChatSupport(hashMap)
						.map(listBaseResponse -> {
							if (!listBaseResponse.isSuccess()) {
								throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
							}
							return listBaseResponse.getData();
						}), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<List<FollowerManagerModel>> getFollower(HashMap<String, String> hashMap, IServiceCallback<List<FollowerManagerModel>> iServiceCallback) {
		return new RxUtils<List<FollowerManagerModel>>().singleObserver(service.getFollower(hashMap)
										   .map(response -> {
											   if (!response.isSuccess()) {
												   throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
											   }
											   // Only the success flag is checked. The data goes to
											   // CustomerMapper.parseFollowerManager, which decides
											   // how a null or empty list is handled.
											   return CustomerMapper.parseFollowerManager(response.getData());
										   }), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<List<CountFollowerModel>> getCountFollower(HashMap<String, String> hashMap, IServiceCallback<List<CountFollowerModel>> iServiceCallback) {
		return new RxUtils<List<CountFollowerModel>>().singleObserver(service.getCountFollower(hashMap)
				.map(response -> {
					if (!response.isSuccess()){
						throw new ServiceException(0, "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y th\u1eed l\u1ea1i ho\u1eb7c li\u00ean h\u1ec7 ACME \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3.");
					}
					// Converted by CustomerMapper.parseCountFollower after the same success-only
					// check as getFollower, with no null check on the data.
					return CustomerMapper.parseCountFollower(response.getData());
				}), iServiceCallback);
	}

}
