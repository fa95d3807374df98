/*
 * The list stays null when the parsed data has no list field.
 */
package com.app.store.entity;

import java.util.List;

/**
 * A list inside ResultInfo; fastjson fills it.
 */
public class ResultList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
