/*
 * The characters guide screen reuses TipsandTricks unchanged and overrides only contentLayout to
 * supply activity_characters.
 */
package com.braneto.ffguide.freediamondsforfree.activity;

import com.braneto.ffguide.freediamondsforfree.R;

/**
 * Guide page on characters: the tips screen with its own layout, native ad slot and back
 * interstitial.
 */
public class Characters extends TipsandTricks {

    @Override
    public int contentLayout() {
        return R.layout.activity_characters;
    }
}
