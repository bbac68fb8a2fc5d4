package gestures;

/**
 * The half of a view a tap landed in.
 */
public enum TapSide {
    Left,
    Right
}
