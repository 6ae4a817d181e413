/*
 * Drives the screen where a user rates a shop's customer-service staff. start chains two loads,
 * first the staff list and then the rating configuration, and shows progress until the second
 * finishes or either one fails. Two adapters hold the staff and reason selections, and their touch
 * listeners together enable or disable confirm. A positive or negative state filters the loaded
 * reasons into the shown list. sendRate combines that state with both selections into one request.
 */
package com.example.gchat.internalchat.ratecskh;

import android.app.Activity;
import com.example.gchat.internalchat.ratepackage.RateConfig;
import com.example.gchat.internalchat.ratepackage.RateLevel;
import com.example.gchat.internalchat.ratepackage.RateReason;
import com.example.gchat.internalchat.ratepackage.RateReasonAdapter;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.dialog.ErrorMessageDialog;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RateCskhPresenter extends Presenter<RateCskhContract.View, RateCskhContract.Interactor> implements RateCskhContract.Presenter
{
	public RateCskhPresenter(ContainerView containerView)
	{
		super(containerView);
	}

	/**
	 * Used in both the staff list and rating request paths; set it through setChannelId before
	 * start runs.
	 */
	private String mChannelId;

	public RateCskhPresenter setChannelId(String channelId)
	{
		mChannelId = channelId;
		return this;
	}

	/**
	 * Chosen by selectStateRate; sendRate sends only the rate levels whose level matches it.
	 */
	private RateLevel.Rate currentRateLevel = RateLevel.Rate.POSITIVE;
	private RateConfig mRateConfig = new RateConfig();
	private List<CskhRateItem> mCskhRateItems = new ArrayList<>();
	// Confirm is enabled only when both a staff member and a reason are selected
	private RateCskhAdapter mRateCskhAdapter = new RateCskhAdapter(mCskhRateItems).setOnItemTouchListener(position -> mView.setEnableConfirm(position > 0 && this.mRateReasonAdapter.getRateSelectedMap().size() > 0));
	/**
	 * Every loaded reason; mRateReasons, the list given to the reason adapter, is refilled in
	 * place from it.
	 */
	private List<RateReason> mAllRateReasons = new ArrayList<>();
	private List<RateReason> mRateReasons = new ArrayList<>();
	/**
	 * Mirrors the staff adapter's listener; each lambda reads the other adapter only when touched,
	 * so the field order causes no problem.
	 */
	private RateReasonAdapter mRateReasonAdapter = new RateReasonAdapter(mRateReasons).setOnItemTouchListener(position -> mView.setEnableConfirm(position > 0 && mRateCskhAdapter.getSelectedMap().size() > 0));

	@Override
	public RateCskhContract.View onCreateView()
	{
		return RateCskhFragment.getInstance();
	}

	@Override
	public void start()
	{
		mView.setEnableConfirm(false);
		mView.showProgress();
		mInteractor.getListCskhOfShop(mChannelId, new CallbackObj<List<CskhRateItem>>()
		{
			@Override
			public void onSuccess(List<CskhRateItem> cskhRateItems)
			{
				mView.updateHeightListCskh(cskhRateItems);
				mCskhRateItems.addAll(cskhRateItems);
				mRateCskhAdapter.notifyDataSetChanged();

				// The config is requested only after the staff list arrives, so progress stays
				// shown across both calls and is hidden in getRateConst.
				getRateConst();
			}

			@Override
			public void onError(String message)
			{
				mView.hideProgress();
				mView.showAlertDialog(message);
			}
		});
	}

	private void getRateConst()
	{
		mInteractor.getReviewConst(new CallbackObj<RateConfig>()
		{
			@Override
			public void onSuccess(RateConfig rateConfig)
			{
				mView.hideProgress();
				mRateConfig = rateConfig;
				mAllRateReasons.addAll(mRateConfig.getRateReasons());
				// Starts in the positive state, filling the shown reasons from the newly loaded
				// ones.
				selectStateRate(true);
			}

			@Override
			public void onError(String message)
			{
				mView.hideProgress();
				mView.showAlertDialog(message);
			}
		});
	}

	@Override
	public RateCskhContract.Interactor onCreateInteractor()
	{
		return new RateCskhInteractor(this);
	}

	@Override
	public RateCskhAdapter getRateCskhAdapter()
	{
		return mRateCskhAdapter;
	}

	@Override
	public RateReasonAdapter getRateReasonAdapter()
	{
		return mRateReasonAdapter;
	}

	@Override
	public void selectStateRate(boolean isPositiveState)
	{
		currentRateLevel = isPositiveState ? RateLevel.Rate.POSITIVE : RateLevel.Rate.NEGATIVE;
		mRateReasons.clear();
		// Clearing the selection on a state switch keeps reasons of the other state out of the
		// submitted statement ids.
		mRateReasonAdapter.clearMap();

		if (isPositiveState)
		{
			mRateReasons.addAll(filterRate(RateLevel.Rate.POSITIVE));
		}
		else
		{
			mRateReasons.addAll(filterRate(RateLevel.Rate.NEGATIVE));
		}

		mRateReasonAdapter.notifyDataSetChanged();
	}

	private List<RateReason> filterRate(RateLevel.Rate rate)
	{
		List<RateReason> result = new ArrayList<>();
		for (RateReason item : mAllRateReasons)
		{
			if (item.getRateLevel() == rate) result.add(item);
		}
		// Ascending by order, e.g. orders 3, 1, 2 become 1, 2, 3.
		Collections.sort(result, (o1, o2) -> o1.getOrder() - o2.getOrder());
		return result;
	}

	@Override
	public void sendRate(String comments)
	{
		Gson gson = new Gson();

		RequestParam requestParam = new RequestParam();

		List<CskhRateItem> selectedCskh = new ArrayList<>(mRateCskhAdapter.getSelectedMap().keySet());
		StringBuilder userIds = new StringBuilder();
		for (CskhRateItem item : selectedCskh)
		{
			userIds.append(item.getUserId()).append(",");
		}
		requestParam.addParam("user_ids", userIds.substring(0, userIds.length() - 1));

		List<RateLevel> selectedRateLevel = new ArrayList<>();
		for (RateLevel level : mRateConfig.getRateLevels())
		{
			if (level.getRateLevel() == currentRateLevel) selectedRateLevel.add(level);
		}

		StringBuilder rate_ids = new StringBuilder();
		for (RateLevel level : selectedRateLevel)
		{
			rate_ids.append(level.getId()).append(",");
		}
		requestParam.addParam("rate_id", rate_ids.substring(0, rate_ids.length() - 1));
		// The matching level objects go as Gson JSON alongside their ids, and the reasons likewise
		// below.
		requestParam.addParam("rate_desc", gson.toJson(selectedRateLevel));

		List<RateReason> reasons = new ArrayList<>(mRateReasonAdapter.getRateSelectedMap().keySet());
		StringBuilder reason_ids = new StringBuilder();
		for (RateReason reason : reasons)
		{
			reason_ids.append(reason.getId()).append(",");
		}
		requestParam.addParam("statement_id", reason_ids.substring(0, reason_ids.length() - 1));
		requestParam.addParam("statement_desc", gson.toJson(reasons));
		requestParam.addParam("comments", comments);

		mView.showProgress();
		mInteractor.sendRate(mChannelId, requestParam, new CallbackObj<String>()
		{
			@Override
			public void onSuccess(String responseText)
			{
				mView.hideProgress();
				// Needs the view context to be an Activity for its window manager; tapping the
				// dialog calls back().
				ErrorMessageDialog.doCreate(getViewContext(), ((Activity) getViewContext()).getWindowManager())
						.setMessage(responseText)
						.setOnClickDialogListener(() -> back())
						.show();
			}

			@Override
			public void onError(String message)
			{
				mView.hideProgress();
				mView.showAlertDialog(message);
			}
		});
	}
}
