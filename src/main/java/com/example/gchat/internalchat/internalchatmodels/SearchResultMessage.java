package com.example.gchat.internalchat.internalchatmodels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The state of one message search in a conversation: the keyword, the ids of the hits in the order
 * the server gave them, the hit being shown (index, 1-based, so a new search shows the first hit),
 * the message to scroll to and the last page of messages loaded around it.
 */
public class SearchResultMessage {
    public String searchMessage = "";
    public List<String> searchResultIds = new ArrayList<>();
    public int index = 1;
    public String searchMessageId = "";
    public int scrollPosition = -1;
    public LinkedHashMap<String, TextMessage> mapTextMessage = new LinkedHashMap<>();

    /** The number of hits. */
    public int getTotal() {
        return searchResultIds.size();
    }
}
