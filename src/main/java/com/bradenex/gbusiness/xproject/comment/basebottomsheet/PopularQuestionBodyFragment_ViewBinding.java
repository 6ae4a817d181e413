/*
 * Attaches the four views used by PopularQuestionBodyFragment to its fields by id, and each lookup
 * fails if the layout lacks that id or holds another view type there. unbind clears those fields
 * and the stored target.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkButton;

public class PopularQuestionBodyFragment_ViewBinding implements Unbinder {
	private PopularQuestionBodyFragment target;

	@UiThread
	public PopularQuestionBodyFragment_ViewBinding(PopularQuestionBodyFragment target, View source) {
		this.target = target;

		target.mActionCreateNewQuestionBT = Utils.findRequiredViewAsType(source, R.id.action_create_new_question_bt, "field 'mActionCreateNewQuestionBT'", GhtkButton.class);
		target.mListQuestionRV = Utils.findRequiredViewAsType(source, R.id.list_question_rv, "field 'mListQuestionRV'", RecyclerView.class);
		target.mBodyIntroduceLL = Utils.findRequiredViewAsType(source, R.id.body_introduce_ll, "field 'mBodyIntroduceLL'", NestedScrollView.class);
		target.mBodyViewLL = Utils.findRequiredViewAsType(source, R.id.body_view_ll, "field 'mBodyViewLL'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PopularQuestionBodyFragment target = this.target;
		// A null target means unbind already ran, so a second call fails loudly instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mActionCreateNewQuestionBT = null;
		target.mListQuestionRV = null;
		target.mBodyIntroduceLL = null;
		target.mBodyViewLL = null;
	}
}
