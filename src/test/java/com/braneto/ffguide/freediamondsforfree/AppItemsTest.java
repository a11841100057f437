/*
 * Robolectric tests of the hub splash screen's grid, using the first rows of a five-app answer.
 * hubGrid stubs the answer, launches the activity and fires the connectivity change. It then
 * measures and lays out the grid at 900 by 1600 so that getChildAt finds children. One test checks
 * row content and clicks; the other checks divider offsets.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.FIVE_APPS;
import static com.braneto.ffguide.freediamondsforfree.TestApp.answer;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThirdSplashActivity;

import decoration.GridDividerDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app items of the splash screens' grids, and the dividers between them. */
@RunWith(RobolectricTestRunner.class)
public class AppItemsTest {

    private static RecyclerView hubGrid() throws Exception {
        answer("{" + FIVE_APPS + "}");
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        TestApp.connectivityChanged();
        RecyclerView grid = hub.rvAllApps;
        // An explicit measure and layout with exact sizes creates the child views the tests read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        return grid;
    }

    @Test
    public void itemsShowTitleAndIconAndOpenLinkOrStorePage() throws Exception {
        RecyclerView grid = hubGrid();
        View first = grid.getChildAt(0);
        assertEquals("One", ((TextView) first.findViewById(R.id.app_title)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.app_icon)).getDrawable());
        // Item One carries a link part, so clicking it opens that link directly.
        first.performClick();
        assertEquals("https://one.example.com", nextStarted().getDataString());
        // Item Two has no link part, so the click falls back to the store URL built from its
        // package name.
        grid.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.two", nextStarted().getDataString());
        // With no app left to handle VIEW intents, the same click reaches the
        // ActivityNotFoundException branch and shows the toast.
        TestApp.noOtherApps();
        grid.getChildAt(1).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dividersStopAtLastColumnAndLastRow() throws Exception {
        RecyclerView grid = hubGrid();
        GridDividerDecoration dividers = (GridDividerDecoration) grid.getItemDecorationAt(0);
        // The divider thickness is read from the drawable and pinned to 1, so the expected table
        // uses a known value.
        int line = grid.getContext().getDrawable(R.drawable.y_ad_line_h).getIntrinsicHeight();
        assertEquals(1, line);
        // Each pair is {right, bottom} for positions 0 to 4 of a three-column grid. Position 2
        // ends its row, and positions 3 and 4 sit in the last row.
        int[][] expected = {{line, line}, {line, line}, {0, line}, {line, 0}, {line, 0}};
        for (int i = 0; i < expected.length; i++) {
            Rect offsets = new Rect();
            // getItemOffsets is called directly on a fresh Rect; the decoration reads only the
            // position and the adapter, so a new State is enough.
            dividers.getItemOffsets(offsets, grid.getChildAt(i), grid, new RecyclerView.State());
            assertEquals("right of item " + i, expected[i][0], offsets.right);
            assertEquals("below item " + i, expected[i][1], offsets.bottom);
        }
    }
}
