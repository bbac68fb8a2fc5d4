package tasks;

/**
 * Small main-thread tasks, merged into one class: {@code index} picks the task.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 1:
                // The message screen's socket connected: nothing to change on screen.
                return;
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
