package com.lorderix.shoppingguide;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command (not one of the tests): starts the server stand-in and the app, then
 * prints the text that the first screen shows, top to bottom.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        startApp();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Views that are hidden or wholly off screen are skipped, together with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Children are walked in their order within the parent, depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
