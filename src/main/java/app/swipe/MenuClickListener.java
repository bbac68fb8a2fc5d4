package app.swipe;

/**
 * What ProfileAdapter keeps of the screen that shows the cards; ItemClickListener casts it back to
 * HomeFragment when a card's menu is tapped.
 */
public interface MenuClickListener {
}
