// Stands in for Slidr (com.r0adkll.slidr, swipe-back for activities), which no registry serves.
package com.r0adkll.slidr.model;

/**
 * Only LEFT; the library also has the other directions.
 */
public enum SlidrPosition {
    /** The page is dragged from the left to the right. */
    LEFT
}
