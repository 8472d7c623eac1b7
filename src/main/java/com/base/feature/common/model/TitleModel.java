/*
 * A plain mutable holder for one title string, null until setTitle is called.
 */
package com.base.feature.common.model;

/**
 * What a screen's title bar shows.
 */
public class TitleModel {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
