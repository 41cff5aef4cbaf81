// Stand-in for androidx.navigation.ui.NavigationUI of navigation-ui (not served on the registry):
// ties the activity's action bar to a NavController. The bar shows the destination's label and an
// Up arrow on every destination but the graph's start destination.
package androidx.navigation.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static void setupActionBarWithNavController(final AppCompatActivity activity,
            NavController navController) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            CharSequence label = destination.getLabel();
            if (label != null) {
                actionBar.setTitle(label);
            }
            NavDestination start = controller.getGraph().findNode(controller.getGraph().getStartDestinationId());
            actionBar.setDisplayHomeAsUpEnabled(start == null || start.getId() != destination.getId());
        });
    }
}
