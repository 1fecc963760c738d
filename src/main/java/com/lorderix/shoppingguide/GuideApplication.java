package com.lorderix.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its Context for the helpers in util.
 */
public class GuideApplication extends Application {
    /**
     * Null until onCreate has run, so helpers must not read it before the application is created.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
