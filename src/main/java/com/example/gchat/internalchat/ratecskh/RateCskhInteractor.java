/*
 * Fetches the staff list and rating options for a shop's customer-service review, and submits
 * ratings, on behalf of the rate presenter. Each public method sends one request through a lazily
 * created BaseController. It hands either the parsed result or an error message to the caller's
 * callback, and a null callback makes the response be ignored. Both lists are parsed from the
 * response's data node.
 */
package com.example.gchat.internalchat.ratecskh;

import com.example.gchat.internalchat.ratepackage.RateConfig;
import com.example.gchat.internalchat.ratepackage.RateLevel;
import com.example.gchat.internalchat.ratepackage.RateReason;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RateCskhInteractor extends Interactor<RateCskhContract.Presenter> implements RateCskhContract.Interactor
{
	private BaseController baseController;

	/**
	 * Builds the controller from the presenter's view context on the first request, then reuses it
	 * for every later request.
	 */
	private BaseController getBaseController()
	{
		if (baseController == null)
			baseController = new BaseController(mPresenter.getViewContext());

		return baseController;
	}

	RateCskhInteractor(RateCskhContract.Presenter presenter)
	{
		super(presenter);
	}

	@Override
	public void getListCskhOfShop(String channel, CallbackObj<List<CskhRateItem>> callback)
	{
		// GET on the shop review path for this channel; parseCskhData turns the response into
		// staff items.
		getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, false, "/api/v1/review/shop/" + channel, new RequestParam(), new CallbackModel()
		{
			@Override
			public void onFinish(EComRequestResult result)
			{
				if (callback == null) return;

				if (result.success)
				{
					List<CskhRateItem> cskhRateItems = parseCskhData(result.jsonObject);
					// An empty staff list is reported through onError with the same message as a
					// failed response, so onSuccess only ever receives a non-empty list.
					if (cskhRateItems.isEmpty()) callback.onError("Không tìm thấy thông tin nhân viên CSKH!!");
					else callback.onSuccess(cskhRateItems);
				}
				else callback.onError("Không tìm thấy thông tin nhân viên CSKH!!");
			}

			@Override
			public void onFailure(String error)
			{
				if (callback == null) return;
				callback.onError(error);
			}
		});
	}

	/**
	 * Reads data.users and builds one CskhRateItem per array element; a missing data or users node
	 * yields an empty list, which the caller then reports as an error.
	 */
	private List<CskhRateItem> parseCskhData(JSONObject jsonObject)
	{
		List<CskhRateItem> result = new ArrayList<>();
		JSONObject node = getJSONObjectFromJSON("data", jsonObject);
		if (node == null) return result;

		JSONArray usersNode = getJSONArrayFromJSON("users", node);
		if (usersNode == null) return result;

		for (int i = 0; i < usersNode.length(); i++)
		{
			JSONObject userNode = getJSONObjectInJSONArrayAtIndex(i, usersNode);
			result.add(new CskhRateItem(userNode));
		}
		return result;
	}

	@Override
	public void getReviewConst(CallbackObj<RateConfig> callback)
	{
		RequestParam param = new RequestParam();
		param.addParam("review_type", "shop_cs");
		getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, false, "/api/v1/review/options", param, new CallbackModel()
		{
			@Override
			public void onFinish(EComRequestResult result)
			{
				if (callback == null) return;

				if (result.success)
				{
					// A successful response always reaches onSuccess, even when parsing found
					// nothing and both lists in the config are empty.
					RateConfig rateConfig = parseRateReasonList(result.jsonObject);
					callback.onSuccess(rateConfig);
				}
				else callback.onError("Có lỗi xảy ra, vui lòng thử lại!");
			}

			@Override
			public void onFailure(String error)
			{
				if (callback == null) return;
				callback.onError(error);
			}
		});
	}

	/**
	 * Only the first entry of data.options is read: its rates array becomes the rate levels and
	 * its elements array becomes the reasons. The config is built around the two lists before they
	 * are filled. A missing data or options node, or an empty options array, returns it with both
	 * lists empty.
	 */
	private RateConfig parseRateReasonList(JSONObject jsonObject)
	{
		List<RateReason> rateReasons = new ArrayList<>();
		List<RateLevel> rateLevels = new ArrayList<>();
		RateConfig rateConfig = new RateConfig(rateLevels, rateReasons);

		JSONObject node = getJSONObjectFromJSON("data", jsonObject);
		if (node == null) return rateConfig;

		JSONArray optionsNode = getJSONArrayFromJSON("options", node);
		if (optionsNode == null) return rateConfig;
		if (optionsNode.length() == 0) return rateConfig;

		JSONObject optionNode = getJSONObjectInJSONArrayAtIndex(0, optionsNode);
		JSONArray rateOptionsNode = getJSONArrayFromJSON("rates", optionNode);
		for (int i = 0; i < rateOptionsNode.length(); i++)
		{
			JSONObject rateOptItem = getJSONObjectInJSONArrayAtIndex(i, rateOptionsNode);
			RateLevel rateLevel = new RateLevel(rateOptItem);
			rateLevels.add(rateLevel);
		}

		JSONArray reasonArrayNode = getJSONArrayFromJSON("elements", optionNode);
		for (int i = 0; i < reasonArrayNode.length(); i++)
		{
			JSONObject reasonItemNode = getJSONObjectInJSONArrayAtIndex(i, reasonArrayNode);
			RateReason rateReason = new RateReason(reasonItemNode);
			rateReasons.add(rateReason);
		}

		return rateConfig;
	}

	@Override
	public void sendRate(String channelId, RequestParam requestParam, CallbackObj<String> callback)
	{
		// POST to the same shop path the staff list is read from; the presenter fills the body
		// fields.
		getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, false, "/api/v1/review/shop/" + channelId, requestParam, new CallbackModel()
		{
			@Override
			public void onFinish(EComRequestResult result)
			{
				if (callback == null) return;
				if (result.success)
				{
					// Passes the response's data field as text, which the presenter shows to the
					// user.
					callback.onSuccess(getStringFromJSON("data", result.jsonObject));
				}
				else callback.onError("Có lỗi xảy ra, vui lòng thử lại!");
			}

			@Override
			public void onFailure(String error)
			{
				if (callback != null) callback.onError(error);
			}
		});
	}
}
