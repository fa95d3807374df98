/*
 * Holds lists of avatar, nickname and user id strings plus one vipTag2 string behind getters and
 * setters. Fields left unset stay null, and the setters store the given list itself rather than a
 * copy.
 */
package com.app.store.entity;

import java.util.List;

public class KeyJson {
    private List<String> avatar;
    private List<String> nickname;
    private List<String> userid;
    private String vipTag2;

    public List<String> getAvatar() {
        return avatar;
    }

    public List<String> getNickname() {
        return nickname;
    }

    public List<String> getUserid() {
        return userid;
    }

    public String getVipTag2() {
        return vipTag2;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public void setNickname(List<String> nickname) {
        this.nickname = nickname;
    }

    public void setUserid(List<String> userid) {
        this.userid = userid;
    }

    public void setVipTag2(String vipTag2) {
        this.vipTag2 = vipTag2;
    }

}
