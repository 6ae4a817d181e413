/*
 * Holds a title and content pair supplied through the constructor.
 */
package com.solriVia.EComShop.Objects;

public class Info {
    public String title = "";
    public String content = "";
    public Info(String title,String content){
        this.title = title;
        this.content = content;
    }
}
