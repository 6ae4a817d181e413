/*
 * Shows a shop's popular questions inside a bottom sheet, or an introduction panel when there are
 * none. setupViews wires the create button, the list's scroll and touch listeners and the adapter,
 * then getQuestion loads the list from the server, switches between list and introduction, and
 * reports emptiness to OnActionListener. Toggling an item's switch goes through onCheck to
 * updateFaq, which writes the new enable_menu value into the list only after the server accepts
 * it. The host must call setMaxHeight and setBottomSheetBehavior before the view is created and
 * touched, and it feeds sheet slide offsets to updateHeightList, which resizes the list.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion.adapter.PopularQuestionAdapter;
import com.bradenex.gbusiness.xproject.model.PopularQuestion;
import com.bradenex.gbusiness.xproject.model.PopularQuestionRequest;
import com.bradenex.gbusiness.xproject.model.QuestionData;
import com.bradenex.gbusiness.xproject.model.QuestionResponse;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.WrapContentLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopularQuestionBodyFragment extends BaseFragment {


	@BindView(R.id.action_create_new_question_bt)
	GhtkButton mActionCreateNewQuestionBT;

	@BindView(R.id.list_question_rv)
	RecyclerView mListQuestionRV;
	@BindView(R.id.body_introduce_ll)
	NestedScrollView mBodyIntroduceLL;
	@BindView(R.id.body_view_ll)
	RelativeLayout mBodyViewLL;

	/**
	 * Lazily created by getBasControllerX from the current activity; go through the getter,
	 * because the field stays null until the first request.
	 */
	BaseController baseControllerX;

	public BaseController getBasControllerX() {
		if (baseControllerX == null) {
			baseControllerX = new BaseController(getActivity());
		}
		return baseControllerX;
	}

	/**
	 * Total height given by the host through setMaxHeight; it is read in onCreateView, so it must
	 * be set before the view is created or the derived list height starts from 0.
	 */
	private int maxHeight;
	/**
	 * Height in pixels that the list is pinned to when the sheet slide offset reaches 0 in
	 * updateHeightList; it is 171 dp converted in onCreateView.
	 */
	private int minHeightRcv;

	private int maxHeightRcv;

	/**
	 * Backing list shared with the adapter, so every change here must be followed by a notify call
	 * on questionAdapter.
	 */
	private List<PopularQuestion> mListQuestion = new ArrayList<>();
	private PopularQuestionAdapter questionAdapter;
	OnActionListener mOnActionListener;
	private CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * First visible position seen at the previous scroll state change, compared with the new one
	 * to tell the scroll direction.
	 */
	private int firstVisibleInListview;
	private OnItemTouchEventListener mOnItemTouchEventListener;
	private BottomSheetBehavior mBottomSheetBehavior;
	/**
	 * Last slide offset handled by updateHeightList; it starts at -1 so that a first offset of 0
	 * or more counts as moving up.
	 */
	float currentOffset = -1;
	/**
	 * isScrollUp and isChangeScrollDirection record the direction of the last offset change;
	 * isUpdatedHeight marks that the list height was just pinned at an end of the slide and may be
	 * restored to wrap content on the next upward move.
	 */
	boolean isScrollUp = false, isChangeScrollDirection = false, isUpdatedHeight = false;
	/**
	 * Sent as the pid parameter of the question list request; set it with setPid before the view
	 * is created, since onViewCreated triggers the first load.
	 */
	private String pid;

	public PopularQuestionBodyFragment setOnActionListener(OnActionListener mOnActionListener) {
		this.mOnActionListener = mOnActionListener;
		return this;
	}

	public PopularQuestionBodyFragment setOnItemTouchEventListener(OnItemTouchEventListener mOnItemTouchEventListener) {
		this.mOnItemTouchEventListener = mOnItemTouchEventListener;
		return this;
	}

	@Override
	protected boolean needTranslationAnimation() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Both heights depend on the context and on maxHeight, so they are computed here rather
		// than at construction.
		maxHeightRcv = (int) (maxHeight - Device.convertPixelsToDp(79, getContext()));
		minHeightRcv = (int) Device.convertDpToPixel(171, getContext());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.g_shop_have_not_queston;
	}

	@Override
	protected void startPresent() {

	}

	public static PopularQuestionBodyFragment newInstance() {
		return new PopularQuestionBodyFragment();
	}

	/**
	 * Callbacks to the host: create and edit requests from the list, the empty or non-empty result
	 * of each load, and a settings request.
	 */
	public interface OnActionListener {
		void onCreateNewQuestion();

		void onEditQuestion(PopularQuestion s);

		void onGetEmptyListQuestion(boolean empty);

		void onOpenSetting();
	}

	private void setupViews() {
		mActionCreateNewQuestionBT.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (mOnActionListener != null) {
					mOnActionListener.onCreateNewQuestion();
				}
			}
		});

		final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this.getContext());
		mListQuestionRV.setLayoutManager(layoutManager);
		mListQuestionRV.setClipToPadding(false);
		mListQuestionRV.setHasFixedSize(true);
		// Only scroll state transitions are inspected, not every scroll step; the host learns
		// whether the list is at its top and whether the first visible item moved down since the
		// last transition, e.g. first visible 0 then 3 reports a downward scroll.
		mListQuestionRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				boolean isScrollDown = false;
				final int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();
				if (currentFirstVisible > firstVisibleInListview) {
					isScrollDown = true;
				}
				firstVisibleInListview = currentFirstVisible;
				// canScrollVertically(-1) is false when the list cannot move further up, meaning
				// its first row is fully shown.
				if (!recyclerView.canScrollVertically(-1)) {
					if (mOnItemTouchEventListener != null) {
						mOnItemTouchEventListener.onScrollToTop(true, isScrollDown);
					}
				} else {
					if (mOnItemTouchEventListener != null) {
						mOnItemTouchEventListener.onScrollToTop(false, isScrollDown);
					}

				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		// While the bottom sheet is settling or being dragged, intercepting every event keeps rows
		// from reacting to a gesture that belongs to the sheet; otherwise each event goes to the
		// host through onActionDown. mBottomSheetBehavior is read without a null check, so
		// setBottomSheetBehavior must be called before the first touch.
		mListQuestionRV.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			@Override
			public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
				if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING ||
						mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
					return true;
				} else {
					if (mOnItemTouchEventListener != null) {
						mOnItemTouchEventListener.onActionDown(e);
					}
					return false;
				}
			}

			@Override
			public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

			}
		});
		// The adapter shares mListQuestion; its own create-new-question row is turned off because
		// the fragment has a separate create button.
		questionAdapter = new PopularQuestionAdapter(mListQuestion, new PopularQuestionAdapter.OnItemClickListener() {
			@Override
			public void showAlert() {

			}

			@Override
			public void showItem(PopularQuestion question, int position) {

			}

			@Override
			public void updateQuickAnswer(PopularQuestion question, int position) {
				if (mOnActionListener != null) {
					mOnActionListener.onEditQuestion(question);
				}
			}

			@Override
			public void onCheck(int position, boolean isOn) {
				// Ignores a callback for a row that is no longer in the list after a reload.
				if (position >= mListQuestion.size()) {
					return;
				}
				// The switch value goes into the request only; the stored item is updated in
				// updateFaq once the server accepts, e.g. switching on sends enable_menu 1.
				PopularQuestionRequest popularQuestionRequest = new PopularQuestionRequest(mListQuestion.get(position));
				if (isOn) {
					popularQuestionRequest.setEnable_menu(1);
					updateFaq(popularQuestionRequest, position);
				} else {
					popularQuestionRequest.setEnable_menu(0);
					updateFaq(popularQuestionRequest, position);
				}
			}

			@Override
			public void onCreateNewQuestion() {
				if (mOnActionListener != null) {
					mOnActionListener.onCreateNewQuestion();
				}
			}
		}).setAddActionCreateNewQuestion(false);
		mListQuestionRV.setAdapter(questionAdapter);
		// Loads the list only after the views and adapter exist, since the response handler
		// touches both.
		getQuestion();
	}

	/**
	 * Sends the changed item to the update endpoint and reports the outcome to its row through
	 * updateProcessChangeStatusQuestion; a response that cannot be parsed is only logged and the
	 * row is not notified.
	 */
	private void updateFaq(PopularQuestionRequest popularQuestionRequest, int position) {
		getBasControllerX().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.GET_METHOD, true,
				"/api/v2/update-faqs", popularQuestionRequest, new CallbackModel() {

					@Override
					public void onFinish(EComRequestResult data) {
						try {
							QuestionResponse questionResponse = new Gson().fromJson(data.jsonObject.toString(), QuestionResponse.class);
							// Local state changes only after a successful response. A failed
							// call leaves the item as it was and rebinds the row.
							if (questionResponse.isSuccess()) {
								mListQuestion.get(position).setEnable_menu(popularQuestionRequest.getEnable_menu());
								updateProcessChangeStatusQuestion(true, position);
							} else {
								updateProcessChangeStatusQuestion(false, position);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String message) {
						updateProcessChangeStatusQuestion(false, position);
					}
				});
	}

	private void updateProcessChangeStatusQuestion(boolean isSuccess, int position) {
		// The payload tells the adapter which outcome to rebind for: 2 for success, 3 for
		// failure.
		questionAdapter.notifyItemChanged(position, isSuccess ? 2 : 3);
	}

	/**
	 * Fetches the questions for pid and rebuilds mListQuestion from the response, then shows the
	 * list or the introduction; a failed call, an unsuccessful response or one without data shows
	 * the introduction.
	 */
	public void getQuestion() {
		Map<String, String> params = new HashMap<>();
		if(!StringUtils.isEmpty(pid)) {
			params.put("pid", pid);
		}
		RequestParam params2 = new RequestParam();
		params2.addParam("pid", pid);
		getBasControllerX()
				.doRequest(
						BaseControllerV2.TypeDomain.DOMAIN_WH,
						BaseControllerV2.TypeRequest.GET_METHOD,
						true, "/api/v2/faqs", params2, new CallbackModel() {
					@Override
					public void onFinish(EComRequestResult data) {
						try {
							QuestionResponse questionResponse = new Gson().fromJson(data.jsonObject.toString(), QuestionResponse.class);
							if (questionResponse.isSuccess() && questionResponse.getData() != null) {
								// The list is emptied first, so countOld is always 0 and
								// bindQuestionData takes its full-refresh branch.
								mListQuestion.clear();
								int countOld = mListQuestion.size();
								List<QuestionData> listFinal = questionResponse.getData();
								for (QuestionData s :
										listFinal) {
									PopularQuestion question = new PopularQuestion(s);
									// Each item is inserted at index 0, which reverses the server
									// order: data A, B, C becomes C, B, A.
									mListQuestion.add(0, question);
								}
								bindQuestionData(countOld, listFinal.size());
								if (mListQuestion.size() > 0) {
									showListQuestion();
								} else {
									showIntroduce();
								}
							} else {
								showIntroduce();
							}
							// With no questions the body's bottom padding is set to 0, the same
							// value updateHeightList uses for an empty list at full expansion.
							if (getContext() != null && mListQuestion.isEmpty()) {
								mBodyViewLL.setPadding(0, 0, 0,
										(int) Device.convertDpToPixel(
												0, getContext()));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String message) {
						showIntroduce();
					}
				});
	}

	private void showListQuestion() {
		mBodyIntroduceLL.setVisibility(View.GONE);
		mListQuestionRV.setVisibility(View.VISIBLE);
		if (mOnActionListener != null) {
			mOnActionListener.onGetEmptyListQuestion(false);
		}
	}

	private void showIntroduce() {
		mBodyIntroduceLL.setVisibility(View.VISIBLE);
		mListQuestionRV.setVisibility(View.GONE);
		if (mOnActionListener != null) {
			mOnActionListener.onGetEmptyListQuestion(true);
		}
	}

	/**
	 * Refreshes only while an adapter and a valid activity exist; a start of 0 redraws everything,
	 * any other start redraws itemCount rows from there.
	 */
	public void bindQuestionData(int startPosition, int itemCount) {
		if (questionAdapter != null && ContextUtils.isValidContext(getActivity())) {
			if (startPosition == 0) {
				questionAdapter.notifyDataSetChanged();
			} else {
				questionAdapter.notifyItemRangeChanged(startPosition, itemCount);
			}
		}
	}

	/**
	 * Resizes the list from the sheet slide offset: at 0 it is pinned to minHeightRcv, at 1 it
	 * wraps its content and the body gets 60 dp bottom padding when questions exist, and in
	 * between wrap content is restored once on the first upward move after a pin. For example,
	 * offsets 0 then 0.4 first pin the list, then mark upward movement and restore wrap content.
	 */
	public void updateHeightList(float offset) {
		// Direction comes from comparing with the previous offset; an equal offset counts as
		// downward.
		if (currentOffset >= offset) {
			if (isScrollUp) {
				isChangeScrollDirection = true;
			} else {
				isChangeScrollDirection = false;
			}
			isScrollUp = false;
		} else if (currentOffset < offset) {
			if (!isScrollUp) {
				isChangeScrollDirection = true;
			} else {
				isChangeScrollDirection = false;
			}
			isScrollUp = true;
		}
		// Offsets above 1 return before currentOffset is stored, so the next call compares against
		// the last offset no greater than 1.
		if (offset > 1) {
			return;
		}
		// Negative offsets only update the direction fields and currentOffset.
		if (offset <= 0) {
			if (offset == 0) {
				isUpdatedHeight = true;
				ViewGroup.LayoutParams layoutParams = mListQuestionRV.getLayoutParams();
				layoutParams.height = minHeightRcv;
				mListQuestionRV.setLayoutParams(layoutParams);
			}

		} else {
			if (offset == 1) {
				ViewGroup.LayoutParams layoutParams = mListQuestionRV.getLayoutParams();
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				mListQuestionRV.setLayoutParams(layoutParams);
				if (getContext() != null && !mListQuestion.isEmpty()) {
					mBodyViewLL.setPadding(0, 0, 0,
							(int) Device.convertDpToPixel(
									60, getContext()));
				} else if (getContext() != null && mListQuestion.isEmpty()) {
					mBodyViewLL.setPadding(0, 0, 0,
							(int) Device.convertDpToPixel(
									0, getContext()));
				}
				isUpdatedHeight = true;
			} else {
				// Clearing isUpdatedHeight makes this restore happen once per pin, not on every
				// upward step.
				if (isScrollUp && isUpdatedHeight) {
					ViewGroup.LayoutParams layoutParams = mListQuestionRV.getLayoutParams();
					layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					mListQuestionRV.setLayoutParams(layoutParams);
					isUpdatedHeight = false;
				}
			}
		}
		currentOffset = offset;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setBottomSheetBehavior(GhtkBottomSheetBehavior ghtkBottomSheetBehavior) {
		mBottomSheetBehavior = ghtkBottomSheetBehavior;
	}

	/**
	 * onScrollToTop receives whether the list is at its top and whether its first visible item
	 * moved down since the previous scroll state change.
	 */
	public interface OnItemTouchEventListener {
		void onActionDown(MotionEvent e);

		void onScrollToTop(boolean scrollToTop, boolean scollDown);
	}

	public PopularQuestionBodyFragment setPid(String pid) {
		this.pid = pid;
		return this;
	}

	/**
	 * True while no questions are loaded, including before the first response arrives.
	 */
	public boolean isEmptyListQuestion() {
		if (mListQuestion.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
}
