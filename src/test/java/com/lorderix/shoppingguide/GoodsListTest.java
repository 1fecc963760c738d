/*
 * Drives the goods grids of the today and nine-nine tabs against GuideServer. It checks the
 * counts, titles and prices the server sends, pull-to-refresh, a category page's sort orders, the
 * float counter with its to-top button, and the error layouts. Each test starts the app itself.
 * Tests that stop the server restart it on the same port before clicking reload, and then check
 * that the error layout has gone.
 */
package com.lorderix.shoppingguide;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app156183.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GoodsListTest extends AppTestBase {

    /**
     * Starts a refresh as a pull would; a refresh that is still running after settle fails the
     * check below.
     */
    private static void pullToRefresh(View page) {
        ((SwipeToLoadLayout) page.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        settle();
        assertFalse(((SwipeToLoadLayout) page.findViewById(R.id.swipeToLoadLayout)).isRefreshing());
    }

    @Test
    public void newArrivalsListTheNewestFirstAndRefreshOnAPull() {
        startApp();
        View today = showTab(0);
        View arrivals = showPage(today, 0);
        // swipe_target is the list inside the page's SwipeToLoadLayout.
        View list = arrivals.findViewById(R.id.swipe_target);
        assertEquals(40, itemCount(list));
        assertEquals("辣条零食大礼包", itemText(list, 0, R.id.tv_goods_title));
        assertEquals("¥8.8", itemText(list, 0, R.id.tv_goods_price));
        assertEquals("已售20310件", itemText(list, 0, R.id.tv_goods_sales));
        // The float counter lives on the today tab, not on the page, and its total matches the
        // list's 40 items.
        assertEquals("40", text(today, R.id.tv_float_btn_num_total));

        ((TextView) today.findViewById(R.id.tv_title_today_hot_search_desc)).setText("");
        pullToRefresh(arrivals);
        assertEquals(40, itemCount(list));
        assertEquals("保温杯  连衣裙  数据线", text(today, R.id.tv_title_today_hot_search_desc));
    }

    @Test
    public void newArrivalsShowTheErrorLayoutWhenARefreshFailsAndReload() throws Exception {
        startApp();
        View arrivals = showPage(showTab(0), 0);
        // With the server stopped the refresh fails, and the page must switch to its error layout.
        server.stop(0);
        pullToRefresh(arrivals);
        assertTrue(arrivals.findViewById(R.id.linear_error_reload).isShown());
        restartServer();
        // The reload button must send the request again, this time to the restarted server.
        arrivals.findViewById(R.id.btn_error_reload).performClick();
        settle();
        assertFalse(arrivals.findViewById(R.id.linear_error_reload).isShown());
        assertEquals(40, itemCount(arrivals.findViewById(R.id.swipe_target)));
    }

    @Test
    public void categoryPageListsItsGoodsInEachOrder() {
        startApp();
        View today = showTab(0);
        View category = showPage(today, 1);
        View list = category.findViewById(R.id.swipe_target);
        assertEquals(10, itemCount(list));
        assertEquals("10", text(today, R.id.tv_float_btn_num_total));
        assertEquals("纯棉短袖T恤女", itemText(list, 0, R.id.tv_goods_title));
        // Each sort button is clicked in turn; firsts[i] is the title expected first for
        // orders[i].
        int[] orders = {R.id.rbt_order_by_latest, R.id.rbt_order_by_sell, R.id.rbt_order_by_price,
                R.id.rbt_order_by_average};
        String[] firsts = {"法式碎花连衣裙", "纯色棉袜五双装", "冰丝防晒袖套", "纯棉短袖T恤女"};
        for (int i = 0; i < orders.length; i++) {
            category.findViewById(orders[i]).performClick();
            // Right after the click, before settle, the loading layout shows and the old items are
            // gone.
            assertTrue(category.findViewById(R.id.linear_loading).isShown());
            assertEquals(0, itemCount(list));
            settle();
            assertFalse(category.findViewById(R.id.linear_loading).isShown());
            assertEquals(firsts[i], itemText(list, 0, R.id.tv_goods_title));
        }
        // The list still holds the last order clicked here.
        assertEquals("¥49.0", itemText(list, 1, R.id.tv_goods_price));
        // After a pull, the loading layout is hidden again and the list holds its 10 items.
        pullToRefresh(category);
        assertFalse(category.findViewById(R.id.linear_loading).isShown());
        assertEquals(10, itemCount(list));
    }

    @Test
    public void categoryPageShowsItsErrorLayoutAndReloads() throws Exception {
        startApp();
        // Page 2 is a second category page, whose own first item is checked after the reload.
        View category = showPage(showTab(0), 2);
        server.stop(0);
        // A sort click with the server down must end in the error layout, with the loading layout
        // hidden.
        category.findViewById(R.id.rbt_order_by_price).performClick();
        settle();
        assertTrue(category.findViewById(R.id.linear_error_reload).isShown());
        assertFalse(category.findViewById(R.id.linear_loading).isShown());
        restartServer();
        category.findViewById(R.id.btn_error_reload).performClick();
        settle();
        assertFalse(category.findViewById(R.id.linear_error_reload).isShown());
        assertEquals("海苔脆片", itemText(category.findViewById(R.id.swipe_target), 0, R.id.tv_goods_title));
    }

    @Test
    public void floatCounterFollowsTheListAndToTopScrollsBack() {
        startApp();
        View today = showTab(0);
        RecyclerView list = (RecyclerView) showPage(today, 0).findViewById(R.id.swipe_target);
        View floatButton = today.findViewById(R.id.relative_float_btn);
        // At the top of the list the float button is hidden.
        assertFalse(floatButton.isShown());
        list.scrollToPosition(30);
        settle();
        // The counter shows positions counted from one, so a first visible item at position 30
        // reads "31".
        int first = ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        assertEquals(String.valueOf(first + 1), text(today, R.id.tv_float_btn_num_current));
        assertTrue(floatButton.isShown());
        // To-top must scroll back to position 0, set the counter to 1 and hide the button again.
        today.findViewById(R.id.linear_float_btn_to_top).performClick();
        settle();
        assertEquals(0, ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("1", text(today, R.id.tv_float_btn_num_current));
        assertFalse(floatButton.isShown());
    }

    @Test
    public void nineNineTabsListOnlyTheGoodsUnderTheirCaps() {
        startApp();
        View nineNine = showTab(1);
        // The price caps of the two nine-nine pages, in page order.
        double[] caps = {9.9, 19.9};
        for (int page = 0; page < caps.length; page++) {
            View list = showPage(nineNine, page).findViewById(R.id.swipe_target);
            // Each capped page lists some goods, but fewer than 40.
            assertTrue(itemCount(list) > 0 && itemCount(list) < 40);
            assertEquals(String.valueOf(itemCount(list)), text(nineNine, R.id.tv_float_btn_num_total));
            for (int i = 0; i < itemCount(list); i++) {
                // substring(1) drops the currency sign, so "¥8.8" parses as 8.8, which must not
                // exceed the page's cap.
                assertTrue(Double.parseDouble(itemText(list, i, R.id.tv_goods_price).substring(1)) <= caps[page]);
            }
        }
    }

    @Test
    public void nineNineShowsItsErrorLayoutWhileTheServerIsDown() {
        // The server stops before the app starts, so the tab's first load already fails.
        server.stop(0);
        startApp();
        View page = showPage(showTab(1), 1);
        assertTrue(page.findViewById(R.id.linear_error_reload).isShown());
        assertEquals(0, itemCount(page.findViewById(R.id.swipe_target)));
    }
}
