/*
 * Shows a dialog that lists template answers in a RecyclerView and lets the user add them, edit
 * them and move them up, with persistence handed to the presenter. bindView picks the backing list
 * from the presenter's type. Type 0 uses the shared TemplateAnswerUtils.listTemp and shows the add
 * button. Any other type picks listTempUP, listTempUD or listTempUR from the ticket type and hides
 * that button. Adding and editing go through FixAnswerDialog, whose save callback calls presenter
 * methods. Moving an item up swaps it with the row above, swaps their location values and queues
 * both with the presenter.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.conversationdetails.Dialog.FixAnswerDialog;
import com.example.gchat.internalchat.conversationdetails.Utils.TemplateAnswerUtils;
import com.example.gchat.internalchat.conversationdetails.adapter.TemplateAnswerListConfigAdapter;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.ArrayList;

public class ConfigAnswerFragment extends ViewDialogFragment<ConfigAnswerContract.Presenter> implements ConfigAnswerContract.View {

    @BindView(R2.id.list_answers)
    RecyclerView mListAnswersRV;
    @BindView(R2.id.action_add_new_answer)
    LinearLayout mActionAddNewAnswer;

    /**
     * Set in bindView, so updateAnswer, updateAddNewAnswer and the row callbacks must only run
     * after bindView has built it.
     */
    private TemplateAnswerListConfigAdapter mTemplateAnswerListConfigAdapter;
    /**
     * Used when the presenter's type is not 0. bindView points it at one of the shared
     * TemplateAnswerUtils lists without copying, so changes made through it change that shared
     * list.
     */
    private ArrayList<TemplateAnswer> mTemplateAnswers = new ArrayList<>();

    /**
     * Notifies the config callback, if one is set, before asking the presenter to go back, so the
     * listener hears of the dismissal even though nothing is committed.
     */
    @OnClick(R2.id.ll_close)
    void back() {
        if (mPresenter.getConfigCallback() != null) {
            mPresenter.getConfigCallback().onDismis();
        }
        mPresenter.back();
    }

    /**
     * Commits the list through the presenter first and only then notifies the config callback.
     * Unlike back, it does not call mPresenter.back().
     */
    @OnClick(R2.id.ll_confirm)
    void confirm() {
        mPresenter.confirmListAnswer();
        if (mPresenter.getConfigCallback() != null) {
            mPresenter.getConfigCallback().onDismis();
        }
    }

    /**
     * Opens the edit dialog with type 1 and a fresh empty TemplateAnswer. Only a non-empty quick
     * name reaches the presenter as a new answer.
     */
    @OnClick(R2.id.action_add_new_answer)
    void addNewAnswer() {
        FixAnswerDialog pickTimePickerDialog = FixAnswerDialog.newInstance(new TemplateAnswer(), 1);
        pickTimePickerDialog.setOnSaveAnswerListener(answer -> {
            if (!answer.getQuickName().isEmpty()) {
                mPresenter.saveNewTemAnswer(answer.getQuickName());
            }

        });
        showDialogFragment(pickTimePickerDialog);
    }

    public static ConfigAnswerFragment getInstance() {
        return new ConfigAnswerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_config_answer;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    /**
     * Falls back to the shared listTempUD when the field is null or empty. For example, if
     * GIUC_LAY chose an empty listTempUP, the adapter shows listTempUD's items instead.
     */
    @Override
    public ArrayList<TemplateAnswer> getTemplateAnswers() {
        if (this.mTemplateAnswers == null || this.mTemplateAnswers.isEmpty()) {
            return TemplateAnswerUtils.listTempUD;
        }
        return this.mTemplateAnswers;
    }

    @Override
    public void bindView(TicketType type) {
        if (mPresenter.getType() == 0) {
            mTemplateAnswerListConfigAdapter = new TemplateAnswerListConfigAdapter(TemplateAnswerUtils.listTemp, 0);
            mActionAddNewAnswer.setVisibility(View.VISIBLE);
        } else {
            if (type != null) {
                // GIUC_LAY maps to listTempUP, GIUC_GIAO to listTempUD and any other ticket type
                // to listTempUR. A null type falls back to listTempUD.
                if (type == TicketType.GIUC_LAY) {
                    mTemplateAnswers = TemplateAnswerUtils.listTempUP;
                } else if (type == TicketType.GIUC_GIAO) {
                    mTemplateAnswers = TemplateAnswerUtils.listTempUD;
                } else {
                    mTemplateAnswers = TemplateAnswerUtils.listTempUR;
                };
            } else {
                mTemplateAnswers = TemplateAnswerUtils.listTempUD;
            }

            mTemplateAnswerListConfigAdapter = new TemplateAnswerListConfigAdapter(getTemplateAnswers(), 0);
            mActionAddNewAnswer.setVisibility(View.GONE);
        }
        // One listener serves both modes. Item clicks open the dialog with type 0, and the
        // presenter's type at save time decides which update call is made.
        mTemplateAnswerListConfigAdapter.setClickOnItemListenner(new TemplateAnswerListConfigAdapter.ClickOnItemListenner() {
            @Override
            public void onItemClick(TemplateAnswer answer, int position) {
                FixAnswerDialog pickTimePickerDialog = FixAnswerDialog.newInstance(answer, 0);
                pickTimePickerDialog.setOnSaveAnswerListener(value -> {
                    if (!value.getQuickName().isEmpty()) {
                        if (mPresenter.getType() == 0) {
                            mPresenter.updateTemplateAnswer(answer, position);
                        } else {
                            mPresenter.updateTemplateAnswerUrgeDelivery(answer, position);
                        }
                    }
                });
                showDialogFragment(pickTimePickerDialog);
            }

            @Override
            public void onItemSwap(int position) {
                if (mPresenter.getType() == 0) {
                    if (position > 0 && position < TemplateAnswerUtils.listTemp.size()) {
                        TemplateAnswer tempAnswerSwap = TemplateAnswerUtils.listTemp.get(position);
                        TemplateAnswerUtils.listTemp.remove(position);
                        TemplateAnswerUtils.listTemp.add(position - 1, tempAnswerSwap);
                        swapLocationItemAnswer(position, position - 1);
                        // notifyItemMoved animates the swap, and notifyItemRangeChanged rebinds
                        // the two affected rows starting at position - 1.
                        mTemplateAnswerListConfigAdapter.notifyItemMoved(position - 1, position);
                        mTemplateAnswerListConfigAdapter.notifyItemRangeChanged(position - 1, 2);
                        mPresenter.setIshasChange(true);
                    } else if (position > 0 && position < getTemplateAnswers().size()) {
                        TemplateAnswer tempAnswerSwap = getTemplateAnswers().get(position);
                        getTemplateAnswers().remove(position);
                        getTemplateAnswers().add(position - 1, tempAnswerSwap);
                        mTemplateAnswerListConfigAdapter.notifyItemMoved(position - 1, position);
                        mTemplateAnswerListConfigAdapter.notifyItemRangeChanged(position - 1, 2);
                    }
                }

            }

            @Override
            public void onItemEdit(TemplateAnswer answer) {

            }
        });
        // The layout manager is set up before the adapter is attached.
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListAnswersRV);
        mListAnswersRV.setAdapter(mTemplateAnswerListConfigAdapter);
    }

    /**
     * Runs after the entries have been moved, so the locations follow the new order. Example: A
     * (location 2) at index 1 and B (location 3) at index 2; after B moves up, B is at 1 and A at
     * 2, and the swap gives B 2 and A 3. Both id-to-location pairs are then queued with the
     * presenter.
     */
    public void swapLocationItemAnswer(int from, int to) {
        int tempValue = TemplateAnswerUtils.listTemp.get(from).getLocation();
        TemplateAnswerUtils.listTemp.get(from).setLocation(TemplateAnswerUtils.listTemp.get(to).getLocation());
        TemplateAnswerUtils.listTemp.get(to).setLocation(tempValue);
        mPresenter.addItemUpdateLocation(TemplateAnswerUtils.listTemp.get(from).getId(), TemplateAnswerUtils.listTemp.get(from).getLocation());
        mPresenter.addItemUpdateLocation(TemplateAnswerUtils.listTemp.get(to).getId(), TemplateAnswerUtils.listTemp.get(to).getLocation());
    }

    /**
     * Rebinds a single row after one of its answers is edited.
     */
    @Override
    public void updateAnswer(int position) {
        mTemplateAnswerListConfigAdapter.notifyItemChanged(position);
    }

    /**
     * Reports an insertion to the adapter, using listTemp's current size as the index.
     */
    @Override
    public void updateAddNewAnswer() {
        mTemplateAnswerListConfigAdapter.notifyItemInserted(TemplateAnswerUtils.listTemp.size());
    }
}
