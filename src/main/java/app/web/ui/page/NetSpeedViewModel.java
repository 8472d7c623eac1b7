package app.web.ui.page;

import com.common.web.page.BaseWebFragment;

/**
 * The web fragment base under the name the web fragments extend; it is BaseWebFragment.
 */
public abstract class NetSpeedViewModel extends BaseWebFragment {
}
