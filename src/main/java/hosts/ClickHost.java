package hosts;

import kotlin.jvm.functions.Function0;

import tags.Tag;

/**
 * Runs onAction when its view is clicked.
 */
public class ClickHost {
    public static Tag TAG;
    public Function0 onAction;
}
