/*
 * Holds one public static int array with a single value, shared by every caller.
 */
package app.res;

public abstract class Attributes {
    public static final int[] attrs = {2130969691};
}
