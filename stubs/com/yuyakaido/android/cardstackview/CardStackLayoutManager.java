// Stand-in for card-stack-view's CardStackLayoutManager (com.yuyakaido.android:card-stack-view), which is not served here.
// A small working replacement: it stacks the visible cards from the top position, and a swipe of the top card
// (scrolling to the next position, or a drag past the threshold) tells the listener and moves the top on by one.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private int topPosition;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(depth * translationInterval * view.getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position == topPosition + 1 && swipeableMethod.canSwipeAutomatically()) {
            swipe(swipeAnimationSetting.direction);
        }
    }

    /** A manual drag of the top card by dx, dy pixels was let go. */
    void onDragReleased(float dx, float dy) {
        Direction direction = Math.abs(dx) >= Math.abs(dy)
                ? (dx < 0 ? Direction.Left : Direction.Right)
                : (dy < 0 ? Direction.Top : Direction.Bottom);
        float ratio = Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) / getWidth() : Math.abs(dy) / getHeight();
        if (swipeableMethod.canSwipeManually() && directions.contains(direction) && ratio >= swipeThreshold) {
            swipe(direction);
        } else {
            listener.onCardCanceled();
        }
    }

    private void swipe(Direction direction) {
        if (topPosition >= getItemCount()) {
            return;
        }
        listener.onCardDisappeared(findViewByPosition(topPosition), topPosition);
        // As in the library, the top moves on before the listener hears of the swipe, so a card the listener
        // removes from the adapter moves the top back (CardStackView's adapter observer).
        topPosition++;
        listener.onCardSwiped(direction);
        requestLayout();
        if (topPosition < getItemCount()) {
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
