package com.facebook.imagepipeline.producers;

import android.view.MenuItem;
import android.view.animation.AnimationUtils;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;
import com.nf.heyy.MainActivity;
import com.nf.heyy.R;

/**
 * MainActivity's reselect listener for the bottom navigation (kind 1): the reselected item's icon
 * bounces and the back stack pops to that item's destination.
 */
public final class s_2 implements NavigationBarView.OnItemReselectedListener {

    public final int a;
    public final Object b;
    public final Object c;

    public s_2(int kind, Object activity, Object navController) {
        this.a = kind;
        this.b = activity;
        this.c = navController;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        MainActivity activity = (MainActivity) this.b;
        NavController controller = (NavController) this.c;
        activity.findViewById(item.getItemId())
                .startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.icon_bounce));
        controller.popBackStack(item.getItemId(), false);
    }
}
