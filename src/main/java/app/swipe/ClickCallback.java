package app.swipe;

/**
 * What MediaPagerAdapter keeps of its page owner; TouchHandler casts it back to MediaClickHandler.
 */
public interface ClickCallback {
}
