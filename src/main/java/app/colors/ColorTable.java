/*
 * Maps levels 1 to 7 to display colors: 1 is gray, 2 is red, 3 and 4 are yellow, and 5 to 7 are
 * green.
 */
package app.colors;

import android.graphics.Color;
import android.util.SparseIntArray;

public abstract class ColorTable {

    /**
     * Keys are appended in ascending order, which is the cheap path for append. get on a level
     * outside 1..7 returns 0.
     */
    public static final SparseIntArray colorByLevel=new SparseIntArray(7);

    static {
        colorByLevel.append(1, Color.GRAY);
        colorByLevel.append(2, Color.RED);
        colorByLevel.append(3, Color.YELLOW);
        colorByLevel.append(4, Color.YELLOW);
        colorByLevel.append(5, Color.GREEN);
        colorByLevel.append(6, Color.GREEN);
        colorByLevel.append(7, Color.GREEN);
    }
}
