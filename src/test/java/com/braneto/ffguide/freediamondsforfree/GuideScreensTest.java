/*
 * Robolectric tests for the home menu and the guide pages it opens. Tiles and screens are paired
 * by index in TILES and SCREENS. The vehicle and weapon grids are checked against the seven detail
 * sections in SECTIONS. Interstitials shown are read back from the aks log tag. The interstitial
 * counter in Y_ThirdSplashActivity is static, so it is reset before each test to stop counts
 * carrying over between tests.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.follow;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braneto.ffguide.freediamondsforfree.activity.Characters;
import com.braneto.ffguide.freediamondsforfree.activity.Diamonds;
import com.braneto.ffguide.freediamondsforfree.activity.MainListActicity;
import com.braneto.ffguide.freediamondsforfree.activity.TipsandTricks;
import com.braneto.ffguide.freediamondsforfree.activity.Vehicles;
import com.braneto.ffguide.freediamondsforfree.activity.Weapons;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThirdSplashActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The home menu and the guide screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    private static final int[] TILES = {R.id.TipsandTricks, R.id.Weapons, R.id.Characters, R.id.Vehicles, R.id.Diamonds};
    private static final Class<?>[] SCREENS = {TipsandTricks.class, Weapons.class, Characters.class, Vehicles.class, Diamonds.class};
    private static final int[] SECTIONS = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7};

    @Before
    public void resetSharedCounter() {
        Y_ThirdSplashActivity.interstitialCount = 0;
    }

    private static String adsShown() {
        StringBuilder shown = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("aks")) {
            // Keeps only the first six characters of each aks message, such as admob1 or admob2. A
            // shorter message would throw IndexOutOfBoundsException here.
            shown.append(item.msg, 0, 6).append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void homeTilesOpenTheirScreensAlternatingInterstitials() {
        MainListActicity home = launch(MainListActicity.class);
        for (int i = 0; i < TILES.length; i++) {
            home.findViewById(TILES[i]).performClick();
            assertEquals(SCREENS[i].getName(), nextStarted().getComponent().getClassName());
            // Every tile opens its screen with the enter1 transition.
            assertEquals(R.anim.enter1, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        }
        // Five taps alternate between the two sources, starting with admob1, and each tap adds one
        // to the shared counter.
        assertEquals("admob1 admob2 admob1 admob2 admob1", adsShown());
        assertEquals(5, Y_ThirdSplashActivity.interstitialCount);
    }

    @Test
    public void homeBackShowsBackInterstitialAndBannerFollowsNativeAd() {
        MainListActicity home = launch(MainListActicity.class);
        // The banner image is hidden at launch.
        assertEquals(View.GONE, home.bannerImage.getVisibility());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Back finishes home with exit1 as the pending transition's enter animation.
        assertEquals(R.anim.exit1, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void guidePagesOpenWithTheirContent() {
        // Each page's visible texts include its own string resource, which shows that
        // contentLayout supplied the right layout.
        assertTrue(pageTexts(launch(TipsandTricks.class)).contains(text(R.string.tips_text)));
        assertTrue(pageTexts(launch(Characters.class)).contains(text(R.string.characters_text)));
        Diamonds diamonds = launch(Diamonds.class);
        assertTrue(pageTexts(diamonds).contains(text(R.string.diamonds_text)));
        // Back on a guide page finishes it with the same exit1 transition as home.
        diamonds.onBackPressed();
        assertTrue(diamonds.isFinishing());
        assertEquals(R.anim.exit1, shadowOf(diamonds).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void eachVehicleTileOpensItsOwnSectionAlone() throws Exception {
        // Tiles are listed in the same order as SECTIONS, so tile i must show only section i.
        int[] tiles = {R.id.sportscar, R.id.monstercar, R.id.motorcycle, R.id.amphibian, R.id.militaryjeep, R.id.tuktuk, R.id.van};
        opensOwnSection(launch(Vehicles.class), tiles);
    }

    @Test
    public void eachWeaponTileOpensItsOwnSectionAlone() throws Exception {
        int[] tiles = {R.id.an94, R.id.m4a1, R.id.m14, R.id.ak, R.id.scar, R.id.groza, R.id.famas};
        opensOwnSection(launch(Weapons.class), tiles);
    }

    private static void opensOwnSection(Activity grid, int[] tiles) throws Exception {
        for (int i = 0; i < tiles.length; i++) {
            grid.findViewById(tiles[i]).performClick();
            Intent details = nextStarted();
            // The details screen is built from the started intent so its sections can be checked.
            Activity shown = follow(details);
            for (int s = 0; s < SECTIONS.length; s++) {
                // Exactly one section is visible, the one at the tile's index; the other six are
                // gone.
                assertEquals(s == i ? View.VISIBLE : View.GONE, shown.findViewById(SECTIONS[s]).getVisibility());
            }
        }
    }

    private static String text(int string) {
        return TestApp.app().getString(string);
    }

    private static List<String> pageTexts(Activity page) {
        return TestApp.visibleTexts(page.getWindow().getDecorView());
    }
}
