/*
 * Builds a quick-answer model from either of two response shapes, copying the id, content,
 * timestamps, attached pages and images. Afterwards it marks which of the user's social pages,
 * read as JSON from shared preferences, are attached to this answer. Tags handed to setAllTags are
 * deep-copied and the one whose id equals subjectId is marked selected. That makes the order
 * setSubjectId then setAllTags matter.
 */
package com.bradenex.gbusiness.xproject.addnew.model;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.bradenex.gbusiness.xproject.model.ImageData;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.PageData;
import com.bradenex.gbusiness.xproject.model.QuickAnswerData;
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO;
import com.bradenex.gbusiness.xproject.model.SubjectData;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

public class QuickAnswerModel extends BaseObject {
    private Long mId;
    private String mContent;
    private String mCreated;
    private String mModified;
    private List<PageData> mPages = new ArrayList<>();
    private List<PageDTO> mListPage = new ArrayList<>();
    private List<SubjectData> mSubjects = new ArrayList<>();
    private List<UriImageQuick> uriImageQuicks = new ArrayList<>();
    /**
     * Defaults to 0, so unless setSubjectId runs before setAllTags, only a tag with id "0" can be
     * marked selected.
     */
    private int subjectId = 0;
    private List<Tag> mAllTags = new ArrayList<>();

  public QuickAnswerModel() {
  }

  public QuickAnswerModel(QuickAnswerData quickAnswerResponse) {
    mId = quickAnswerResponse.getId();
    mContent = quickAnswerResponse.getContent();
    mCreated = quickAnswerResponse.getCreated();
    mModified = quickAnswerResponse.getModified();
    mPages = quickAnswerResponse.getPages();
    mSubjects = quickAnswerResponse.getSubjects();
      uriImageQuicks.clear();
    if (quickAnswerResponse.getImages() != null &&
        quickAnswerResponse.getImages().size() > 0) {
      for (ImageData imageData : quickAnswerResponse.getImages()) {
          uriImageQuicks.add(new UriImageQuick(imageData));
      }
    }
          // Must run after mPages is assigned, because it marks pages by matching their pids
          // against mPages.
          setListPage();
  }

  public QuickAnswerModel(QuickResponseDTO dto) {
    // A null dto leaves every field at its default and skips setListPage, so no page is marked
    // selected.
    if (dto == null) {
      return;
    }

    // The string id is parsed to a long, e.g. "42" becomes 42, and a missing id becomes -1.
    mId = dto.getId() != null ? Long.parseLong(dto.getId()) : -1;
    mContent = dto.getContent();
    mCreated = dto.getCreated();
    mModified = dto.getModifi();
        mPages.clear();
        if (dto.getPagesSelected() != null && dto.getPagesSelected().size() > 0) {
            for (PageDTO pageDTO: dto.getPagesSelected()) {
                mPages.add(new PageData(pageDTO));
            }
        }
      uriImageQuicks.clear();
        if (dto.getUriImages() != null && dto.getUriImages().size() > 0) {
            for(UriImageQuick uriImage : dto.getUriImages()){
                // Moves each image's url into its image field and blanks the url, changing the
                // dto's own image objects, which are then shared with this model.
                uriImage.setImage(uriImage.getUrl());
                uriImage.setUrl("");
                uriImageQuicks.add(uriImage);
            }
        }
          setListPage();
  }

  public List<UriImageQuick> getUriImageQuicks() {
    return uriImageQuicks;
  }

  public void setUriImageQuicks(List<UriImageQuick> uriImageQuicks) {
    this.uriImageQuicks = uriImageQuicks;
  }

  public Long getId() {
    return mId;
  }

  public void setId(Long id) {
    mId = id;
  }

  public String getContent() {
    return mContent;
  }

  public void setContent(String content) {
    mContent = content;
  }

  public String getCreated() {
    return mCreated;
  }

  public void setCreated(String created) {
    mCreated = created;
  }

  public String getModified() {
    return mModified;
  }

  public void setModified(String modified) {
    mModified = modified;
  }

  public List<PageData> getPages() {
    return mPages;
  }

  public void setPages(List<PageData> pages) {
    mPages = pages;
  }

  public List<SubjectData> getSubjects() {
    return mSubjects;
  }

  public void setSubjects(List<SubjectData> subjects) {
    mSubjects = subjects;
  }

    public List<Tag> getAllTags() {
        return mAllTags;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setAllTags(List<Tag> mAllTags) {
        // Null or empty input keeps the current tag list unchanged.
        if (mAllTags == null || mAllTags.isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        // Serialising to JSON and back yields new Tag objects, so marking one selected below does
        // not touch the caller's tags.
        this.mAllTags = gson.fromJson(gson.toJson(mAllTags), new TypeToken<List<Tag>>() {}.getType());

        for(Tag t: this.mAllTags) {
            // Every tag id must be a numeric string, and only the first tag matching subjectId is
            // selected.
            if (Integer.parseInt(t.getId()) == subjectId) {
                t.setSelected(true);
                break;
            }
        }
    }

    public List<PageDTO> getListPage() {
        // Acts as a cache: the preference is parsed only while mListPage is empty, so an empty or
        // too-short stored list is parsed again on every call.
        if (mListPage.isEmpty()) {
            List<PageDTO> pageDTOS = new ArrayList<>();
            String jsonPage = SharedPrefGChat.getUserSocialPagesV3();
            if (!StringUtils.isEmpty((jsonPage))) {
                try {
                    List<NewPageDTO> newPages = new Gson().fromJson(jsonPage, new com.google.common.reflect.TypeToken<List<NewPageDTO>>() {
                    }.getType());
                    // Bỏ qua 2 phần tử đầu danh sách
                    for (int i = 2; i < newPages.size(); i++) {
                        // For example, six stored pages give four PageDTOs, built from indices 2
                        // to 5.
                        pageDTOS.add(new PageDTO(newPages.get(i)));
                    }
                } catch (Exception e) {
                    // The failure is only logged. Pages converted before it stay in pageDTOS,
                    // which is still assigned to mListPage below.
                    e.printStackTrace();
                }
                mListPage = pageDTOS;
            }
        }
        return mListPage;
    }

    public void setListPage() {
        // Only sets flags to true and never clears them, and the cached list is reused. Calling it
        // again after mPages changes can add selections but never removes stale ones.
        for(PageDTO p: getListPage()){
            for (PageData item : mPages) {
                if(item.getPid().equals(p.getPid())){
                    p.setSelected(true);
                    break;
                }
            }
        }
    }
}
