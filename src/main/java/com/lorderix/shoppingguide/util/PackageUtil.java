/*
 * Checks whether an app is installed by asking the package manager for its info; the
 * NameNotFoundException thrown for an unknown package means false.
 */
package com.lorderix.shoppingguide.util;

import android.content.pm.PackageManager;

import com.lorderix.shoppingguide.GuideApplication;

public class PackageUtil {
    /**
     * 是否已安装该应用
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            GuideApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
