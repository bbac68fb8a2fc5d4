/*
 * Holds optional sizing and view-state values, built through create. The scaled sizes unbox their
 * fields, so a null base or scale throws. The product is truncated, so width 101 at scale 0.5
 * gives 50.
 */
package app.util2;

import sizing.SizeScalerBuilder;

public final class SizeScaler {

    public Integer baseHeight;
    public Integer baseWidth;
    public Float scaleX;
    public Float scaleY;
    public Integer paddingLeft;
    public Integer paddingTop;
    public Integer paddingRight;
    public Integer paddingBottom;
    public Boolean visible;
    public Boolean clickable;
    public Boolean enabled;

    public static SizeScalerBuilder create() {
        return new SizeScalerBuilder(23);
    }

    public final int getScaledWidth() {
        return (int) ((float) baseWidth * scaleX);
    }

    public final int getScaledHeight() {
        return (int) ((float) baseHeight * scaleY);
    }
}
