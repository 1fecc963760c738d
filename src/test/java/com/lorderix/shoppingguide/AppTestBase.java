/*
 * Each test gets a fresh GuideServer and has it stopped afterwards. Subclasses call startApp, then
 * drive the app through showTab, showPage and pressBack. Each of these ends in settle, so the
 * requests the app sends through HttpUtil have been answered and their callbacks run before the
 * test checks anything. The list helpers read items straight from a list's adapter, so they work
 * for rows that are not laid out on screen.
 */
package com.lorderix.shoppingguide;

import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.activity.IndexActivity;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.GuideServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on the port of the app's base_url setting, and the app from its
 * start activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * restartServer replaces this, so stopServer stops whichever server is current.
     */
    protected HttpServer server;
    protected IndexActivity activity;

    @Before
    public void startServer() throws Exception {
        // The port comes from the app's own base_url string, so requests from HttpUtil reach this
        // server with no change to the app.
        server = GuideServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected void restartServer() throws Exception {
        // Keeps the old port so the addresses the app builds from base_url still reach it; the old
        // server must be stopped first or the port stays taken.
        server = GuideServer.start(server.getAddress().getPort());
    }

    protected IndexActivity startApp() {
        // setup takes the activity through create, start and resume and makes it visible; settle
        // then lets its first requests answer.
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Clicks a bottom tab and returns its page.
     */
    protected View showTab(int index) {
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.rgp_index_tab)).getChildAt(index)).performClick();
        settle();
        return pageOf((ViewPager) activity.findViewById(R.id.viewpager_index));
    }

    /**
     * Shows a page of a tab's own pager and returns it.
     */
    protected static View showPage(View tab, int index) {
        ViewPager pager = (ViewPager) tab.findViewById(R.id.viewpager);
        // Passing false skips the scroll animation, so the page is current at once.
        pager.setCurrentItem(index, false);
        settle();
        return pageOf(pager);
    }

    private static View pageOf(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    protected void pressBack() {
        // Both a down and an up are sent, as a real key press would be.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Runs the main looper a frame at a time until five frames in a row pass with no request of the
     * app's client under way.
     */
    protected static void settle() {
        // quiet counts frames in a row with no "http" thread alive; any such thread sets it back
        // to zero.
        int quiet = 0;
        // At most 500 frames of 20 ms, which is ten seconds of looper time, before giving up.
        for (int i = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            quiet++;
            // HttpUtil names each worker thread "http". Once the thread has posted its callback
            // and ended, the next quiet frames let the main looper run that callback.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("http")) {
                    quiet = 0;
                }
            }
            if (quiet == 0) {
                try {
                    // Real time has to pass as well, because the worker thread waits on the
                    // network outside the looper's clock.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        if (quiet < 5) {
            throw new AssertionError("the app's requests did not end");
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A view's text in the list's item at a position.
     */
    protected static String itemText(View list, int position, int id) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        // A fresh holder of view type 0 is built and bound, so the position need not be on screen;
        // this expects a list with one view type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, 0);
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView, id);
    }

    protected static int itemCount(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        // A list with no adapter yet counts as empty.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
