package gchat.ghtk.gservice.model;

/** The Facebook account the shop signed in with: its id, name and picture. */
public class FacebookInfor {
    private String id = "";
    private String name = "";
    private String avatar = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
