/*
 * Shows a list of TemplateQuestion entries in a RecyclerView, each row inflated from
 * g_template_item and bound through TemplateViewHolder. A row has a check mark when the entry is
 * selected, the question and answer rendered as HTML through the template_question string, an
 * optional product image, and a fixed answer label. Taps on the row or on its answer view both go
 * to one optional OnItemClickListener, which is set with setOnItemClickListener.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog.template.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupTemplateAdapter extends RecyclerView.Adapter<PopupTemplateAdapter.TemplateViewHolder> {
    /**
     * The initial list is replaced by the constructor's argument, so the adapter reads the
     * caller's list itself, and changes to it show after a notify call.
     */
    private List<TemplateQuestion> data = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null; both click handlers check it before calling.
     */
    OnItemClickListener onItemClickListener;

    public PopupTemplateAdapter(Context context, List<TemplateQuestion> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_template_item, parent, false);
        return new TemplateViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        TemplateQuestion question = data.get(position);
        // GONE rather than INVISIBLE, so unselected rows leave no space for the check mark.
        holder.ivCheck.setVisibility(question.selected ? View.VISIBLE : View.GONE);

        // template_question gets two arguments: a label built from a fixed prefix plus the
        // question id, and the question text. The result is parsed as HTML, so markup in the
        // format or the text is rendered.
        String questionText = mContext.getString(R.string.template_question, "Mẫu hỏi " + question.id, question.question);
        holder.tvQuestion.setText(Html.fromHtml(questionText));

        String answerText = mContext.getString(R.string.template_question, "Trả lời", question.answer);
        holder.tvAnswer.setText(Html.fromHtml(answerText));

        holder.tvAnswer.updateTextHandler();

        // The row and the answer view each report the same question and the position captured at
        // bind time.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClickItem(question, position);
            }
        });

        holder.tvAnswer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClickItem(question, position);
            }
        });

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's card state. An empty image hides the whole card; otherwise Glide loads
        // the URL into the inner image view.
        if (StringUtils.isEmpty(question.image)) {
            holder.mImageOProductCv.setVisibility(View.GONE);
        } else {
            holder.mImageOProductCv.setVisibility(View.VISIBLE);
            GlideHelper.loadUrl(question.image, holder.mImageProductIV);
        }

        // The label is reset on every bind from a fixed HTML string.
        holder.mTemplStart.setText(Html.fromHtml("<b>Trả lời:</>"));
    }


    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor.
        return data.size();
    }

    /**
     * Fields are package-private so the binding class can assign them; ButterKnife.bind fills them
     * in the constructor.
     */
    static class TemplateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.ivCheck)
        ImageView ivCheck;
        @BindView(R2.id.tvQuestion)
        GhtkTextView tvQuestion;
        @BindView(R2.id.tvAnswer)
        GHTKTextHandler tvAnswer;
        @BindView(R2.id.img_product_cv)
        CardView mImageOProductCv;
        @BindView(R2.id.img_product_iv)
        ImageView mImageProductIV;
        @BindView(R2.id.templ_start_tv)
        GhtkEditText mTemplStart;
        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped question and the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onClickItem(TemplateQuestion question, int pos);
    }

    /**
     * Returns this for chained setup; passing null turns taps into no-ops.
     */
    public PopupTemplateAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
