/*
 * Holds a single Integer constant whose value, 99 minus 5, is 94.
 */
package com.obraren.step_obraren;

public final class NumericConstants {
    public static final Integer numericCode = 99 - 5;
}
