/*
 * Plain bean with a no-argument constructor and public getters and setters, which is how fastjson
 * reads and writes it by property name.
 */
package com.app.store.entity;

/**
 * A game of the list; fastjson fills it from the index data and writes it for GameActivity.
 */
public class Game {
    private String title;
    private String cover;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
