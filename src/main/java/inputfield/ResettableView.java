package inputfield;

/**
 * A view that a click resets.
 */
public abstract class ResettableView {
    public abstract void reset();
}
