// Stand-in for card-stack-view's StackFrom (com.yuyakaido.android:card-stack-view), which is not served here.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
