/*
 * Holds the login reply fields with plain getters and setters and no logic.
 */
package com.briravio.aipaint.profile.login.model.entity;

/**
 * Login payload. BriravioAppModel stores Authorization as NetConstant.TOKEN and id as
 * NetConstant.USER_ID. The int fields default to 0 when unset.
 */
public class LoginResp {

    /**
     * Besides setting NetConstant.TOKEN, BriravioAppModel persists this value through MMKVUtil
     * under NetConstant.KEY_TOKEN so it outlives the process.
     */
    private String Authorization;
    /**
     * Of these four ints, BriravioAppModel reads only id. The other flags reach whoever observes
     * the LoginResp through the LiveData.
     */
    private int login_type,newcomer_type,is_pay,id;

    public void setAuthorization(String Authorization) {
        this.Authorization = Authorization;
    }

    public String getAuthorization() {
        return Authorization;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setNewcomer_type(int newcomer_type) {
        this.newcomer_type = newcomer_type;
    }

    public int getNewcomer_type() {
        return newcomer_type;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
