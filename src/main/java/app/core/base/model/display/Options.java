package app.core.base.model.display;

/**
 * The display options a DisplayUtils holds.
 */
public class Options {
}
