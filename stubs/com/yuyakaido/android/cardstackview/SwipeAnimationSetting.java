// Stand-in for card-stack-view's SwipeAnimationSetting (com.yuyakaido.android:card-stack-view), which is not served here.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public class SwipeAnimationSetting {
    final Direction direction;

    SwipeAnimationSetting(Direction direction) {
        this.direction = direction;
    }

    public static class Builder {
        private Direction direction = Direction.Right;

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        /**
         * This stub ignores the duration, unlike the library, which keeps it for the swipe
         * animation.
         */
        public Builder setDuration(int duration) {
            return this;
        }

        /**
         * This stub ignores the interpolator, unlike the library, which keeps it for the swipe
         * animation.
         */
        public Builder setInterpolator(Interpolator interpolator) {
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction);
        }
    }
}
