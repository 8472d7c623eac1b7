package app.core.base.model.display;

/**
 * One of the four tokens a DisplayUtils holds.
 */
public class Token {
}
