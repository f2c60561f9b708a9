/*
 * Mutable holder for the login token, which stays null until setToken is called.
 */
package com.starbaba.stepaward.business.net.bean.account;

public class LoginResultBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
