/*
 * Holds one Options value and four Token values that are set once in the constructor and can be
 * read either through the public final fields or through the matching getters.
 */
package app.core.base.util;

import app.core.base.model.display.Options;
import app.core.base.model.display.Token;

public class DisplayUtils {
    public final Options options;
    public final Token firstToken;
    public final Token secondToken;
    public final Token thirdToken;
    public final Token fourthToken;

    /**
     * Stores each argument as given, with no null check or copy, so a null argument comes back
     * unchanged from its getter.
     */
    public DisplayUtils(Options options, Token firstToken, Token secondToken, Token thirdToken, Token fourthToken) {
        this.options = options;
        this.firstToken = firstToken;
        this.secondToken = secondToken;
        this.thirdToken = thirdToken;
        this.fourthToken = fourthToken;
    }

    public Token getSecondToken() {
        return secondToken;
    }

    public Token getFourthToken() {
        return fourthToken;
    }

    public Options getOptions() {
        return options;
    }

    public Token getThirdToken() {
        return thirdToken;
    }

    public Token getFirstToken() {
        return firstToken;
    }
}
