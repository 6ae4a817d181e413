package gchat.ghtk.gservice.model;

/**
 * The EcomShop user (login, tokens, addresses) that an Account carries and EComUserModel keeps in
 * preferences: the app's com.solriVia.EComShop.Objects.EComUser, seen from this package.
 */
public class EComUser extends com.solriVia.EComShop.Objects.EComUser {
}
