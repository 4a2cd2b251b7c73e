/*
 * Builds the launcher screen: one vertical column holding an AppIcon for every entry of NAMES,
 * each drawn in black and given an equal share of the column's height.
 */
package org.garmetra.android;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

public final class MainActivity extends Activity {
    static final String[] NAMES = {"Home", "Eddy", "My Shelf", "Account", "scan", "voice", "link", "arrow", "shield"};
    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (String name : NAMES) {
            // A height of 0 with weight 1 makes the column split its whole height evenly among the
            // nine rows.
            column.addView(new AppIcon(this, name, Color.BLACK), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(column);
    }
}
