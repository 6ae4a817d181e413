/*
 * Pairs a post with its list of comments. The JSON passed to the constructor is only stored in the
 * inherited jsonObject; the post and the comments are filled through their setters or by Gson
 * through the @SerializedName keys.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class ChannelCommentDTO extends BaseObject{
    @SerializedName("post")
    private PostDTO mPostDTO;

    @SerializedName("comments")
    private List<CommentDTO> comments;


    public ChannelCommentDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.mPostDTO = mPostDTO;
    }

    public void setComments(List<CommentDTO> comments){
        this.comments = comments;
    }

    public List<CommentDTO> getComments(){
        return comments;
    }

    public void setPostDTO(PostDTO mPostDTO){
        this.mPostDTO = mPostDTO;
    }

    public PostDTO getPostDTO(){
        return mPostDTO;
    }

    @Override
    public String toString(){
        // Prints comments and post through their own toString, showing null when either is unset.
        return
                "ChannelCommentDTO{" +
                        "comments = '" + comments + '\'' +
                        ",post = '" + mPostDTO + '\'' +
                        "}";
    }
}
