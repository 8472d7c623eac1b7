// Stands in for ImmersionBar 2.x's bar-hide option (com.gyf.barlibrary), which no registry serves.
package com.gyf.barlibrary;

/**
 * Only FLAG_HIDE_BAR; the library's other hide options are absent.
 */
public enum BarHide {
    /** Hides the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
