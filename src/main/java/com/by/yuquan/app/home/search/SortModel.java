/*
 * A mutable pair whose checked flag AutoPopupCheckboxView's choose rewrites in place.
 */
package com.by.yuquan.app.home.search;

/**
 * An entry of a sort popup: its name and whether it is the chosen one.
 */
public class SortModel {
    public final String name;
    public boolean checked;

    public SortModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }
}
