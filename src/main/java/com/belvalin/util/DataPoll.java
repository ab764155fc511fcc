/*
 * Keeps one list in a single lazily created shared instance, which callers fill with setItems and
 * read with getItems.
 */
package com.belvalin.util;

import java.util.List;

/**
 * 数据池
 */
public class DataPoll<T> {
    private List<T> mItems;

    /**
     * The instance is of raw type, so T is not checked.
     */
    private static DataPoll instance;

    public static DataPoll getInstance() {
        if (instance == null) {
            synchronized (DataPoll.class) {
                if (instance == null) {
                    instance = new DataPoll();
                }
            }
        }
        return instance;
    }

    public List<T> getItems() {
        return mItems;
    }

    public DataPoll setItems(List<T> items) {
        mItems = items;
        return this;
    }
}
