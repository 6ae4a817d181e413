/*
 * Holds one search suggestion: the parent and sub keys used in the page query, and the content
 * text shown in its row.
 */
package com.bradenex.orderprocess.fragment.QA;

import gchat.ghtk.gservice.model.BaseObject;

public class QASearchObj extends BaseObject {

    public String parent = "";
    public String sub = "";
    public String content = "";

    public QASearchObj(String parent, String sub, String content){
        this.parent = parent;
        this.sub = sub;
        this.content = content;
    }
}
