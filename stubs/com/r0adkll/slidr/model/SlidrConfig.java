// Stands in for Slidr (com.r0adkll.slidr, swipe-back for activities), which no registry serves.
package com.r0adkll.slidr.model;

public class SlidrConfig {

    private SlidrPosition position = SlidrPosition.LEFT;
    private boolean edgeOnly = false;

    public SlidrPosition getPosition() {
        return position;
    }

    /** When true, a drag counts only if it starts within the left edge of the screen. */
    public boolean isEdgeOnly() {
        return edgeOnly;
    }

    /**
     * Sets only position and edge, where the library's builder also sets colours, scrim,
     * sensitivity and thresholds.
     */
    public static class Builder {
        private final SlidrConfig config = new SlidrConfig();

        public Builder position(SlidrPosition position) {
            config.position = position;
            return this;
        }

        public Builder edge(boolean flag) {
            config.edgeOnly = flag;
            return this;
        }

        public SlidrConfig build() {
            return config;
        }
    }
}
