/*
 * Holds one comment on a ticket, filled either through the field constructor or from a JSON object
 * by getDataFromJson.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import android.text.Html;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.Date;

import org.json.JSONObject;

public class Comment extends BaseObj {
    public int id;
    public UserTicket user;
    public String content = "";
    public int number_like;
    public Date created_at;
    public boolean liked = false;
    public String createdComment = "";
    public String userName = "";
    public String creator_id = "";
    public String action = "";
    /**
     * Both start at 0 and stay 0 unless comment_type or issue_id is present.
     */
    public int commentType = 0, issueId = 0;

    public Comment() {

    }

    /**
     * Sets only these six fields; action stays "", so the shop-name rule never applies here.
     */
    public Comment(int id, UserTicket user, String content, int number_like, Date created_at, boolean liked) {
        this.id = id;
        this.user = user;
        this.content = content;
        this.number_like = number_like;
        this.created_at = created_at;
        this.liked = liked;
    }

    /**
     * Copies each key only when it is present and not null, keeping the earlier value otherwise,
     * and returns this so calls can chain. content goes through Html.fromHtml, so markup becomes
     * plain text, e.g. "<b>ok</b>" becomes "ok". ticket is read only when action is "shopComment"
     * and must be non-null then.
     */
    public Comment getDataFromJson(JSONObject jsonObject, Ticket ticket){
        if(jsonObject.has("id") && !jsonObject.isNull("id")){
        this.id =  this.getIntFromJSON("id", jsonObject);
        }
        if(jsonObject.has("issue_id") && !jsonObject.isNull("issue_id")){
        this.issueId =  this.getIntFromJSON("issue_id", jsonObject);
        }
        if(jsonObject.has("content") && !jsonObject.isNull("content")){
        this.content = this.getStringFromJSON("content", jsonObject);
        this.content = Html.fromHtml(content).toString();
        }
        if(jsonObject.has("username") && !jsonObject.isNull("username")){
        this.userName = this.getStringFromJSON("username", jsonObject);
        }
        if(jsonObject.has("comment_type") && !jsonObject.isNull("comment_type")){
        this.commentType = this.getIntFromJSON("comment_type", jsonObject);
        }

        if(jsonObject.has("action") && !jsonObject.isNull("action")){
        this.action = this.getStringFromJSON("action", jsonObject);
        }
        if(jsonObject.has("created") && !jsonObject.isNull("created")){
        this.createdComment = this.getStringFromJSON("created", jsonObject);
        }

        // Runs after username is read, so for shop comments the shop name replaces any username
        // from the JSON.
        if(action.equals("shopComment")){
            this.userName = ticket.shop_name;
        }

        if(jsonObject.has("creator_id") && !jsonObject.isNull("creator_id")){
        this.creator_id = this.getStringFromJSON("creator_id", jsonObject);
        }

        return this;
    }
}
