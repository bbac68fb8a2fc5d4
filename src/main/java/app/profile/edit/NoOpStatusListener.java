/*
 * Tab listener whose three callbacks all do nothing, so selecting, unselecting or reselecting a
 * tab has no effect through it; the constructor's int is discarded.
 */
package app.profile.edit;

import com.google.android.material.tabs.TabLayout;

public final class NoOpStatusListener implements TabLayout.OnTabSelectedListener {
    public NoOpStatusListener(int i) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
