/*
 * Holds one quick reply: its text, shop code, timestamps, images, and the pages and tags it
 * belongs to. It can be built from a QuickAnswerData, from a JSON object, or from bare content for
 * a display row with an icon or an "add" entry. Tags and pages are each kept twice. The full lists
 * (tags, pageDTOS) carry per-entry selected flags, while tagSelected and pagesSelected hold only
 * the chosen entries, and both start from the reply's own tags and pages. The checkSelect methods
 * keep the chosen lists in step with a toggled flag, and setListTagAll and setListPageAll swap in
 * every available entry, marking the ones the reply already had.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.data.remote.TagDTO;
import gchat.ghtk.gservice.model.Tag;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuickResponseDTO extends BaseObject {
    private String mMessage;
    private boolean isChanged = false;

    private String id = "";
    private String content = "";
    private String shopCode = "";
    private int parentId = 0;
    private String created = "";
    private String modifi = "";
    private TagDTO tagDTOS;
    private boolean isAddQuick = false;
    /**
     * Full tag list. Until setListTagAll runs it holds only this reply's tags; after that it holds
     * every available tag with selected flags set.
     */
    private List<Tag> tags;
    private List<PageDTO> pageDTOS;
    private List<UriImageQuick> uriImages;
    List<PageDTO> pagesSelected;
    List<PageDTO> pageChange;
    /**
     * Chosen subset of tags, edited through checkSelectTag and matched by tag id.
     */
    List<Tag> tagSelected;
    /**
     * Filled only through addIdCMNDDel. imgAdd below is filled the same way through addImage.
     */
    ArrayList<String> idDelCMND;
    ArrayList<String> imgAdd;
    /**
     * Set only by the (content, icon) constructor or setIcon.
     */
    private int mIcon;


    /**
     * Every list is created empty rather than left null, so the getters, checkSelect methods and
     * add methods can be used straight away.
     */
    public QuickResponseDTO() {
        tags = new ArrayList<>();
        pageDTOS = new ArrayList<>();
        uriImages = new ArrayList<>();
        pagesSelected = new ArrayList<>();
        pageChange = new ArrayList<>();
        tagSelected = new ArrayList<>();
        idDelCMND = new ArrayList<>();
        imgAdd = new ArrayList<>();
    }

    /**
     * Each PageDTO and Tag built here is added to both the full list and the selected list as the
     * same object, so a flag change made through one list shows in the other.
     */
    public QuickResponseDTO(QuickAnswerData quickAnswerData) {
        tags = new ArrayList<>();
        pageDTOS = new ArrayList<>();
        uriImages = new ArrayList<>();
        pagesSelected = new ArrayList<>();
        pageChange = new ArrayList<>();
        tagSelected = new ArrayList<>();
        idDelCMND = new ArrayList<>();
        imgAdd = new ArrayList<>();
        // String.valueOf turns whatever getId returns into text, because id is stored as a string.
        this.id = String.valueOf(quickAnswerData.getId());
        this.content = quickAnswerData.getContent();
        this.shopCode = quickAnswerData.getShopCode();
        this.created = quickAnswerData.getCreated();
        this.modifi = quickAnswerData.getModified();
        uriImages.clear();
        for (ImageData imageData : quickAnswerData.getImages()) {
            UriImageQuick imageQuick = new UriImageQuick();
            imageQuick.setId(String.valueOf(imageData.getId()));
            imageQuick.setUrl(imageData.getUrl());
            imageQuick.setThumbnail(imageData.getThumbnail());
            uriImages.add(imageQuick);
        }
        for (PageData page : quickAnswerData.getPages()) {
            PageDTO pageDTO = new PageDTO(page);
            this.pageDTOS.add(pageDTO);
            this.pagesSelected.add(pageDTO);
        }
        for (TagDTO tag : quickAnswerData.getTags()) {
            Tag tagTmp = new Tag(tag);
            this.tags.add(tagTmp);
            this.tagSelected.add(tagTmp);
        }

    }

    /**
     * Builds a bare row holding only content and an icon. The id, shop code and lists stay at
     * their defaults.
     */
    public QuickResponseDTO(String content, int icon) {
        tags = new ArrayList<>();
        pageDTOS = new ArrayList<>();
        uriImages = new ArrayList<>();
        pagesSelected = new ArrayList<>();
        pageChange = new ArrayList<>();
        tagSelected = new ArrayList<>();
        idDelCMND = new ArrayList<>();
        imgAdd = new ArrayList<>();
        this.content = content;
        this.mIcon = icon;
    }

    public QuickResponseDTO(String content, boolean isAddQuick) {
        tags = new ArrayList<>();
        pageDTOS = new ArrayList<>();
        uriImages = new ArrayList<>();
        pagesSelected = new ArrayList<>();
        pageChange = new ArrayList<>();
        tagSelected = new ArrayList<>();
        idDelCMND = new ArrayList<>();
        imgAdd = new ArrayList<>();
        this.content = content;
        this.isAddQuick = isAddQuick;
    }

    /**
     * Parses each array entry twice, so the full and selected lists hold separate, equal objects,
     * unlike the QuickAnswerData constructor. A missing array (null) leaves that list empty.
     */
    public QuickResponseDTO(JSONObject jsonObject) {
        super(jsonObject);
        tags = new ArrayList<>();
        pageDTOS = new ArrayList<>();
        uriImages = new ArrayList<>();
        pagesSelected = new ArrayList<>();
        pageChange = new ArrayList<>();
        tagSelected = new ArrayList<>();
        idDelCMND = new ArrayList<>();
        imgAdd = new ArrayList<>();
        this.id = this.getStringFromJsonObj("id");
        this.content = this.getStringFromJsonObj("content");
        this.shopCode = this.getStringFromJsonObj("shop_code");
        this.parentId = this.getIntFromJsonObj("parent_id");
        this.created = this.getStringFromJsonObj("created");
        this.modifi = this.getStringFromJsonObj("modified");
        JSONArray tagsJsonArray = getJsonArrayFromJsonObj("tags");
        if (tagsJsonArray != null) {
            for (int i = 0; i < tagsJsonArray.length(); i++) {
                tags.add(new Tag(getJSONObjectInJSONArrayAtIndex(i, tagsJsonArray)));
                tagSelected.add(new Tag(getJSONObjectInJSONArrayAtIndex(i, tagsJsonArray)));
            }
        }
        JSONArray pages = getJsonArrayFromJsonObj("pages");
        if (pages != null) {
            for (int i = 0; i < pages.length(); i++) {
                pageDTOS.add(new PageDTO(getJSONObjectInJSONArrayAtIndex(i, pages)));
                pagesSelected.add(new PageDTO(getJSONObjectInJSONArrayAtIndex(i, pages)));
            }
        }
        JSONArray images = getJsonArrayFromJsonObj("images");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                uriImages.add(new UriImageQuick(getJSONObjectInJSONArrayAtIndex(i, images)));
            }

        }
    }

    /**
     * Applies a page's selected flag to pagesSelected, matching by pid. For example, with selected
     * pids [a, b], passing b unselected removes b, and passing c selected appends c itself, not a
     * copy.
     */
    public void checkSelectPage(PageDTO pageDTO) {
        if (!pageDTO.isSelected()) {
            // Removes only the last entry with a matching pid and then returns, so an earlier
            // duplicate would stay.
            for (int i = pagesSelected.size() - 1; i >= 0; i--) {
                if (pagesSelected.get(i).getPid().equals(pageDTO.getPid())) {
                    pagesSelected.remove(i);
                    return;
                }
            }
        } else {
            // Scans the whole list so that an already present pid is never added twice.
            boolean isExit = false;
            for (PageDTO page : pagesSelected) {
                if (page.getPid().equals(pageDTO.getPid())) {
                    isExit = true;
                }
            }
            if (!isExit) {
                pagesSelected.add(pageDTO);
            }
        }
    }

    public boolean isAddQuick() {
        return isAddQuick;
    }

    public void setAddQuick(boolean addQuick) {
        isAddQuick = addQuick;
    }

    /**
     * Same logic as checkSelectPage, but for tagSelected, keyed on the tag id.
     */
    public void checkSelectTag(Tag tagDT) {
        if (!tagDT.isSelected()) {
            for (int i = tagSelected.size() - 1; i >= 0; i--) {
                if (tagSelected.get(i).getId().equals(tagDT.getId())) {
                    tagSelected.remove(i);
                    return;
                }
            }
        } else {
            boolean isExit = false;
            for (Tag t : tagSelected) {
                if (t.getId().equals(tagDT.getId())) {
                    isExit = true;
                }
            }
            if (!isExit) {
                tagSelected.add(tagDT);
            }
        }
    }

    public List<Tag> getTagSelected() {
        return tagSelected;
    }

    public void setTagSelected(List<Tag> tagSelected) {
        this.tagSelected = tagSelected;
    }

    public List<PageDTO> getPagesSelected() {
        return pagesSelected;
    }

    public List<PageDTO> getListPageChange() {
        return pageChange;
    }

    public void setPagesChange(List<PageDTO> pageSelect) {
        this.pageChange = pageSelect;
    }

    public void setPagesSelected(List<PageDTO> pagesSelected) {
        this.pagesSelected = pagesSelected;
    }

    /**
     * Replaces tags with a copy of tagsAll in which an entry is selected only if its id was in
     * tags before the call. After one call, tags holds every entry, so a second call would mark
     * all of them selected.
     */
    public void setListTagAll(List<Tag> tagsAll) {
        // A Gson round trip makes new Tag objects, so setting flags below does not touch the
        // caller's list.
        String json = new Gson().toJson(tagsAll);
        List<Tag> listTemp = new Gson().fromJson(json, new TypeToken<List<Tag>>() {
        }.getType());

        HashMap<String, Tag> hashMap = new HashMap<>();
        for (Tag tag : tags) {
            hashMap.put(tag.getId(), tag);
        }
        for (Tag tag : listTemp) {
            if (hashMap.containsKey(tag.getId())) {
                tag.setSelected(true);
            } else {
                tag.setSelected(false);
            }
        }
        // Clearing and refilling keeps the same list object, so a list already taken from getTags
        // sees the new contents.
        tags.clear();
        tags.addAll(listTemp);

    }

    /**
     * Page version of setListTagAll: it copies pageAll through Gson and marks an entry selected
     * when its pid was already in pageDTOS.
     */
    public void setListPageAll(List<PageDTO> pageAll) {
        String json = new Gson().toJson(pageAll);
        List<PageDTO> listTemp = new Gson().fromJson(json, new TypeToken<List<PageDTO>>() {
        }.getType());
        HashMap<String, PageDTO> hashMap = new HashMap<>();
        for (PageDTO pageDTO : pageDTOS) {
            hashMap.put(pageDTO.getPid(), pageDTO);
        }
        for (PageDTO pageDTO : listTemp) {
            if (hashMap.containsKey(pageDTO.getPid())) {
                pageDTO.setSelected(true);
            } else {
                pageDTO.setSelected(false);
            }
        }
        pageDTOS.clear();
        pageDTOS.addAll(listTemp);


    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<UriImageQuick> getUriImages() {
        return uriImages;
    }

    public void setUriImages(List<UriImageQuick> uriImages) {
        this.uriImages = uriImages;
    }

    public String getModifi() {
        return modifi;
    }

    public void setModifi(String modifi) {
        this.modifi = modifi;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public TagDTO getTagDTO() {
        return tagDTOS;
    }

    /**
     * Joins tag names as "#a, #b". Names are trimmed, and blank names are skipped until the first
     * non-blank one. For example, " ", "sale ", "new" gives "#sale, #new". An empty list gives "".
     */
    public String textListTag() {
        String temp = "";
        int f = 1;
        for (Tag tag : tags) {
            String name = tag.getName().trim();
            if (f == 1) {
                if (!name.isEmpty()) {
                    temp += "#" + name;
                    f = 0;
                }
            } else {
                temp += ", #" + name;
            }

        }
        return temp;
    }

    /**
     * Returns the URLs of the images in list order, leaving out any empty URL.
     */
    public List<String> getPath() {
        List<String> list = new ArrayList<>();
        for (UriImageQuick i : uriImages) {
            if (!i.getUrl().isEmpty()) {
                list.add(i.getUrl());
            }
        }
        return list;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<PageDTO> getPageDTOS() {
        return pageDTOS;
    }

    public void setPageDTOS(List<PageDTO> pageDTOS) {
        this.pageDTOS = pageDTOS;
    }

    public void setIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public void setMessage(String content) {
        this.mMessage = content;
    }

    public int getIcon() {
        return mIcon;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public boolean isChanged() {
        return isChanged;
    }

    /**
     * Appends the id and returns the live list, not a copy. addImage below behaves the same way.
     */
    public ArrayList<String> addIdCMNDDel(String idCMND) {
        idDelCMND.add(idCMND);
        return idDelCMND;
    }

    public ArrayList<String> getIdDelCMND() {
        return idDelCMND;
    }

    public ArrayList<String> addImage(String s) {
        imgAdd.add(s);
        return imgAdd;
    }

    public List<String> getImgAdd() {
        return imgAdd;
    }

    /**
     * Collects getImage from each image whose getState is true, keeping list order.
     */
    public ArrayList<String> uploadsyll() {
        ArrayList<String> uris = new ArrayList<>();
        for (UriImageQuick uriImageQuick : uriImages) {
            if (uriImageQuick.getState()) {
                String uri = uriImageQuick.getImage();
                uris.add(uri);
            }
        }
        return uris;
    }
}
