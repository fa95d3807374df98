/*
 * The type of data is whatever type is given to fastjson at parse time.
 */
package com.app.store.entity;

/**
 * Wrapper of the index data; fastjson fills it.
 */
public class ResultInfo<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
