// Stand-in for card-stack-view's CardStackView (com.yuyakaido.android:card-stack-view), which is not served here.
// A RecyclerView whose top card can be dragged away; CardStackLayoutManager decides whether the drag is a swipe.
// As in the library, the adapter's changes move the top position: a reload starts it over, and removing cards
// before it moves it back by as many.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private float downX;
    private float downY;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getLayoutManager() instanceof CardStackLayoutManager) {
                ((CardStackLayoutManager) getLayoutManager()).setTopPosition(0);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (getLayoutManager() instanceof CardStackLayoutManager) {
                CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
                if (manager.getItemCount() == 0) {
                    manager.setTopPosition(0);
                } else if (positionStart < manager.getTopPosition()) {
                    manager.setTopPosition(Math.min(positionStart, manager.getItemCount() - 1));
                }
            }
        }
    };

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    /** Brings the last swiped card back on top. */
    public void rewind() {
        // This stub moves the top position back by one at once, with no animation, unlike the
        // library, which smooth-scrolls the stack to the card before the top one.
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
            if (manager.getTopPosition() > 0) {
                manager.setTopPosition(manager.getTopPosition() - 1);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!(getLayoutManager() instanceof CardStackLayoutManager)) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getLayoutManager() instanceof CardStackLayoutManager)) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            ((CardStackLayoutManager) getLayoutManager()).onDragReleased(event.getX() - downX, event.getY() - downY);
        }
        return true;
    }
}
