/*
 * Exposes a personal page's host activity and its top logo image.
 */
package com.lorderix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 个人中心
 */
public interface PersonalView {
    Activity getHostActivity();

    ImageView getTopLogo();
}
