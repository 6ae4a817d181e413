/*
 * Carries the page list, tag list and image list as one object. Each constructor stores the lists
 * it is given by reference. Any list not passed keeps its own fresh empty default, and getters
 * hand back the stored list itself, so edits made through them change this object.
 */
package com.bradenex.gbusiness.xproject.addnew.model;

import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.ui.views.tags.Tag;

import java.util.ArrayList;

public class AddQuickReplyDTO {

    private ArrayList<PageDTO> pageAllList = new ArrayList<PageDTO>();
    private ArrayList<Tag> tagAllList = new ArrayList<Tag>();
    private ArrayList<UriImageQuick> image = new ArrayList<>();

    /**
     * Only tags are given here, so pages and images stay as empty lists rather than null.
     */
    public AddQuickReplyDTO(ArrayList<Tag> tagAllList) {
        this.tagAllList = tagAllList;
    }

    public AddQuickReplyDTO(ArrayList<PageDTO> pageAllList, ArrayList<Tag> tagAllList) {
        this.pageAllList = pageAllList;
        this.tagAllList = tagAllList;
    }

    public AddQuickReplyDTO(ArrayList<PageDTO> pageAllList, ArrayList<Tag> tagAllList, ArrayList<UriImageQuick> image) {
        this.pageAllList = pageAllList;
        this.tagAllList = tagAllList;
        this.image = image;
    }

    public ArrayList<UriImageQuick> getImage() {
        return image;
    }

    /**
     * Setters replace the reference outright and accept whatever they are given, including null.
     */
    public void setImage(ArrayList<UriImageQuick> image) {
        this.image = image;
    }

    public ArrayList<PageDTO> getPageAllList() {
        return pageAllList;
    }

    public void setPageAllList(ArrayList<PageDTO> pageAllList) {
        this.pageAllList = pageAllList;
    }

    public ArrayList<Tag> getTagAllList() {
        return tagAllList;
    }

    public void setTagAllList(ArrayList<Tag> tagAllList) {
        this.tagAllList = tagAllList;
    }
}
