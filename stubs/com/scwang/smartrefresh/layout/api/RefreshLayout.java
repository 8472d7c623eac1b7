// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/**
 * Only finishRefresh of the library's many methods.
 */
public interface RefreshLayout {

    /** Ends the refresh that a pull started and hides the header. */
    RefreshLayout finishRefresh();
}
