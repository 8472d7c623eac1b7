/*
 * Wraps the title view given at construction in one Header, which is created once and returned by
 * every getHeader call, so all callers see the same view.
 */
package com.web.core;

import android.view.View;

/**
 * Holds the header of a web page screen, whose title view the screen may colour.
 */
public class NetSpeedViewModel {

    private final Header header;

    public NetSpeedViewModel(View titleView) {
        this.header = new Header(titleView);
    }

    public Header getHeader() {
        return header;
    }

    public static class Header {
        private final View titleView;

        public Header(View titleView) {
            this.titleView = titleView;
        }

        public View getTitleView() {
            return titleView;
        }
    }
}
