package gchat.ghtk.gservice;

public class AppConstant {
    /**
     * The kind of account logged in, stored by name as the login type.
     */
    public enum AccountEnum {
        SHOP, B2CSHOP, MOSHOP, ECOM, IGHTK, PL, XTEAM, GCHATS, CANDIDATE
    }
}
