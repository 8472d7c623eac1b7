package app.core.base.adapter.base;

/**
 * The adapter type that wrapAdapter puts in a holder.
 */
public class BaseQuickAdapter {
}
