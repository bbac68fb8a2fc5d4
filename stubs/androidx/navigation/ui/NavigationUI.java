// Stand-in for androidx navigation-ui's NavigationUI (androidx.navigation:navigation-ui), which is not served here.
// setupWithNavController: selecting an item navigates to the destination with the item's id, and the selected item
// follows the destination the controller is at.
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static void setupWithNavController(NavigationBarView navigationBarView, NavController navController) {
        navigationBarView.setOnItemSelectedListener(item -> onNavDestinationSelected(item, navController));
        WeakReference<NavigationBarView> viewRef = new WeakReference<>(navigationBarView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
                NavigationBarView view = viewRef.get();
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (matches(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        // Unlike the library, this stub pops up to the start destination for every item,
        // secondary-category ones included, and sets no default enter and exit animations.
        NavOptions.Builder options = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
        NavGraph graph = navController.getGraph();
        NavDestination start = graph;
        while (start instanceof NavGraph) {
            start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestinationId());
        }
        options.setPopUpTo(start.getId(), false, true);
        try {
            navController.navigate(item.getItemId(), null, options.build());
            NavDestination current = navController.getCurrentDestination();
            return current != null && matches(current, item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static boolean matches(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
