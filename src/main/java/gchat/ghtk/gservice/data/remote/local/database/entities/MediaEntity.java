/*
 * Plain data holder for one media item; mId and cdnId default to empty strings, all other fields
 * to null.
 */
package gchat.ghtk.gservice.data.remote.local.database.entities;

public class MediaEntity {
    public String mId = "";
    public String cdnId = "";
    public String localPath;
    public String remotePath;
    public String originName;
    public String mine;
    public String ext;
    public String thumbnail;
    public String updateTime;
}
