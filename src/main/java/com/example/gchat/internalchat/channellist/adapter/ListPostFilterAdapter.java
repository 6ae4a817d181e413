/*
 * Fills a list of posts, one row per post. Each row shows the post's picture, the owning page's
 * avatar, a platform icon and the message text. The page id is the part of the post id before the
 * first underscore. Its avatar comes from the pagesAvatar map or, failing that, from the social
 * pages read through SharedPrefGChat, and its platform comes from pagesSocial. Tapping a row flips
 * the post's selected flag in place, redraws the list and reports the post to the click listener.
 */
package com.example.gchat.internalchat.channellist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.gchat.R;
import com.example.gchat.data.remote.dto.PageDTO;
import com.example.gchat.internalchat.channellist.model.PostDTO;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.BaseAdapter;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListPostFilterAdapter  extends BaseAdapter<PostDTO>{
    private Context mContext;
    OnItemClickListener onItemClickListener;
    private List<PostDTO> postDTOList;
    private int lastPosition = -1;
    /**
     * Maps a page id to an avatar URL. The caller fills it through setPagesAvatar, and
     * checkAvatarPage adds entries when it finds a match.
     */
    private HashMap<String,String> pagesAvatar = new HashMap<>();
    /**
     * Maps a page id to a platform name and is read only to pick the platform icon.
     */
    private HashMap<String,String> pagesSocial = new HashMap<>();

    public ListPostFilterAdapter(Context context, List<PostDTO> postDTOList ) {
        super(context);
        this.postDTOList = postDTOList;
        this.mContext = context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PostDTO item = postDTOList.get(position);
        View view = convertView;

        // Each row is inflated once and its holder stored as the view tag, so recycled views skip
        // the findViewById lookups.
        if (null == view) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.g_item_filter_post, parent, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder viewHolder = (ViewHolder) view.getTag();

        if (viewHolder != null) {
            viewHolder.ivCheck.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.ivPost.setVisibility(StringUtils.isEmpty(item.getId()) ? View.GONE : View.VISIBLE);
            // The divider under a row is hidden only for the last post in the list.
            viewHolder.line.setVisibility(position == postDTOList.size() - 1 ? View.GONE : View.VISIBLE);

            // A post id of "-1" marks an entry with no post behind it, so its picture, page
            // avatar, platform icon and separator are all hidden.
            if (!item.getId().equals("-1")){
                viewHolder.mImageViewPlaform.setVisibility(View.VISIBLE);
                viewHolder.mSolidusTV.setVisibility(View.VISIBLE);

                // Picture is preferred over full picture. With neither, the placeholder is set
                // directly so a recycled row does not keep an older image.
                if(!StringUtils.isEmpty(item.getPicture())){
                    GlideHelper.loadUrl(item.getPicture(), viewHolder.ivPost, R.drawable.no_image);
                }else if(!StringUtils.isEmpty(item.getFullPicture())){
                    GlideHelper.loadUrl(item.getFullPicture(), viewHolder.ivPost, R.drawable.no_image);
                }else{
                    viewHolder.ivPost.setImageResource(R.drawable.no_image);
                }

                // Takes the page id as the part before the first underscore; for example, post id
                // "123_456" gives page "123".
                String[] ids =  item.getPostId().split("_");
                if(ids.length > 0 ) {
                    // The avatar map is checked first, then checkAvatarPage searches the stored
                    // pages. The post records its parent page id only when one of these finds an
                    // avatar.
                    if (pagesAvatar.containsKey(ids[0])) {
                        GlideHelper.loadUrl(pagesAvatar.get(ids[0]), viewHolder.ivPageAvatar, R.drawable.no_image);
                        item.setpIDParent(ids[0]);
                    } else if (!StringUtils.isEmpty(checkAvatarPage(ids[0]))){
                        GlideHelper.loadUrl(checkAvatarPage(ids[0]), viewHolder.ivPageAvatar, R.drawable.no_image);
                        item.setpIDParent(ids[0]);
                    }else{
                        viewHolder.ivPageAvatar.setImageResource(R.drawable.no_image);
                    }
                }else{
                    viewHolder.ivPageAvatar.setImageResource(R.drawable.no_image);
                }
                viewHolder.ivPageAvatar.setVisibility(View.VISIBLE);

                // Overrides the earlier empty-id check, so every post whose id is not "-1" shows
                // its picture view.
                viewHolder.ivPost.setVisibility(View.VISIBLE);

                // "instagram" selects the Instagram icon and any other value selects Facebook.
                // When the page is absent, the icon is cleared.
                if(pagesSocial.containsKey(ids[0])){
                    if(pagesSocial.get(ids[0]).equals("instagram")){
                        viewHolder.mImageViewPlaform.setImageResource(R.drawable.ic_instagram_post);
                    }else{
                        viewHolder.mImageViewPlaform.setImageResource(R.drawable.ic_facebook_post);
                    }
                }else{
                    viewHolder.mImageViewPlaform.setImageDrawable(null);
                }
            }else {
                viewHolder.ivPageAvatar.setVisibility(View.GONE);
                viewHolder.ivPost.setVisibility(View.GONE);
                viewHolder.mImageViewPlaform.setVisibility(View.GONE);
                viewHolder.mSolidusTV.setVisibility(View.GONE);
            }
            viewHolder.tvPage.setText(item.getMessage());
            // The listener is set again on each bind, so it always toggles the item now shown in
            // this row. The list is then redrawn so the check icon follows the new flag.
            viewHolder.itemView.setOnClickListener(view1 -> {
               if(item.isSelected()){
                   item.setSelected(false);
               }else{
                   item.setSelected(true);
               }
               notifyDataSetChanged();
               if(onItemClickListener != null){
                   onItemClickListener.onItem(item);
               }

            });
        }
        return view;
    }



    @Override
    public PostDTO getItem(int position) {
        return null;
    }

    /**
     * Returns the avatar of the stored page whose id equals the given id. It returns null when
     * none matches or no pages are stored. On a match it also caches the avatar in pagesAvatar,
     * keyed by the page id when the new chat API is on and by getIdo otherwise.
     */
    private String checkAvatarPage(String id) {
       List<PageDTO> userSelectedPages = getUserSelectedPages();
        if ((userSelectedPages != null) && userSelectedPages.size() > 0) {
            for (PageDTO pageDTO : userSelectedPages) {
                if(!StringUtils.isEmpty(pageDTO.getId())) {
                    if (pageDTO.getId().equals(id)) {
                        pagesAvatar.put(SharedPrefGChat.isEnableNewChatAPI() ? pageDTO.getId() : pageDTO.getIdo(), pageDTO.getAvatar());
                        return pageDTO.getAvatar();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Parses the stored social pages JSON with Gson on every call, with no cached result. An empty
     * preference gives an empty list.
     */
    private List<PageDTO> getUserSelectedPages() {
        if (StringUtils.isEmpty(SharedPrefGChat.getUserSocialPagesV3())) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<PageDTO>>() {}.getType();
        return new Gson().fromJson(SharedPrefGChat.getUserSocialPagesV3(), listType);
    }


    @Override
    public int getCount() {
        return postDTOList.size();
    }


    /**
     * Returns the post straight from the backing list, which the constructor keeps by reference.
     */
    @Override
    public PostDTO get(int position) {
        return postDTOList.get(position);
    }

    @Override
    public List<PostDTO> getItems() {
        return postDTOList;
    }

    public ListPostFilterAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItem(PostDTO item);
    }

    public HashMap<String, String> getPagesAvatar() {
        return pagesAvatar;
    }

    /**
     * The given map is kept by reference, so avatars that checkAvatarPage adds also appear in the
     * caller's map.
     */
    public ListPostFilterAdapter setPagesAvatar(HashMap<String, String> pagesAvatar) {
        this.pagesAvatar = pagesAvatar;
        return this;
    }

    public ListPostFilterAdapter setPagesSocial(HashMap<String, String> pagesSocial) {
        this.pagesSocial = pagesSocial;
        return this;
    }

    private static class ViewHolder {
        View itemView;
        ImageView ivCheck;
        ImageView ivPost;
        ImageView mImageViewPlaform;
        GhtkTextView mSolidusTV;
        GhtkTextView tvPage;
        CircleImageView ivPageAvatar;
        View line;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ivCheck = itemView.findViewById(R.id.ic_check_iv);
            ivPost = itemView.findViewById(R.id.image_view);
            tvPage = itemView.findViewById(R.id.tv_tinted_spinner);
            ivPageAvatar = itemView.findViewById(R.id.page_avatar_iv);
            mImageViewPlaform = itemView.findViewById(R.id.image_view_platform);
            line = itemView.findViewById(R.id.line);
            mSolidusTV = itemView.findViewById(R.id.solidus_iv);
        }
    }
}
