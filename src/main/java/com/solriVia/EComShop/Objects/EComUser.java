/*
 * A single EComUser instance, created when the class loads, holds the current user's login flag,
 * profile, credentials and tokens. Every caller of getInstance shares it and reads or changes its
 * public fields directly.
 */
package com.solriVia.EComShop.Objects;

public class EComUser {
    private static final String TAG = "EComUser";
    public boolean is_login = false;
    public String username = "";
    public String password = "";
    public String code = "";
    public String email = "";
    public String name = "";
    public String first_address = "";
    public String last_address = "";
    public String id = "";
    public String tel = "";
    public String service_token = "";
	public String shop_token = "";
	public String token = "";
    
    private static EComUser ourInstance = new EComUser();

    public static EComUser getInstance() {
        return ourInstance;
    }
}
