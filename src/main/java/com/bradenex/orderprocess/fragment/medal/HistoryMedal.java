package com.bradenex.orderprocess.fragment.medal;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the medal history: its title (the period the server names) and the medals won in
 * it.
 */
public class HistoryMedal {
    String title = "";
    private final List<MedalObj> medalObjs = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MedalObj> getMedalObjs() {
        return medalObjs;
    }
}
