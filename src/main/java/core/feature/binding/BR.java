/*
 * Fixed integer ids for the binding variables lockModel, model and title.
 */
package core.feature.binding;

/**
 * Ids of the data binding variables.
 */
public class BR {
    public static final int lockModel = 1;
    public static final int model = 2;
    public static final int title = 3;
}
