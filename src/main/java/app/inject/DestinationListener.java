package app.inject;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nf.heyy.MainActivity;
import com.nf.heyy.R;

import kotlin.jvm.internal.Ref;

/**
 * Shows MainActivity's bottom navigation on the destinations of its own menu and hides it on every
 * other one. hidden records the current state, so the view changes only when it flips.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener
{

    public final Ref.BooleanRef hidden;
    public final MainActivity activity;

    public DestinationListener(Ref.BooleanRef hidden, MainActivity activity)
    {
        this.hidden = hidden;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments)
    {
        BottomNavigationView navView = this.activity.findViewById(R.id.nav_view);
        boolean hide = navView.getMenu().findItem(destination.getId()) == null;
        if (hide != this.hidden.element)
        {
            this.hidden.element = hide;
            navView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }
}
