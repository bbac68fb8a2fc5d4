/*
 * Holds one fixed array of ten consecutive integer attribute ids in ascending order.
 */
package app.bradelin;

public abstract class ThemeAttrIds {
    public static final int[] attrIds = {2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184};
}
