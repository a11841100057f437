/*
 * The diamonds guide screen reuses TipsandTricks unchanged and overrides only contentLayout to
 * supply activity_diamonds.
 */
package com.braneto.ffguide.freediamondsforfree.activity;

import com.braneto.ffguide.freediamondsforfree.R;

/**
 * Guide page on diamonds: the tips screen with its own layout, native ad slot and back
 * interstitial.
 */
public class Diamonds extends TipsandTricks {

    @Override
    public int contentLayout() {
        return R.layout.activity_diamonds;
    }
}
