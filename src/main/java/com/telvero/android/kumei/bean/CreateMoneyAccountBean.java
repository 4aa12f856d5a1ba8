/*
 * A Serializable holder for two Strings, ali_account and ali_nickname, each with a getter and
 * setter and no validation, so either may be null or empty.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

public class CreateMoneyAccountBean implements Serializable {


    private String ali_account;
    private String ali_nickname;

    public String getAli_nickname() {
        return ali_nickname;
    }

    public void setAli_nickname(String ali_nickname) {
        this.ali_nickname = ali_nickname;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }
}
