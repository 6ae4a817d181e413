package com.bradenex.orderprocess.neworderv3.fragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XTeamObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.model.Product;
import com.bradenex.orderprocess.neworderv3.model.TransportType;
import com.bradenex.orderprocess.neworderv3.model.ViewPkgModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interactor for the new-order screen that runs booking, draft and product requests. Shop-type
 * accounts go to DOMAIN_NEW and other accounts to DOMAIN_X, usually with different paths.
 */
public class CreateNewOrderV3Interacter
		extends BaseController
		implements CreateNewOrderV3Contract.Interactor {

	public String versionDraft = "";

	@Override
	public void removeBooking(XFastObj xFastObj, GhtkCallback<Boolean> callbackObj) {

		RequestParam requestParam = new RequestParam();

		// A null object, an empty id or "0" means no booking, so false is reported without a
		// request.
		if (xFastObj != null && !StringUtils.isEmpty(xFastObj.getBooking_id()) && !xFastObj.getBooking_id().equals("0")) {

			// Shop-type accounts send a one-element list under booking_ids, others a single
			// booking_id.
			if (SharedPrefGChat.isShopType()) {
				ArrayList<String> list = new ArrayList<>();
				list.add(xFastObj.getBooking_id());
				requestParam.addParam("booking_ids", list);
			} else {
				requestParam.put("booking_id", xFastObj.getBooking_id());
			}

			BaseControllerV2.TypeDomain typeDomain;
			String typeEnv;

			if (SharedPrefGChat.isShopType()) {
				typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
				typeEnv = "api/v1/package/xfast/booking/delete";
			} else {
				typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
				typeEnv = "api/fulfilment/v1/package/services/xfast/delete-booking";
			}

			doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true,
					typeEnv, requestParam, new CallbackModel() {

						@Override
						public void onFinish(EComRequestResult obj) {
							callbackObj.onSuccess(obj.success);
						}

						@Override
						public void onFailure(String msg) {
							// A transport failure reports false, the same as a rejected delete.
							callbackObj.onSuccess(false);
						}
					});
		} else {
			callbackObj.onSuccess(false);
		}
	}

	@Override
	public void checkBookingForXFast(final PackageItemModel customer, final XFastObj xfastObj, final int isTmpBooking, final GhtkCallback<XFastObj> callbackObj) {

		RequestParam requestParam = new RequestParam();

		// An empty id or "0" is left out, so the request carries no booking id.
		if (!StringUtils.isEmpty(xfastObj.getBooking_id()) && !xfastObj.getBooking_id().equals("0")) {
			requestParam.addParam("booking_id", xfastObj.getBooking_id());
		}
		TransportType typeTransfer = customer.getTransportType();
		requestParam.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(customer));
		requestParam.addParam("is_tmp_booking", isTmpBooking);
		boolean isXfast = typeTransfer.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
		// Any transport type other than XFast is sent as booking type 1.
		requestParam.addParam("booking_type", isXfast ? 0 : 1);

		// Any isTmpBooking other than 1 counts as a real booking. The delay dates below are sent
		// only when it is exactly 0.
		requestParam.addParam("is_real_booking", isTmpBooking != 1 ? 1 : 0);


		if (isTmpBooking == 0) {
			if (isXfast) {
				if (!StringUtils.isEmpty(xfastObj.getDate_to_delay_pick()))
					requestParam.addParam("date_to_delay_pick", xfastObj.getDate_to_delay_pick());

				if (!StringUtils.isEmpty(xfastObj.getDate_to_delay_deliver()))
					requestParam.addParam("date_to_delay_deliver", xfastObj.getDate_to_delay_deliver());

			} else {
				// Non-XFast bookings send the picking and delivering start times under the same
				// delay keys.
				if (!StringUtils.isEmpty(xfastObj.getPickingFrom()))
					requestParam.addParam("date_to_delay_pick", xfastObj.getPickingFrom());

				if (!StringUtils.isEmpty(xfastObj.getDeliveringFrom()))
					requestParam.addParam("date_to_delay_deliver", xfastObj.getDeliveringFrom());
			}
		}

		BaseControllerV2.TypeDomain typeDomain;
		String typeEnv;

		if (SharedPrefGChat.isShopType()) {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
			typeEnv = "api/v1/package/xfast/booking/create";
		} else {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
			typeEnv = "api/fulfilment/v1/package/services/xfast/booking";
		}

		doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, typeEnv, requestParam,
				new CallbackModel() {
					@Override
					public void onFinish(EComRequestResult obj) {
						if (obj.success) {
							JSONObject data = getJSONObjectFromJSON("data", obj.jsonObject);
							if (data != null) {
								// The team list comes under "xteam" for XFast and "pk" otherwise.
								String keySearch = isXfast ? "xteam" : "pk";
								JSONArray jXTeam = getJSONArrayFromJSON(keySearch, data);
								xfastObj.setExpired_at(getStringFromJSON("expired_at", data));
								xfastObj.setDistance(getStringFromJSON("distance", data));

								if (isTmpBooking == 0) {
									String bookingId = getStringFromJSON("booking_id",  data);
									xfastObj.setBooking_id(bookingId);
									if (jXTeam != null) {
										try {
											Gson gson = new Gson();
											List<XTeamObj> xTeamObjs = gson.fromJson(jXTeam.toString(), new TypeToken<ArrayList<XTeamObj>>(){}.getType());

											// Only the first returned team member becomes the
											// CodDTO. A parse error is ignored, so the booking id
											// stays set.
											if (xTeamObjs.size() > 0) {
												XTeamObj xTeamObjItem = xTeamObjs.get(0);
												CodDTO codDTO = new CodDTO();
												codDTO.setGhtk_id(xTeamObjItem.getCodId());
												codDTO.setFullname(xTeamObjItem.getFullname());
												codDTO.setImage_profile(xTeamObjItem.getImageProfile());
												xfastObj.setCodDTO(codDTO);
											}

										} catch (Exception ex) {

										}
									}
								} else {
									if (jXTeam != null) {
										try {
											Gson gson = new Gson();
											List<XTeamObj> xTeamObjs = gson.fromJson(jXTeam.toString(), new TypeToken<ArrayList<XTeamObj>>(){}.getType());

											xfastObj.setxTeamObj(xTeamObjs);

										} catch (Exception ex) {
											xfastObj.setxTeamObj(new ArrayList<XTeamObj>());
										}
									}
								}

								// In the real-booking branch the team list is never set here, so
								// success there depends on a list xfastObj already held. In the
								// temporary branch, an empty list or a failed parse reports
								// onFailure("").
								if (xfastObj.getxTeamObj() == null || xfastObj.getxTeamObj().size() == 0)
									callbackObj.onFailure("");
								else
									callbackObj.onSuccess(xfastObj);
							} else {
								callbackObj.onFailure("-1");
							}
						} else {
							// Server failures pass fail_reason_id as text. Missing data and
							// transport failures pass "-1".
							int reasonId = getIntFromJSON("fail_reason_id", obj.jsonObject);
							callbackObj.onFailure(reasonId + "");
						}
					}

					@Override
					public void onFailure(String msg) {
						callbackObj.onFailure("-1");
					}
				});
	}


	@Override
	public void callGetTempDraftOrder(final boolean getLocalDraftOrder, final String channel, final String postId, final PackageItemModel mainTransItemModel, final int storageType, final CallbackObj<ArrayList<PackageItemModel>> callbackObj) {
		RequestParam requestParam = new RequestParam();

		String url = "";
		BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;

		if (!StringUtils.isEmpty(postId) && !StringUtils.isEmpty(channel)) {
			url = String.format("/api/v1/scenario/post/%s/channel/%s/package-info", postId, channel);
		} else if (!StringUtils.isEmpty(channel)) {
			// A channel such as "12_34" sends uid "12" and pid "34". Without an underscore neither
			// is sent, and parts after the second are ignored.
			List<String> pIds = Arrays.asList(channel.split("_"));
			if (pIds.size() > 1) {
				requestParam.addParam("pid", pIds.get(1));
				requestParam.addParam("uid", pIds.get(0));
			}

			url = "/v1/package-temp";
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW;
		} else {
			// With no post id or channel, only storage types 0 and 3 make a request. Any other
			// type reports onError("") at once.
			if (storageType == 0 || storageType == 3 )
				url = "api/fulfilment/v1/package/storage/get";
			else {
				callbackObj.onError("");
				return;
			}
		}

		final String tmpUrl = url;

		doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
			@Override
			public void onFinish(EComRequestResult obj) {
				//Success
				if (obj.success) {

					// This must match the literal set for the channel-only case, or that response
					// falls through to the object parser.
					if (tmpUrl.equals("/v1/package-temp")) {
						JSONArray packages = getJSONArrayFromJSON("data", obj.jsonObject);

						if (packages != null && packages.length() > 0) {
							try {
								Gson gson = new Gson();
								PackageItemMoshop productItemMoshopAtIndex = gson.fromJson(packages.get(0).toString(), PackageItemMoshop.class);

								// Only the first package fills mainTransItemModel. The list passed
								// to onSuccess here is always empty.
								productItemMoshopAtIndex.covertToModel(mainTransItemModel, true, true);

								ArrayList<PackageItemModel> others = new ArrayList<>();
								callbackObj.onSuccess(others);
							} catch (Exception e) {
								callbackObj.onError(e.getMessage());
								e.printStackTrace();
							}
						} else {
							callbackObj.onError("");
						}

						return;
					}

					JSONObject pdata = getJSONObjectFromJSON("data", obj.jsonObject);

					// When the response has no data object, neither callback runs.
					if (pdata != null) {
						ArrayList<PackageItemModel> others = new ArrayList<>();

						boolean isDummy = getBooleanFromJSON("is_dummy", pdata);

						// The storage path is the only one that sets versionDraft. With
						// getLocalDraftOrder it returns after that and neither callback runs.
						if (StringUtils.isEmpty(postId) && StringUtils.isEmpty(channel)) {
							//get version
							versionDraft = getStringFromJSON("version", pdata);

							if (getLocalDraftOrder) return;

							//parse packages
							JSONArray packages = getJSONArrayFromJSON("packages", pdata);

							if (packages != null && packages.length() > 0) {
								for (int i = 0; i < packages.length(); i++) {
									String packageItem = getStringInJSONArrayAtIndex(i, packages);

									if (!StringUtils.isEmpty(packageItem)) {
										try {
											Gson gson = new Gson();
											PackageItemMoshop productItemMoshopAtIndex = gson.fromJson(packageItem, PackageItemMoshop.class);

											// The first package fills the main model and the rest
											// become new models. A package that fails to parse is
											// skipped, and if it was the first, the main model
											// stays unfilled.
											if (i == 0) {
												productItemMoshopAtIndex.covertToModel(mainTransItemModel, true, true);
											} else {
												PackageItemModel packageItemModel = new PackageItemModel();
												productItemMoshopAtIndex.covertToModel(packageItemModel, true, true);
												others.add(packageItemModel);
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
								callbackObj.onSuccess(others);
							} else {
								callbackObj.onError("");
							}
						} else {

							String pkg = pdata.toString();

							if (StringUtils.isEmpty(postId)) {
								pkg = getStringFromJSON("package", pdata);
							}
							// Dummy data is parsed only when a post id is given. A dummy result
							// still reports onError, even after the model was filled.
							if (!isDummy || !StringUtils.isEmpty(postId)) {
								try {
									Gson gson = new Gson();
									PackageItemMoshop springPost = gson.fromJson(pkg, PackageItemMoshop.class);
									springPost.covertToModel(mainTransItemModel, true, true);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}

							if (isDummy) {
								callbackObj.onError("");
							} else {
								callbackObj.onSuccess(others);
							}
						}
					}
				}

				//Failure
				else {
					callbackObj.onError(obj.msg);
				}
			}

			@Override
			public void onFailure(String msg) {
				callbackObj.onError(msg);
			}
		});
	}

	@Override
	public void getRealPkgData(String orderId, GhtkCallback<ViewPkgModel> callbackObj) {

		RequestParam requestParam = new RequestParam();
		requestParam.addParam("orderId", orderId);

		doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true,
				"api/fulfilment/v3/package/get-hide-data", requestParam, new CallbackModel() {
					@Override
					public void onFinish(EComRequestResult obj) {
						if (obj.success) {
							JSONObject data = getJSONObjectFromJSON("data", obj.jsonObject);
							Gson gson = new Gson();

							// Missing data yields an empty ViewPkgModel, not a failure.
							ViewPkgModel objHideValue = data == null ? null : gson.fromJson(data.toString(), ViewPkgModel.class);
							if (objHideValue == null) {
								objHideValue = new ViewPkgModel();
							}
							callbackObj.onSuccess(objHideValue);
						} else {
							callbackObj.onFailure(obj.msg);
						}
					}

					@Override
					public void onFailure(String msg) {
						callbackObj.onFailure(msg);
					}
				});
	}


	@Override
	public void calGetProductById(List<String> ids, final GhtkCallback<ArrayList<Product>> callBack) {

		RequestParam requestParam = new RequestParam();

		// An empty id list returns without calling either callback.
		if(ids.isEmpty()) return;

		requestParam.addParam("product_ids", ids);

		BaseControllerV2.TypeDomain typeDomain;
		String typeEnv;

		if (SharedPrefGChat.isShopType()) {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
		} else {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
		}

		// Both account types use this path; only the domain differs.
		typeEnv = "api/fulfilment/v1/warehouse-service/products/parent-products/detail";

		doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, typeEnv, requestParam, new CallbackModel() {
			@Override
			public void onFinish(EComRequestResult obj) {
				if (obj.success) {
					ArrayList<Product> listPrd = new ArrayList<>();
					JSONObject jObject = getJSONObjectFromJSON("data", obj.jsonObject);
					if (jObject != null) {
						JSONArray jArray = getJSONArrayFromJSON("list", jObject);
						if (jArray != null) {
							for (int i = 0; i < jArray.length(); i++) {
								JSONObject jItem = getJSONObjectInJSONArrayAtIndex(i, jArray);
								Product product = new Product(jItem);
								listPrd.add(product);
							}
						}
					}
					callBack.onSuccess(listPrd);
				} else {
					callBack.onFailure(obj.msg);
				}
			}
			@Override
			public void onFailure(String msg) {
				if (callBack != null) callBack.onFailure(msg);
			}
		});
	}

	@Override
	public void calListProductSelected(final List<Product> productList, final boolean requestBuyer, final GhtkCallback<List<Product>> callBack) {

		RequestParam requestParam = new RequestParam();

		List<String> ids = new ArrayList<>();
		for (Product go : productList) {
			// Ids that are empty or "-1" are not sent. If none remain, no callback runs.
			if(!StringUtils.isEmpty(go.product_id) && !go.product_id.equals("-1"))
				ids.add(go.product_id);
		}
		if(ids.isEmpty()) return;

		requestParam.addParam("product_ids", ids);

		BaseControllerV2.TypeDomain typeDomain;
		String typeEnv;

		if (SharedPrefGChat.isShopType()) {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
			typeEnv = "api/v1/product/products/list-detail";
		} else {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
			typeEnv = "api/fulfilment/v1/warehouse-service/products/list-details";
		}

		doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, typeEnv, requestParam, new CallbackModel() {
			@Override
			public void onFinish(EComRequestResult obj) {
				if (obj.success) {
					JSONArray parents = getJSONArrayFromJSON("data", obj.jsonObject);

					if (parents != null) {
						for (int i = 0; i < parents.length(); i++) {
							JSONObject parent = getJSONObjectInJSONArrayAtIndex(i, parents);
							Product p = new Product(parent);
							if(!StringUtils.isEmpty(p.product_id)) {
								// only the first selected product with the same id is replaced
								Product go = null;
								for (Product item : productList) {
									if (p.product_id.equals(item.product_id)) {
										go = item;
										break;
									}
								}
								if (go == null) continue;
								// With requestBuyer, local weight and prices replace server values
								// only when positive. Otherwise local values always win, including
								// zeros.
								if (requestBuyer) {
									if (go.weight > 0) p.weight = go.weight;
									if (go.retail_prices > 0)
										p.retail_prices = go.retail_prices;
									// A retailPrice that does not parse counts as 0, so it never
									// replaces the server value.
									if (NumberUtils.toLong(go.retailPrice) > 0)
										p.retailPrice = go.retailPrice;
								} else {
									p.weight = go.weight;
									p.weightBigSize = go.weightBigSize;
									p.retail_prices = go.retail_prices;
									p.retailPrice = go.retailPrice;
								}
								// Dimensions and count always come from the selected product.
								p.mLong = go.mLong;
								p.mHeight = go.mHeight;
								p.mWidth = go.mWidth;
								p.setCount(go.getCount());
								try {
									// Replacing at the same index keeps the list order. On a
									// fixed-size list the removal throws, and that product stays
									// unreplaced.
									int indexOfObj = productList.indexOf(go);
									productList.remove(indexOfObj);
									productList.add(indexOfObj, p);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
					}
					// The caller's list is changed in place and passed back as the same instance.
					callBack.onSuccess(productList);
				} else {
					callBack.onFailure(obj.msg);
				}
			}
			@Override
			public void onFailure(String msg) {
				if (callBack != null) callBack.onFailure(msg);
			}
		});
	}

}
