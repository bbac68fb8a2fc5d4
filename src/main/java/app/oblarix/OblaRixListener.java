package app.oblarix;

/**
 * The screen that OblaRixAdapter's rows report to; OblaRixViewHolder opens the unlock dialog from
 * it. It declares no members.
 */
public interface OblaRixListener {
}
