/*
 * Pairs a string and an int value with a selection flag that starts false.
 */
package vn.obtenia.ghtk_pro.Objects;

public class DataObject {
    public String data = "";
    public boolean isSelection = false;
    public int dataInt = 0;

    public DataObject(){

    }

    public DataObject(String d){
        this.data = d;
    }
}
