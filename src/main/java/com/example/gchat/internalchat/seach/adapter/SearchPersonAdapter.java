/*
 * Shows a list of users as RecyclerView rows, each with an avatar, a name and an optional position
 * line, and displays only the first mMaxCount of them. The count is changed through setMaxCount,
 * increateMaxCount and decreaseMaxCount; the last two also tell the listener through onLoadMore or
 * onLoadLess. getItemCount clamps the count each time it is read. setSearchKey makes bound names
 * show the key highlighted in the primary color. None of these setters refreshes the list, so the
 * caller must notify the adapter before rows change.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.utils.TextUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.FrescoHelper;

import java.util.List;

public class SearchPersonAdapter extends RecyclerView.Adapter<SearchPersonAdapter.PersonVH> {

    /**
     * Held by reference, so later changes to the caller's list appear here. mMaxCount does not
     * follow those changes until getItemCount clamps it.
     */
    private final List<UserDTO> mPersons;
    /**
     * Empty means names are shown as plain text; any other value is highlighted in each bound
     * name.
     */
    private String mSearchKey;
    private final TextUtils mTextUtils;
    /**
     * The step subtracted by decreaseMaxCount, also returned by getLIMIT.
     */
    private static final int LIMIT = 20;
    /**
     * Number of rows shown. It starts at the full list size and can drift below zero or above the
     * size between reads, because only getItemCount clamps it.
     */
    private int mMaxCount;
    private OnItemClickEventListener mOnItemClickEventListener;

    public SearchPersonAdapter(List<UserDTO> persons) {
        this.mPersons = persons;
        this.mSearchKey = "";
        this.mMaxCount = persons.size();
        mTextUtils = new TextUtils();
    }

    @Override
    public PersonVH onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.search_person_item, viewGroup, false);

        return new PersonVH(view);
    }

    @Override
    public void onBindViewHolder(PersonVH personVH, int i) {

        UserDTO user = mPersons.get(i);

        int iconSize = personVH.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);

        FrescoHelper.loadAvatarWithSize(user.getAvatar(), personVH.mUserAvatarIv, iconSize, R.drawable.unknown_avatar);

        // A non-empty key gives a highlighted name. Otherwise the plain full name is set, which
        // also replaces any highlighting left over from an earlier bind of this recycled holder.
        if (!StringUtils.isEmpty(mSearchKey)) {

            SpannableStringBuilder builder = mTextUtils.highlightIndexes(mSearchKey,
                    new SpannableStringBuilder(user.getFullname()), -1, ContextCompat.getColor(personVH.itemView.getContext(),
                            R.color.colorPrimary));

            personVH.mUserNameTv.setText(builder);
        } else {

            personVH.mUserNameTv.setText(user.getFullname());
        }

        // The position line is set back to VISIBLE explicitly because a recycled holder may still
        // be GONE from a user without a position.
        if (user.getPositionName() != null && !user.getPositionName().isEmpty()) {

            personVH.mUserPositionTv.setVisibility(View.VISIBLE);
            personVH.mUserPositionTv.setText(user.getPositionName());
        } else {
            personVH.mUserPositionTv.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so a click reports this row's user. The position
        // and the listener field are both read at click time, so a listener set after binding
        // still gets clicks.
        personVH.itemView.setOnClickListener(v -> {

            if (mOnItemClickEventListener != null) {

                mOnItemClickEventListener.onItemClick(user, v, personVH.getLayoutPosition());
            }

        });

    }

    @Override
    public int getItemCount() {

        // Clamps mMaxCount and writes the result back, so getMaxCount later returns the clamped
        // value. A negative count becomes 5, or the list size if that is smaller, and one above the
        // list size becomes the size: 40 over 25 people gives 25.
        if (mMaxCount < 0) {
            mMaxCount = Math.min(5, mPersons.size());
        } else if (mMaxCount > mPersons.size()) {
            mMaxCount = mPersons.size();
        }

        return mMaxCount;
    }

    /**
     * Stored without checks; a negative or oversized value is corrected only when getItemCount
     * next runs.
     */
    public void setMaxCount(int defaultMaxCont) {

        this.mMaxCount = defaultMaxCont;
    }

    /**
     * Adds without clamping: 20 + 20 = 40 even when there are 25 people, and getItemCount later
     * brings it down to 25. onLoadMore runs after the change, so getMaxCount called inside it
     * returns the unclamped 40.
     */
    public void increateMaxCount(int increment) {

        mMaxCount += increment;
        if (mOnItemClickEventListener != null) {

            mOnItemClickEventListener.onLoadMore();
        }
    }

    /**
     * Always subtracts LIMIT (20), which can make the count negative. For example, 15 - 20 = -5,
     * which getItemCount then turns into 5, or the list size if that is smaller.
     */
    public void decreaseMaxCount() {

        mMaxCount -= LIMIT;

        if (mOnItemClickEventListener != null) {

            mOnItemClickEventListener.onLoadLess();
        }
    }

    /**
     * Returns the stored value, which is clamped only if getItemCount has run since the last
     * change.
     */
    public int getMaxCount() {

        return mMaxCount;
    }

    public void setSearchKey(String searchKey) {

        this.mSearchKey = searchKey;
    }

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {

        this.mOnItemClickEventListener = onItemClickEventListener;
    }

    public static int getLIMIT() {

        return LIMIT;
    }

    /**
     * The constructor fills the fields through ButterKnife.bind and the generated binding class,
     * which throws on a missing view, so the fields are non-null once the holder is built.
     */
    static class PersonVH extends RecyclerView.ViewHolder {

        @BindView(R.id.user_avatar_iv)
        SimpleDraweeView mUserAvatarIv;
        @BindView(R.id.user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.user_position_tv)
        TextView mUserPositionTv;
        @BindView(R.id.last_msg_time_tv)
        TextView mLastMsgTimeTv;

        PersonVH(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row taps and for changes to the shown count. The adapter checks for a null
     * listener before each call, so setting one is optional.
     */
    public interface OnItemClickEventListener {

        void onItemClick(UserDTO user, View v, int position);

        void onLoadMore();

        void onLoadLess();
    }
}
