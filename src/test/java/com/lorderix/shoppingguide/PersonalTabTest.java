/*
 * Tests the personal tab. Each entry starts a view intent for its page. Clear cache empties the
 * cache folder and reports the freed size. Share goes through a chooser. Check update reports a
 * newer version, an up-to-date app or a failed check. The click helper shows tab 5, clicks an
 * entry, lets requests settle and returns the next activity the app started, or null if it started
 * none.
 */
package com.lorderix.shoppingguide;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app156183.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTabTest extends AppTestBase {

    private Intent click(int id) {
        // showTab runs on each click, so the entry is looked up in the tab as it stands after any
        // earlier click.
        showTab(5).findViewById(id).performClick();
        settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirServerAndTradePages() {
        startApp();
        assertNotNull(((ImageView) showTab(5).findViewById(R.id.image_personal_top_logo)).getDrawable());
        // Server pages are built from base_url, so they point at GuideServer.
        String base = activity.getString(R.string.base_url);
        int[] entries = {R.id.linear_personal_foot, R.id.linear_personal_suggestion, R.id.linear_personal_service,
                R.id.linear_personal_about_us, R.id.linear_to_mycar, R.id.linear_to_myorder, R.id.linear_to_logistics,
                R.id.linear_to_after_sale};
        // pages[i] is the address expected for entries[i]; the last four are fixed addresses
        // outside the app's server.
        String[] pages = {base + "page/20005", base + "page/20006", base + "page/20007", base + "page/20008",
                "http://h5.m.taobao.com/mlapp/cart.html", "http://h5.m.taobao.com/mlapp/olist.html",
                "http://h5.m.taobao.com/mlapp/olist.html?tabCode=waitConfirm",
                "http://h5.m.taobao.com/mlapp/olist.html?tabCode=refund"};
        for (int i = 0; i < entries.length; i++) {
            Intent intent = click(entries[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndSaysHowMuchItFreed() throws Exception {
        startApp();
        File images = new File(activity.getCacheDir(), "images");
        images.mkdirs();
        // One 3000-byte file in a subfolder and one 1000-byte file at the top, so the toast must
        // report 4000 bytes and the subfolder must go as well.
        Files.write(new File(images, "a.jpg").toPath(), new byte[3000]);
        Files.write(new File(activity.getCacheDir(), "b.json").toPath(), new byte[1000]);
        click(R.id.linear_personal_clear_cache);
        assertEquals(0, activity.getCacheDir().list().length);
        // Formatter builds the same size text the app is expected to show, so the expected string
        // follows the device's locale.
        assertEquals(activity.getString(R.string.cache_cleared, Formatter.formatFileSize(activity, 4000)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheShareTextThroughAChooser() {
        startApp();
        Intent chooser = click(R.id.linear_personal_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void checkUpdateOffersANewerVersionForDownload() {
        startApp();
        click(R.id.linear_personal_update);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The version in the title is what GuideServer answers.
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle());
        // The positive button must start a view of the apk's address under base_url.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(activity.getString(R.string.base_url) + "download/shoppingguide-1.1.apk",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void checkUpdateSaysWhenTheAppIsUpToDateOrTheCheckFailed() {
        startApp();
        // With the installed versionCode raised to 2, the server's version no longer counts as
        // newer, so the check must say the app is up to date.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        click(R.id.linear_personal_update);
        assertEquals(activity.getString(R.string.update_latest), ShadowToast.getTextOfLatestToast());
        // With the server down, the check must show its failure toast and open no dialog.
        server.stop(0);
        click(R.id.linear_personal_update);
        assertEquals(activity.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
