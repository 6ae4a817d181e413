/*
 * Shows an editable list of PopularQuestion items in a RecyclerView, one row per question, and
 * writes user edits straight back into those model objects. A full bind wires each row's text
 * watchers, page picker, image and URL-button sub-lists, menu switches and click listeners.
 * Partial binds, driven by integer payloads, refresh only the parts named by the payload
 * constants. Behaviour forks on typeAction: in create mode rows can be expanded, collapsed and
 * removed locally, while in update mode the expand and collapse taps return early and the delete
 * tap is handed to OnActionsListener. The host gets picker requests, template selection and change
 * notices through OnActionsListener and TextChangeListener, both set through the chained setters.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.addnew.adapter.PageSettingForEmployeeAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipPopup;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.PopularQuestionPresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.gbusiness.xproject.view.SwitchButton;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.gbusiness.xproject.view.texthandler.TextHandler;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Every handler here works on the model found at its bound position. Whole-list changes end in
 * notifyDataSetChanged, so every row is rebound and every captured position is renewed.
 */
public class PopularQuestionAdapter extends RecyclerView.Adapter<PopularQuestionAdapter.ConfigQuestionVH> {
    private String mPageId = "";
    private HashSet<String> listPageIdEnable = new HashSet<>();
    private Context mContext;
    /**
     * Replaced by the caller's list in the constructor. Removals made by the row buttons change
     * that same object, so the caller sees them.
     */
    private ArrayList<PopularQuestion> mListQuestion = new ArrayList<>();
    /**
     * Starts in create mode. It is read both while binding and inside click handlers, so set it
     * before the first bind.
     */
    private int typeAction = PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION;

    /**
     * Codes passed as payloads to notifyItemChanged(position, payload). The partial
     * onBindViewHolder compares against them one by one, so each value must stay distinct. These
     * three name codes also go to TextHandler.getKeyFromType to pick the placeholder key.
     */
    public static final int UPDATE_INPUT_FIRST_NAME_CONTENT = 3;
    public static final int UPDATE_INPUT_LAST_NAME_CONTENT = 4;
    public static final int UPDATE_INPUT_FULL_NAME_CONTENT = 5;
    public static int SHOW_ERROR_INFO = 6;
    public static final int UPDATE_ON_HIDE_POPUP_SELECT_NAME_CUSTOMER = 7;
    public static final int UPDATE_ON_HIDE_DIALOG_SELECT_ADD_NEW_URL = 8;
    public static final int UPDATE_ON_HIDE_SELECT_IMAGES = 9;
    public static int UPDATE_QUESTION = 10;

    public static int RESET_SELECTED_LABEL = 11;

    /**
     * UPDATE_ATTACHMENT and UPDATE_BUTTONS reuse 1 and 2, which the other codes skip, so all
     * eleven values from 1 to 11 are still unique.
     */
    public static int UPDATE_ATTACHMENT = 1;
    public static int UPDATE_BUTTONS = 2;

    /**
     * Keeps the caller's list itself rather than a copy. mContext is overwritten later with the
     * parent's context when holders are created.
     */
    public PopularQuestionAdapter(Context context, ArrayList<PopularQuestion> listQuestion) {
        mContext = context;
        mListQuestion = listQuestion;
    }

