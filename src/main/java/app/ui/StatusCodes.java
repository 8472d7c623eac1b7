/*
 * Integer constants from 0 to 16, where each value equals the number in its name.
 */
package app.ui;

public class StatusCodes {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    /**
     * Declaring 11 to 14 out of numeric order changes nothing, since each value is explicit.
     */
    public static final int CODE_12 = 12;
    public static final int CODE_11 = 11;
    public static final int CODE_14 = 14;
    public static final int CODE_13 = 13;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
}
