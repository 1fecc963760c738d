/*
 * Drives the app's first tab under Robolectric against the test server: its header, its category
 * pager and pop-up grid, its error-and-reload path, and the search page it opens. Each test starts
 * the app through the base class's helpers and then works on the view that showTab(0) returns.
 * Every click that should load data or move the pager is followed by settle() before the
 * assertions read the views.
 */
package com.lorderix.shoppingguide;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.activity.GoodsSearchActivity;
import com.lorderix.shoppingguide.ui.widget.HackyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TodayTabTest extends AppTestBase {

    /**
     * Reads one label per page of the pager's adapter, casting each tab to a TextView, and joins
     * them with single spaces; trim drops the space after the last label, so five pages give five
     * words with four spaces between them.
     */
    private static String tabTitles(View today) {
        SmartTabLayout tabs = (SmartTabLayout) today.findViewById(R.id.custom_smart_text_tab);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < ((HackyViewPager) today.findViewById(R.id.viewpager)).getAdapter().getCount(); i++) {
            titles.append(((TextView) tabs.getTabAt(i)).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void showsLogoHotWordsAndAPageForEachCategory() {
        startApp();
        View today = showTab(0);
        assertNotNull(((ImageView) today.findViewById(R.id.image_title_today_logo)).getDrawable());
        // The expected hint puts two spaces between hot words, unlike the single spaces that
        // tabTitles uses.
        assertEquals("保温杯  连衣裙  数据线", text(today, R.id.tv_title_today_hot_search_desc));
        assertEquals("今日新品 女装 美食 居家 数码", tabTitles(today));
    }

    @Test
    public void showsItsErrorLayoutWhileTheServerIsDownAndReloads() throws Exception {
        // Stopping the server before startApp makes the first loads fail, so the tab should come
        // up showing its error layout with an empty hot-word line.
        server.stop(0);
        startApp();
        View today = showTab(0);
        assertTrue(today.findViewById(R.id.linear_error_reload).isShown());
        assertEquals("", text(today, R.id.tv_title_today_hot_search_desc));
        // The server has to be back before the reload click, or the retry would fail again and the
        // error layout would stay.
        restartServer();
        today.findViewById(R.id.btn_error_reload).performClick();
        settle();
        assertFalse(today.findViewById(R.id.linear_error_reload).isShown());
        assertEquals("今日新品 女装 美食 居家 数码", tabTitles(today));
    }

    @Test
    public void categoryPopOpensJumpsToAPageAndClosesByBack() {
        startApp();
        View today = showTab(0);
        View pop = today.findViewById(R.id.layout_today_pop);
        GridView grid = (GridView) today.findViewById(R.id.grid_today_deploy_pop);
        today.findViewById(R.id.linear_today_deploy).performClick();
        settle();
        assertTrue(pop.isShown());
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("居家", grid.getAdapter().getItem(3));
        // Position and id are both 3, the fourth category, so the pager should land on page 3 and
        // the pop should close.
        grid.performItemClick(null, 3, 3);
        settle();
        assertEquals(3, ((HackyViewPager) today.findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(pop.isShown());

        today.findViewById(R.id.linear_today_deploy).performClick();
        // With the pop open, the first back press only closes it and leaves the activity running;
        // only the second press finishes the activity.
        pressBack();
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesThePagerLetGoListTheirGoodsAgainWhenShownAgain() {
        startApp();
        View today = showTab(0);
        // Pages are shown in the order 4, 0, 4; the first and third counts must match, so a page
        // that the pager dropped and rebuilt lists its goods again.
        int goods = itemCount(showPage(today, 4).findViewById(R.id.swipe_target));
        assertTrue(goods > 0);
        assertEquals(40, itemCount(showPage(today, 0).findViewById(R.id.swipe_target)));
        assertEquals(goods, itemCount(showPage(today, 4).findViewById(R.id.swipe_target)));
    }

    @Test
    public void searchBarOpensTheSearchPageWhichSearchesByKeyword() {
        startApp();
        showTab(0).findViewById(R.id.linear_title_today_search).performClick();
        // The click only records the intent under Robolectric, so the test builds
        // GoodsSearchActivity itself from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        View results = search.findViewById(R.id.recycler_search_result);

        // A search with an empty keyword should show the search_hint toast and leave the result
        // list empty.
        search.findViewById(R.id.btn_search).performClick();
        settle();
        assertEquals(search.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, itemCount(results));

        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("保温杯");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        assertEquals(2, itemCount(results));
        assertEquals("不锈钢保温杯", itemText(results, 0, R.id.tv_goods_title));
        assertEquals("儿童保温杯吸管款", itemText(results, 1, R.id.tv_goods_title));
    }
}
