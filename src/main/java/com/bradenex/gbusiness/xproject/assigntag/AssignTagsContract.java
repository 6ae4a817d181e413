/*
 * Declares what the tag assigning screen's view, presenter and interactor offer one another; none
 * of them extends a base interface, and the presenter's two setters return the concrete
 * AssignTagsPresenter so they can be chained.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionDTO;
import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionRequest;
import com.bradenex.gbusiness.xproject.view.GhtkTagView;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.model.Tag;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.JSONUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface AssignTagsContract {
    interface View {
        void dismissDialog();
        void updatePrivateTags();
        void showLoading(boolean b);
    }

    interface Presenter {
        void removeTagSelected(Tag tag);
        List<Tag> getSelectedTags();
        List<Tag> getTagRemove();
        List<Tag> getTags();
        void assignTags(List<Tag> values);
        void saveTag(Tag tag);
        AssignTagsPresenter setChannelAction(ChannelActionDTO channelActionDTO);
        /**
         * The listener type is nested in AssignTagsPresenter, so this interface depends on that
         * class.
         */
        AssignTagsPresenter setOnAssignTagEventListener(AssignTagsPresenter.OnAssignTagEventListener onAssignTagEventListener);
        void removeTag();
    }

    /**
     * Every method here reports its result through a CallbackObj, typed String for channel
     * changes, Tag for a new tag and List<Tag> for tag lists.
     */
    interface Interactor {
        /**
         * Assigning and removing take tag ids as an ArrayList<String> plus a channel string beside
         * the ChannelActionDTO, while assignTagToChannel takes the DTO alone.
         */
        void assignTags(ChannelActionDTO channelActionDTO, String channel, ArrayList<String> selectedTag, CallbackObj<String> callbackObj);
        void saveNewTag(String tagName, CallbackObj<Tag> callbackObj);
        void getPrivateTags(CallbackObj<List<Tag>> callbackObj);
        void assignTagToChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);
        /**
         * Both tag sources share one result type, so a caller can handle private and Moshop lists
         * alike.
         */
        void getMoshopTags(CallbackObj<List<Tag>> callbackObj);
        void removeTagFromChannel(ChannelActionDTO channelActionDTO, String channel, ArrayList<String> removedTag, CallbackObj<String> callbackObj);
    }
}
