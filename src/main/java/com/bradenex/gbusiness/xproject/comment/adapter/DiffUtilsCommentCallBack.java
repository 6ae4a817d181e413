/*
 * Tells a list differ how to compare comments: two items are the same entry when their ids are
 * equal, and unchanged when equals reports them equal.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bradenex.gbusiness.xproject.model.CommentDTO;

public class DiffUtilsCommentCallBack extends DiffUtil.ItemCallback<CommentDTO> {

    @Override
    public boolean areItemsTheSame(@NonNull CommentDTO oldItem, @NonNull CommentDTO newItem) {
        // oldItem.getId() must not be null, or this throws.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CommentDTO oldItem, @NonNull CommentDTO newItem) {
        return oldItem.equals(newItem);
    }
}