    @NonNull
    @Override
    public ConfigQuestionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor context with the RecyclerView's context; setUpRecyclerViewPage
        // uses it to set up the row's sub-lists.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_popular_question_layout, parent, false);
        return new ConfigQuestionVH(view);
    }

    /**
     * Handles partial updates. Each Integer payload is applied in list order. An empty payload
     * list, a non-Integer payload or an unknown code falls through to the base class, which runs
     * the full bind below.
     */
    @Override
    public void onBindViewHolder(@NonNull ConfigQuestionVH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof Integer) {
                    Integer type = (Integer) payload;
                    // Reloads both texts from the model and refreshes the template label, image
                    // list, button divider and action labels. Each setText fires that editor's
                    // watcher, which writes the same text back into the model and notifies the
                    // host of a change.
                    if (type == UPDATE_QUESTION) {
                        PopularQuestion item = mListQuestion.get(position);
                        holder.mEdtContentAnswer.setText(item.getmContentAnswer());
                        holder.mEdtContentAnswer.updateTextHandler();
                        holder.mEdtQuestion.setText(item.getmContentQuestion());
                        setupStatusTemplateQuestionView(holder, position);
                        holder.mListImageAttachedRV.setVisibility(item.getmListUrl().isEmpty() ? View.GONE : View.VISIBLE);
                        holder.mImagesInPopularQuestionAdapter.notifyDataSetChanged();
                        if (!mListQuestion.get(position).getButtonsQuestions().isEmpty()) {
                            holder.mLineButtonsView.setVisibility(View.VISIBLE);
                        } else {
                            holder.mLineButtonsView.setVisibility(View.GONE);
                        }
                        holder.mUrlAttachedAdapter.notifyDataSetChanged();
                        resetAllStatusActionView(holder, mListQuestion.get(position));
                    } else if (type.equals(RESET_SELECTED_LABEL)) {
                        holder.mAttachTV.setFontForText(GhtkTextView.Regular);
                        holder.tvUrl.setFontForText(GhtkTextView.Regular);
                        holder.tvTitleAddNameCus.setFontForText(GhtkTextView.Regular);
                    } else if (type == UPDATE_ATTACHMENT) {
                        PopularQuestion item = mListQuestion.get(position);
                        holder.mListImageAttachedRV.setVisibility(item.getmListUrl().isEmpty() ? View.GONE : View.VISIBLE);
                        holder.mImagesInPopularQuestionAdapter.notifyDataSetChanged();
                        resetAllStatusActionView(holder, mListQuestion.get(position));
                        updateChangeValueTemplate(holder, position);
                    } else if (type == UPDATE_BUTTONS) {
                        if (!mListQuestion.get(position).getButtonsQuestions().isEmpty()) {
                            holder.mLineButtonsView.setVisibility(View.VISIBLE);
                        } else {
                            holder.mLineButtonsView.setVisibility(View.GONE);
                        }
                        resetAllStatusActionView(holder, mListQuestion.get(position));
                        holder.mUrlAttachedAdapter.notifyDataSetChanged();
                        updateChangeValueTemplate(holder, position);
                    } else if (type == SHOW_ERROR_INFO) {
                        PopularQuestion item = mListQuestion.get(position);
                        if (StringUtils.isEmpty(item.getmContentAnswer())) {
                            holder.mEdtContentAnswer.setHintTextColor(holder.itemView.getResources().getColor(R.color.colorRed));
                        } else {
                            holder.mEdtContentAnswer.setHintTextColor(holder.itemView.getResources().getColor(R.color.order_text_gray));
                        }
                        if (StringUtils.isEmpty(item.getmContentQuestion())) {
                            holder.mEdtQuestion.setHintTextColor(holder.itemView.getResources().getColor(R.color.colorRed));
                        } else {
                            holder.mEdtQuestion.setHintTextColor(holder.itemView.getResources().getColor(R.color.order_text_gray));
                        }
                        if (item.getPages().isEmpty()) {
                            holder.mWarningLessPageTV.setVisibility(View.VISIBLE);
                            holder.mTitleApplyPage.setText("Page áp dụng:");
                        } else {
                            holder.mWarningLessPageTV.setVisibility(View.GONE);
                            holder.mTitleApplyPage.setText("Page áp dụng");
                        }
                    } else if (type == UPDATE_ON_HIDE_POPUP_SELECT_NAME_CUSTOMER) {
                        resetAllStatusActionView(holder, mListQuestion.get(position));
                    } else if (type == UPDATE_ON_HIDE_DIALOG_SELECT_ADD_NEW_URL) {
                        resetAllStatusActionView(holder, mListQuestion.get(position));
                    } else if (type == UPDATE_ON_HIDE_SELECT_IMAGES) {
                        resetAllStatusActionView(holder, mListQuestion.get(position));
                    } else if (type == UPDATE_INPUT_FIRST_NAME_CONTENT ||
                            type == UPDATE_INPUT_LAST_NAME_CONTENT ||
                            type == UPDATE_INPUT_FULL_NAME_CONTENT) {
                        // Inserts a name placeholder into the answer. For example, with answer "Hi
                        // there" and the caret after "Hi ", prefix is "Hi " and suffix is "there",
                        // so the text becomes "Hi {{K}} there", with K being the key for the code,
                        // and the caret lands right after "{{K}} ".
                        PopularQuestion item = mListQuestion.get(position);
                        int selectionStart = -1;
                        int selectionEnd = -1;
                        // The caret is used only while the answer editor has focus. Without focus
                        // both ends are set to the text length, so the placeholder is appended at
                        // the end.
                        if (holder.mEdtContentAnswer.isFocused()) {
                            selectionStart = holder.mEdtContentAnswer.getSelectionStart();
                            selectionEnd = holder.mEdtContentAnswer.getSelectionEnd();
                        } else {
                            selectionStart = holder.mEdtContentAnswer.length();
                            selectionEnd = holder.mEdtContentAnswer.length();
                        }
                        // Insert the name placeholder at the cursor position
                        if (selectionStart != -1 &&
                                selectionEnd != -1 &&
                                item.getmContentAnswer() != null &&
                                item.getmContentAnswer().length() >= selectionStart) {
                            String prefix = item.getmContentAnswer().substring(0, selectionStart);
                            String suffix = item.getmContentAnswer().substring(selectionStart);
                            String key = TextHandler.getKeyFromType(type);
                            String value = "{{" + key + "}} ";
                            String comment = prefix + value;
                            // The model is written first and the editor reloads from it. That
                            // setText fires the answer watcher, which stores the same string
                            // again.
                            item.setmContentAnswer(comment + suffix);
                            holder.mEdtContentAnswer.setText(item.getmContentAnswer());
                            holder.mEdtContentAnswer.updateTextHandler();
                            // comment.length() is the end of prefix plus placeholder, so the caret
                            // sits just after the inserted space, and focus returns to the editor.
                            holder.mEdtContentAnswer.setSelection(comment.length());
                            holder.mEdtContentAnswer.requestFocus();
                        }
                        resetAllStatusActionView(holder, item);
                    } else {
                        // Unknown integer codes fall back to the full bind through the base class.
                        super.onBindViewHolder(holder, position, payloads);
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Full bind. Each holder keeps one pair of watchers for its whole life, so setData points them
     * at this row's model before any setText. Otherwise the programmatic text would be written
     * into the model of the row shown before.
     */
    @Override
    public void onBindViewHolder(@NonNull ConfigQuestionVH holder, int position) {
        PopularQuestion model = mListQuestion.get(position);

        holder.mEdtQuestionTextWatcher.setData(model, position, holder);
        holder.mEdtAnswerTextWatcher.setData(model, position, holder);
        holder.mEdtQuestion.setText(model.getmContentQuestion());
        // Page count at bind time; kept current again in the page picker's click handler.
        holder.countPage = model.getPages().size();
        // Fills the collapsed summary (answer preview, pages, first image) before the editors are
        // loaded.
        updateShowInfoViewsQuestions(holder, position);
        holder.mEdtContentAnswer.setText(model.getmContentAnswer());
        holder.mEdtContentAnswer.setShowIconClose(true);
        // Called after every setText on this editor in this adapter.
        holder.mEdtContentAnswer.updateTextHandler();
        setUpRecyclerViewPage(holder, position);
        // One-based question number used in every label of the row.
        int positionQuestion = position + 1;
        if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
            // A list holding a single question always opens that question in edit mode.
            if (mListQuestion.size() == 1 && position == 0) {
                model.setEnableConfigMode(true);
            }
            // The delete button shows on every row but the last, and the close icon only on the
            // last row when there are at least two. With 3 questions, rows 0 and 1 get delete and
            // row 2 gets close.
            holder.mDeletePopularQuestionBTN.setVisibility(position < (mListQuestion.size() - 1) ? View.VISIBLE : View.GONE);
            holder.mRemoveTemplQuestionRL.setVisibility(mListQuestion.size() == positionQuestion && positionQuestion > 1 ? View.VISIBLE : View.GONE);
        } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
            holder.mDeletePopularQuestionBTN.setVisibility(View.GONE);
            holder.mRemoveTemplQuestionRL.setVisibility(View.GONE);
        }
        // While a finger is down on the question editor, the parent is told not to intercept
        // touches, so the editor can scroll its own text inside the list. ACTION_UP lifts that
        // request, and returning false lets the editor still handle the touch.
        holder.mEdtQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_question) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        // Same touch handling for the answer editor.
        holder.mEdtContentAnswer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.input_content_answer_edt) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        // Close on the last row, create mode only: removes the question and puts the new last
        // question in edit mode, then rebinds the whole list so every row's number and captured
        // position is renewed.
        holder.mRemoveTemplQuestionRL.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                    mListQuestion.remove(position);
                    if (!mListQuestion.isEmpty()) {
                        mListQuestion.get(mListQuestion.size() - 1).setEnableConfigMode(true);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // In create mode the row is removed locally. In update mode the host gets the position and
        // does the removal itself.
        holder.mDeletePopularQuestionBTN.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                    mListQuestion.remove(position);
                    notifyDataSetChanged();
                } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION && mOnActionsListener != null) {
                    mOnActionsListener.onRemoveQuestion(position);
                }
            }
        });
        // setupActionsEditAnswer hides the template icon, so setupStatusTemplateQuestionView must
        // run after it to show the icon again when a template is set.
        setupHeader(holder, position);
        setupActionsEditAnswer(holder, position);
        resetAllStatusActionView(holder, model);
        setupStatusTemplateQuestionView(holder, position);
        holder.mRemoveQuestionTV.setText(String.format("Xóa câu hỏi %d", positionQuestion));
        // The divider line is hidden only below the last row.
        if (position == getItemCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // Both switches mirror enable_menu (1 on, 0 off). One sits in edit mode and one in the
        // collapsed view, and each change writes the model and then sets the other switch to
        // match.
        holder.mSwitchButtonShowInMessageMenu.setChecked(model.getEnable_menu() == 1);
        holder.mSwitchButtonInCollapseModeSW.setChecked(model.getEnable_menu() == 1);
        holder.mSwitchButtonShowInMessageMenu.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                model.setEnable_menu(isChecked ? 1 : 0);
                holder.mSwitchButtonInCollapseModeSW.setChecked(model.getEnable_menu() == 1);
            }
        });
        holder.mSwitchButtonInCollapseModeSW.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                model.setEnable_menu(isChecked ? 1 : 0);
                holder.mSwitchButtonShowInMessageMenu.setChecked(model.getEnable_menu() == 1);
            }
        });
        // Both info icons open the same tooltip anchored to the icon that was tapped.
        holder.imgAttention.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ArrayList<String> info = new ArrayList<>();
                info.add("Những người nhắn tin với bạn sẽ có thể truy cập câu hỏi này trong khi trò chuyện");
                TooltipPopup.forTarget(holder.imgAttention)
                        .setListText(info)
                        .show(1, true);
            }
        });
        holder.imgAttentionCollapse.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ArrayList<String> info = new ArrayList<>();
                info.add("Những người nhắn tin với bạn sẽ có thể truy cập câu hỏi này trong khi trò chuyện");
                TooltipPopup.forTarget(holder.imgAttentionCollapse)
                        .setListText(info)
                        .show(1, true);
            }
        });

        // The watchers are attached after the initial texts are set.
        holder.mEdtQuestion.addTextChangedListener(holder.mEdtQuestionTextWatcher);
        holder.mEdtContentAnswer.addTextChangedListener(holder.mEdtAnswerTextWatcher);
        // A tap on the row passes its model to the host.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.onItem(model);
                }
            }
        });
        // Reports this row's position when the answer editor gains or loses focus.
        holder.mEdtContentAnswer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (textChangeListener != null) {
                    textChangeListener.focusEdt(hasFocus, position);
                }
            }
        });
        // Passes the model, its position and the tapped view to the host so it can offer
        // templates.
        holder.tvTemplate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.selectTemplate(model, position, v);
                }
            }
        });

    }

    /**
     * Sets up the header and switches between the edit layout and the info layout according to
     * model.isEnableConfigMode(). In create mode the last row cannot be toggled and shows no arrow
     * or expand control. In update mode every toggle tap returns early.
     */
    private void setupHeader(ConfigQuestionVH holder, int position) {
        int positionQuestion = position + 1;
        PopularQuestion model = mListQuestion.get(position);
        if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
            holder.mArrowEditQuestionIV.setVisibility(model.isEnableConfigMode() && mListQuestion.size() != positionQuestion ? View.VISIBLE : View.GONE);
            holder.mShowEditQuestionRL.setVisibility(model.isEnableConfigMode() && mListQuestion.size() != positionQuestion ? View.VISIBLE : View.GONE);
        } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
            holder.mArrowEditQuestionIV.setVisibility(View.GONE);
        }
        holder.tvTemplate.setVisibility(model.isEnableConfigMode() ? View.VISIBLE : View.GONE);
        holder.mTitleAnswerContentTV.setText(String.format("Nội dung trả lời câu hỏi %d", positionQuestion));

        // Header tap flips the edit flag. When the flag ends up off, it switches to the info
        // layout and refreshes the summary through updateShowInfoViewsQuestions, so edits made
        // while expanded appear there.
        holder.mTitleQuestionContentRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                    if (mListQuestion.size() == positionQuestion) return;
                } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
                    return;
                }
                model.setEnableConfigMode(!model.isEnableConfigMode());
                if (!model.isEnableConfigMode()) {
                    holder.mEditModeViewCTSV.setVisibility(View.GONE);
                    holder.mInfoModeViewCTSV.setVisibility(View.VISIBLE);
                    updateShowInfoViewsQuestions(holder, position);
                    holder.mTitleAnswerContentTV.setText(String.format("Nội dung trả lời câu hỏi %d", positionQuestion));
                    holder.mArrowEditQuestionIV.setVisibility(View.GONE);
                    holder.mShowEditQuestionRL.setVisibility(View.VISIBLE);
                    holder.tvTemplate.setVisibility(View.GONE);
                    holder.mSelectTemplateQuestionIV.setVisibility(View.GONE);
                }
            }
        });

        // Expand tap flips the flag. When it ends up on, it shows the edit layout, the numbered
        // title, the arrow and the template label. The check icon appears only if a template is
        // selected.
        holder.mShowEditQuestionRL.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                    if (mListQuestion.size() == positionQuestion) return;
                } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
                    return;
                }
                model.setEnableConfigMode(!model.isEnableConfigMode());
                if (model.isEnableConfigMode()) {
                    holder.mEditModeViewCTSV.setVisibility(View.VISIBLE);
                    holder.mInfoModeViewCTSV.setVisibility(View.GONE);
                    holder.titleQuestion.setText(String.format("Câu hỏi %d", positionQuestion));
                    holder.mArrowEditQuestionIV.setVisibility(View.VISIBLE);
                    holder.mShowEditQuestionRL.setVisibility(View.GONE);
                    holder.tvTemplate.setVisibility(View.VISIBLE);
                    holder.mSelectTemplateQuestionIV.setVisibility(model.getCurrentTemplateQuestion() == null ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Same expand handling, reached from the show-more view.
        holder.mActionShowMoreInfoTV.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                    if (mListQuestion.size() == positionQuestion) return;
                } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
                    return;
                }
                model.setEnableConfigMode(!model.isEnableConfigMode());
                if (model.isEnableConfigMode()) {
                    holder.mEditModeViewCTSV.setVisibility(View.VISIBLE);
                    holder.mInfoModeViewCTSV.setVisibility(View.GONE);
                    holder.titleQuestion.setText(String.format("Câu hỏi %d", positionQuestion));
                    holder.mArrowEditQuestionIV.setVisibility(View.VISIBLE);
                    holder.mShowEditQuestionRL.setVisibility(View.GONE);
                    holder.tvTemplate.setVisibility(View.VISIBLE);
                    holder.mSelectTemplateQuestionIV.setVisibility(model.getCurrentTemplateQuestion() == null ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Initial state for this bind, taken from the model flag. The template check icon shows
        // only while editing with a template set.
        if (model.isEnableConfigMode()) {
            holder.mEditModeViewCTSV.setVisibility(View.VISIBLE);
            holder.mInfoModeViewCTSV.setVisibility(View.GONE);
            holder.mShowEditQuestionRL.setVisibility(View.GONE);
            holder.tvTemplate.setVisibility(View.VISIBLE);
            holder.mSelectTemplateQuestionIV.setVisibility(model.getCurrentTemplateQuestion() == null ? View.GONE : View.VISIBLE);
            holder.titleQuestion.setText(String.format("Câu hỏi %d", positionQuestion));
        } else {
            holder.mEditModeViewCTSV.setVisibility(View.GONE);
            holder.mInfoModeViewCTSV.setVisibility(View.VISIBLE);
            holder.tvTemplate.setVisibility(View.GONE);
            holder.mShowEditQuestionRL.setVisibility(View.VISIBLE);
            holder.mSelectTemplateQuestionIV.setVisibility(View.GONE);
        }

        if (typeAction == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
        } else if (typeAction == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
        }
    }

    /**
     * With a template, the label shows "Mẫu hỏi" followed by its id, and the check icon appears
     * only in edit mode. Without one, the label shows the choose text and the icon is hidden.
     */
    private void setupStatusTemplateQuestionView(@NonNull PopularQuestionAdapter.ConfigQuestionVH holder, int position) {
        PopularQuestion item = mListQuestion.get(position);
        TemplateQuestion currentTemplateQuestion = item.getCurrentTemplateQuestion();
        if (currentTemplateQuestion != null) {
            holder.tvTemplate.setText(String.format("Mẫu hỏi %d", item.getCurrentTemplateQuestion().id));
            holder.mSelectTemplateQuestionIV.setVisibility(item.isEnableConfigMode() ? View.VISIBLE : View.GONE);
        } else {
            holder.tvTemplate.setText("Chọn mẫu sẵn");
            holder.mSelectTemplateQuestionIV.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after edits. Once the content no longer matches the template, as decided by
     * checkSameDataPopularQuestion, the label goes back to the choose text but the template stays
     * on the model, so undoing the edits brings the template label back. Does nothing when no
     * template is set.
     */
    private void updateChangeValueTemplate(@NonNull PopularQuestionAdapter.ConfigQuestionVH holder, int position) {
        PopularQuestion item = mListQuestion.get(position);
        TemplateQuestion currentTemplateQuestion = item.getCurrentTemplateQuestion();
        if (currentTemplateQuestion != null) {
            if (currentTemplateQuestion.checkSameDataPopularQuestion(item)) {
                holder.tvTemplate.setText(String.format("Mẫu hỏi %d", currentTemplateQuestion.id));
                holder.mSelectTemplateQuestionIV.setVisibility(item.isEnableConfigMode() ? View.VISIBLE : View.GONE);
            } else {
                holder.tvTemplate.setText("Chọn mẫu sẵn");
                holder.mSelectTemplateQuestionIV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires the three answer actions. Opening a picker makes its label semibold, and the
     * UPDATE_ON_HIDE payloads later reset it. URL buttons open only below 3 existing buttons and
     * images only below 10 attachments; taps at the limit do nothing.
     */
    private void setupActionsEditAnswer(@NonNull PopularQuestionAdapter.ConfigQuestionVH holder, int position) {
        PopularQuestion item = mListQuestion.get(position);
        holder.mSelectTemplateQuestionIV.setVisibility(View.GONE);
        holder.mAddNameCustomerRL.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                holder.tvTitleAddNameCus.setFontForText(GhtkTextView.Semibold);
                if (mOnActionsListener != null) {
                    mOnActionsListener.onShowSelectNameCustomer(holder.mViewAuthorPosts, position);
                }
            }
        });
        holder.rlUrl.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionsListener != null && item.getButtonsQuestions().size() < 3) {
                    holder.tvUrl.setFontForText(GhtkTextView.Semibold);
                    mOnActionsListener.onShowAddButtonUrl(position);
                }
            }
        });
        holder.rlAttach.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionsListener != null && (item.getmListUrl().size() < 10)) {
                    holder.mAttachTV.setFontForText(GhtkTextView.Semibold);
                    mOnActionsListener.onShowSelectImage(position);
                }
            }
        });
    }

    /**
     * Redraws all three action labels from the model's current counts.
     */
    private void resetAllStatusActionView(@NonNull ConfigQuestionVH holder, PopularQuestion item) {
        resetUrlViews(holder, item);
        resetAttachViews(holder, item);
        resetSelectNameCus(holder, item);
    }

    /**
     * Greys out at 3 or more buttons, matching the limit checked in the rlUrl click handler. With
     * 2 buttons the label reads "Nút URL(2)"; with none it has no count.
     */
    private void resetUrlViews(@NonNull ConfigQuestionVH holder, PopularQuestion item) {
        holder.tvUrl.setFontForText(GhtkTextView.Regular);
        holder.tvUrl.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.getButtonsQuestions().size() < 3 ? R.color.colorPrimary
                : R.color.bottom_chat_light_gray));
        holder.tvUrl.setText(item.getButtonsQuestions().size() > 0 ? String.format("Nút URL(%d)", item.getButtonsQuestions().size()) : "Nút URL");
        holder.imgUrl.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), item.getButtonsQuestions().size() < 3 ? R.color.colorPrimary
                : R.color.bottom_chat_light_gray));
    }

    /**
     * Same pattern for attachments, with a limit of 10. With 4 images the label reads "Đính
     * kèm(4)".
     */
    private void resetAttachViews(@NonNull ConfigQuestionVH holder, PopularQuestion item) {
        holder.mAttachTV.setFontForText(GhtkTextView.Regular);
        holder.mAttachTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.getmListUrl().size() < 10 ? R.color.colorPrimary :
                R.color.bottom_chat_light_gray));
        holder.imgAttach.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), item.getmListUrl().size() < 10 ? R.color.colorPrimary :
                R.color.bottom_chat_light_gray));
        holder.mAttachTV.setText(item.getmListUrl().size() > 0 ? String.format("Đính kèm(%d)", item.getmListUrl().size()) : "Đính kèm");
    }

    /**
     * The customer-name action has no limit, so it always uses the primary color.
     */
    private void resetSelectNameCus(@NonNull ConfigQuestionVH holder, PopularQuestion item) {
        holder.tvTitleAddNameCus.setFontForText(GhtkTextView.Regular);
        holder.tvTitleAddNameCus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
    }

    /**
     * Fills the collapsed summary. The "+N" badge shows only with at least two attachments, and N
     * is the count minus one: 4 images show "+3" beside the first thumbnail.
     */
    private void updateShowInfoViewsQuestions(@NonNull ConfigQuestionVH holder, int position) {
        PopularQuestion model = mListQuestion.get(position);
        holder.mContentAnswerTV.setText(model.getmContentAnswer());
        holder.mContentAnswerTV.updateTextHandler();
        holder.mCountAttachmentTV.setVisibility(model.getmListUrl().size() < 2 ? View.GONE : View.VISIBLE);
        holder.mCountAttachmentTV.setText("+" + (model.getmListUrl().size() - 1));

        int positionQuestion = position + 1;
        int countPageAssigned = model.getPages().size();
        PageDTO firstPageDTO = null;
        // Scans every page from PageUtils and keeps the last one, in that list's order, whose pid
        // is in the model. That page supplies the avatar and name below.
        if (countPageAssigned > 0) {
            for (PageDTO item : PageUtils.getListFacebookPages()) {
                if (model.getPages().contains(item.getPid())) {
                    firstPageDTO = item;
                }
            }
        }
        //hiển thị thông tin pages assigned
        if (countPageAssigned > 1) {
            holder.mFirstPageNameTV.setVisibility(View.VISIBLE);
            //check xem đấy có phải tất cả các page không
            if (countPageAssigned == PageUtils.getListFacebookPages().size()) {
                //ẩn imageview avatar đi
                holder.mFirstAvatarPageCV.setVisibility(View.GONE);
                //hiển thị tất cả các page
                holder.mFirstPageNameTV.setText("Tất cả");
            } else {
                //imageview avatar đầu tiên lên
                holder.mFirstAvatarPageCV.setVisibility(View.VISIBLE);
                if (firstPageDTO != null && !StringUtils.isEmpty(firstPageDTO.getAvatar())) {
                    GlideHelper.loadUrl(firstPageDTO.getAvatar(), holder.mFirstAvatarPageCV);
                }
                //có từ 2 pages trở lên
                holder.mFirstPageNameTV.setText((firstPageDTO == null ? "" : firstPageDTO.getName()) + ", +" + (countPageAssigned - 1) + " pages");
            }
        } else {
            // With exactly one page, its avatar and name show only if it was found in the
            // PageUtils list. With zero pages both are hidden.
            if (model.getPages().size() == 1) {
                if (firstPageDTO != null) {
                    holder.mFirstAvatarPageCV.setVisibility(View.VISIBLE);
                    GlideHelper.loadUrl(firstPageDTO.getAvatar(), holder.mFirstAvatarPageCV);
                    holder.mFirstPageNameTV.setVisibility(View.VISIBLE);
                    holder.mFirstPageNameTV.setText(firstPageDTO.getName());
                } else {
                    holder.mFirstAvatarPageCV.setVisibility(View.GONE);
                    holder.mFirstPageNameTV.setVisibility(View.GONE);
                }
            } else {
                //ẩn đi
                holder.mFirstAvatarPageCV.setVisibility(View.GONE);
                holder.mFirstPageNameTV.setVisibility(View.GONE);
            }
        }

        // The thumbnail card shows the first attachment and is hidden when there are none.
        holder.mImageAttachments.setVisibility(View.VISIBLE);
        holder.titleQuestion.setText(String.format("Câu hỏi %d: %s", positionQuestion, model.getmContentQuestion()));
        if (model.getmListUrl().size() > 0) {
            GlideHelper.loadUrl(model.getmListUrl().get(0).getUrl(), holder.mFirstImageAttachmentIV);
        } else {
            holder.mImageAttachments.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the row's sub-lists: the page picker, the image strip and the URL buttons. It runs on
     * every full bind, so each bind creates new adapters for them.
     */
    private void setUpRecyclerViewPage(@NonNull PopularQuestionAdapter.ConfigQuestionVH holder, int position) {
        PopularQuestion model = mListQuestion.get(position);
        RecyclerUtils.setupVerticalRecyclerView(mContext, holder.rcvPage);
        ArrayList<PageDTO> lstPage = new ArrayList<>();
        // Only pages of type "facebook" are offered. Pages listed in the model are marked
        // selected; this loop never clears the flag.
        for (PageDTO page : PageUtils.getListFacebookPages()) {
            if (model.getPages().contains(page.getPid())) {
                page.setSelected(true);
            }
            if(page.getType().equals("facebook"))
                lstPage.add(page);
        }
        holder.pageAdapter = new PageSettingForEmployeeAdapter(lstPage, true);
        holder.pageAdapter.setHideSmallIcon(true);
        holder.rcvPage.setAdapter(holder.pageAdapter);
        holder.pageAdapter.setOnItemClickListener(new PageSettingForEmployeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(PageDTO page, int position) {
                // Adds or removes the page according to its isSelected state as passed to this
                // handler. Selecting a page also clears the missing-page warning.
                if (page.isSelected()) {
                    model.getPages().add(page.getPid());
                    holder.mWarningLessPageTV.setVisibility(View.GONE);
                    holder.mTitleApplyPage.setText("Page áp dụng");
                } else
                    model.getPages().remove(page.getPid());

                holder.countPage = model.getPages().size();
                if (mOnActionsListener != null) {
                    mOnActionsListener.onConditionConfirmQuestionHasChange();
                }
            }
        });
        holder.countPage = model.getPages().size();
        RecyclerUtils.setupHorizontalRecyclerView(mContext, holder.mListImageAttachedRV);
        holder.mImagesInPopularQuestionAdapter = new ImagesInPopularQuestionAdapter(model.getmListUrl());
        // After the host handles an image removal, the attachment label is recolored and recounted
        // from the model's current list, using the same limit of 10. The template match is then
        // rechecked even without a listener.
        holder.mImagesInPopularQuestionAdapter.setOnActionsListener(new ImagesInPopularQuestionAdapter.OnActionsListener() {
            @Override
            public void onRemoveImage(int imagePosition) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.onRemoveImage();
                    holder.mAttachTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), model.getmListUrl().size() < 10 ? R.color.colorPrimary :
                            R.color.bottom_chat_light_gray));
                    holder.imgAttach.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), model.getmListUrl().size() < 10 ? R.color.colorPrimary :
                            R.color.bottom_chat_light_gray));
                    holder.mAttachTV.setText(model.getmListUrl().size() > 0 ? String.format("Đính kèm(%d)", model.getmListUrl().size()) : "Đính kèm");
                }
                updateChangeValueTemplate(holder, position);
            }

            @Override
            public void onShowImage(int imagePosition) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.onShowImage(imagePosition, position);
                }
            }
        });
        holder.mListImageAttachedRV.setAdapter(holder.mImagesInPopularQuestionAdapter);
        holder.mListImageAttachedRV.setVisibility(model.getmListUrl().isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerUtils.setupVerticalRecyclerView(mContext, holder.mListUrlAttached);
        holder.mUrlAttachedAdapter = new UrlAttachedAdapter(model.getButtonsQuestions());
        // Passes the question position together with the index of the button tapped.
        holder.mUrlAttachedAdapter.setOnActionListener(new UrlAttachedAdapter.OnActionListener() {
            @Override
            public void onSelectButton(int posAddBtn) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.editButtons(position, posAddBtn);
                }
            }
        });
        holder.mListUrlAttached.setAdapter(holder.mUrlAttachedAdapter);
        // The divider above the button list shows only when buttons exist.
        if (!model.getButtonsQuestions().isEmpty()) {
            holder.mLineButtonsView.setVisibility(View.VISIBLE);
        } else {
            holder.mLineButtonsView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListQuestion.size();
    }

    /**
     * Holds the views bound by ButterKnife and the row's sub-adapters. The two text watchers are
     * created once per holder and reused across every bind.
     */
    class ConfigQuestionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rcv_page)
        RecyclerView rcvPage;
        @BindView(R.id.edt_question)
        GhtkEditText mEdtQuestion;
        @BindView(R.id.input_content_answer_edt)
        GHTKTextHandler mEdtContentAnswer;
        @BindView(R.id.title_question_content_tv)
        GhtkTextView titleQuestion;
        @BindView(R.id.title_question_content_rl)
        RelativeLayout mTitleQuestionContentRl;
        @BindView(R.id.line_item)
        View lineView;
        @BindView(R.id.title_answer_content_tv)
        GhtkTextView mTitleAnswerContentTV;
        @BindView(R.id.list_image_attached_rv)
        RecyclerView mListImageAttachedRV;
        @BindView(R.id.switch_show_in_message_menu_sb)
        SwitchButton mSwitchButtonShowInMessageMenu;
        @BindView(R.id.content_answer_tv)
        GHTKTextHandler mContentAnswerTV;
        @BindView(R.id.image_attention)
        ImageView imgAttention;
        @BindView(R.id.image_attention_collapse)
        ImageView imgAttentionCollapse;
        @BindView(R.id.list_url_attached)
        RecyclerView mListUrlAttached;
        @BindView(R.id.info_mode_view)
        ConstraintLayout mInfoModeViewCTSV;
        @BindView(R.id.edit_mode_view)
        ConstraintLayout mEditModeViewCTSV;
        @BindView(R.id.ivArrow)
        ImageView mArrowEditQuestionIV;
        @BindView(R.id.first_image_attachment)
        ImageView mFirstImageAttachmentIV;
        @BindView(R.id.image_attachment_iv)
        CardView mImageAttachments;
        @BindView(R.id.switch_show_in_message_menu_sb_collapse)
        SwitchButton mSwitchButtonInCollapseModeSW;
        @BindView(R.id.page_assigned_tv)
        GhtkTextView mPageAssignedTV;
        @BindView(R.id.ivPageAvatar)
        CircleImageView mFirstAvatarPageCV;
        @BindView(R.id.tvPageName)
        GhtkTextView mFirstPageNameTV;
        @BindView(R.id.btn_delete_popular_question)
        RelativeLayout mDeletePopularQuestionBTN;
        @BindView(R.id.rl_close_item)
        RelativeLayout mRemoveTemplQuestionRL;
        @BindView(R.id.line_buttons_view)
        View mLineButtonsView;
        @BindView(R.id.img_url)
        ImageView imgUrl;
        @BindView(R.id.tv_url)
        GhtkTextView tvUrl;
        @BindView(R.id.rl_url)
        RelativeLayout rlUrl;
        @BindView(R.id.rl_attach)
        RelativeLayout rlAttach;
        @BindView(R.id.img_attach)
        ImageView imgAttach;
        @BindView(R.id.tv_attach)
        GhtkTextView mAttachTV;
        @BindView(R.id.tv_title_add_name_customer)
        GhtkTextView tvTitleAddNameCus;
        @BindView(R.id.rl_add_name_customer)
        RelativeLayout mAddNameCustomerRL;
        @BindView(R.id.viewAuthorPosts)
        View mViewAuthorPosts;
        @BindView(R.id.count_attach_tv)
        GhtkTextView mCountAttachmentTV;
        @BindView(R.id.show_edit_question_rl)
        RelativeLayout mShowEditQuestionRL;
        @BindView(R.id.select_template_tv)
        GhtkTextView tvTemplate;
        @BindView(R.id.select_template_question_iv)
        ImageView mSelectTemplateQuestionIV;
        @BindView(R.id.remove_question_tv)
        GhtkTextView mRemoveQuestionTV;
        @BindView(R.id.title_apply_pages)
        GhtkTextView mTitleApplyPage;
        @BindView(R.id.warning_less_page_tv)
        GhtkTextView mWarningLessPageTV;
        @BindView(R.id.action_show_more_info_v)
        View mActionShowMoreInfoTV;

        /**
         * Replaced on each full bind by setUpRecyclerViewPage; payload updates reload the image
         * and URL adapters stored here.
         */
        PageSettingForEmployeeAdapter pageAdapter;
        ImagesInPopularQuestionAdapter mImagesInPopularQuestionAdapter;
        UrlAttachedAdapter mUrlAttachedAdapter;
        int countPage = 0;

        EdtQuestionTextWatcher mEdtQuestionTextWatcher;
        EdtAnswerTextWatcher mEdtAnswerTextWatcher;

        public ConfigQuestionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEdtQuestionTextWatcher = new EdtQuestionTextWatcher();
            mEdtAnswerTextWatcher = new EdtAnswerTextWatcher();
        }

    }

    /**
     * Writes each question edit into the model set by setData. It also restores the grey hint,
     * clearing the red error from SHOW_ERROR_INFO, notifies the host and rechecks the template
     * match. Until setData runs, model and holder are null and those steps are skipped.
     */
    class EdtQuestionTextWatcher implements TextWatcher {
        PopularQuestion model;
        ConfigQuestionVH holder;
        int mPosition;

        public EdtQuestionTextWatcher() {
        }

        public void setData(PopularQuestion model, int mPosition, ConfigQuestionVH holder) {
            this.model = model;
            this.holder = holder;
            this.mPosition = mPosition;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text typed before the first bind has no model to go to and is not stored.
            if (model != null) {
                model.setmContentQuestion(s.toString());
            }
            if (holder != null) {
                holder.mEdtQuestion.setHintTextColor(holder.itemView.getResources().getColor(R.color.order_text_gray));
            }
            if (mOnActionsListener != null) {
                mOnActionsListener.onConditionConfirmQuestionHasChange();
            }
            // Rechecks the template match at the position given by the last setData call.
            updateChangeValueTemplate(holder, mPosition);
        }
    }

    /**
     * Same flow as the question watcher, but for the answer text.
     */
    class EdtAnswerTextWatcher implements TextWatcher {
        PopularQuestion model;
        ConfigQuestionVH holder;
        int mPosition;

        public EdtAnswerTextWatcher() {
        }

        public void setData(PopularQuestion model, int mPosition, ConfigQuestionVH holder) {
            this.model = model;
            this.holder = holder;
            this.mPosition = mPosition;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (model != null) {
                // The stored answer keeps any {{key}} placeholders exactly as typed or inserted.
                model.setmContentAnswer(s.toString());
            }
            if (holder != null) {
                holder.mEdtContentAnswer.setHintTextColor(holder.itemView.getResources().getColor(R.color.order_text_gray));
            }
            if (mOnActionsListener != null) {
                mOnActionsListener.onConditionConfirmQuestionHasChange();
            }
            updateChangeValueTemplate(holder, mPosition);
        }
    }

    /**
     * Callbacks to the host. Every call site first checks that the listener is not null, so the
     * adapter works with none set.
     */
    public interface OnActionsListener {
        void onCreateNewQuestion();

        void onItem(PopularQuestion item);

        void onRemoveQuestion(int position);

        void onRemoveImage();

        void onShowSelectNameCustomer(View parentView, int positionIndexQuestion);

        void onShowSelectImage(int positionIndexQuestion);

        void onShowImage(int positionIndexImage, int positionIndexQuestion);

        void onShowAddButtonUrl(int positionIndexQuestion);

        void editButtons(int positionIndexQuestion, int positionIndexButton);

        void showArler(String s);

        void onConditionConfirmQuestionHasChange();

        void selectTemplate(PopularQuestion model, int index, View v);
    }

    /**
     * Setters return the adapter so they can be chained after the constructor.
     */
    public PopularQuestionAdapter setTextChangeListener(PopularQuestionAdapter.TextChangeListener textChangeListener){
        this.textChangeListener=textChangeListener;
        return this;
    }
    public PopularQuestionAdapter setOnActionsListener(OnActionsListener onActionsListener) {
        this.mOnActionsListener = onActionsListener;
        return this;
    }

    OnActionsListener mOnActionsListener;
    TextChangeListener textChangeListener;

    /**
     * Visibility of the delete, close and expand controls is decided while binding, so changing
     * this after binding takes effect only on the next bind. Click handlers, however, read the
     * current value.
     */
    public PopularQuestionAdapter setTypeAction(int typeAction) {
        this.typeAction = typeAction;
        return this;
    }

    public PopularQuestionAdapter setPageId(String mPageId) {
        this.mPageId = mPageId;
        return this;
    }

    public PopularQuestionAdapter setListPageIdEnable(HashSet<String> listPageIdEnable) {
        this.listPageIdEnable = listPageIdEnable;
        return this;
    }

    /**
     * focusEdt receives a boxed Boolean together with the row position when the answer editor's
     * focus changes.
     */
    public interface TextChangeListener{
        void textChange(String text);
        void focusEdt(Boolean hasFocus, int position);
    }
}
