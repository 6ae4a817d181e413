/*
 * Plain holder for one menu entry: an id, a title, an optional note and extra text, an icon
 * resource and a color string, set through several constructors and a few accessors.
 */
package gchat.ghtk.gservice.EcomModels;

public class MenuItemCustomize {
    /**
     * Package-private, so code outside this package reaches id, note and textAdd only through the
     * accessors.
     */
    String id = "", note = "", textAdd = "";
    public String title = "";
    int icon = 0, colorRes = 0;
    /**
     * Default color, kept by the constructors that take no color argument.
     */
    public String color = "#00904a";
    public MenuItemCustomize(){
    }
    public MenuItemCustomize(String id, String title){
        this.id=id;
        this.title=title;
    }
    /**
     * This form also copies icon into colorRes. The other constructors leave colorRes at 0.
     */
    public MenuItemCustomize(String id, String title, int icon){
        this.id=id;
        this.title=title;
        this.icon=icon;
        this.colorRes=icon;
    }
    public MenuItemCustomize(String id, String title, int icon,String  color){
        this.id=id;
        this.title=title;
        this.icon=icon;
        this.color=color;
    }
    public MenuItemCustomize(String id, String title, String  color){
        this.id=id;
        this.title=title;
        this.color=color;
    }
    public MenuItemCustomize(String id, String title, String  note,int icon, String  color){
        this.id=id;
        this.title=title;
        this.color=color;
        this.note = note;
        this.icon=icon;
    }
    public MenuItemCustomize(String id, String title,String note, String  color){
        this.id=id;
        this.title=title;
        this.color=color;
        this.note = note;
    }

    /**
     * Here icon stays 0; only the forms with an int parameter set it.
     */
    public MenuItemCustomize(String id, String title, String note,String textadd, String color){
        this.id=id;
        this.title=title;
        this.color=color;
        this.note = note;
        this.textAdd=textadd;
    }

    public String getTextAdd() {
        return textAdd;
    }

    public void setTextAdd(String textAdd) {
        this.textAdd = textAdd;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon(){
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
