/*
 * Checks the index activity's bottom tabs. The activity opens on tab 0. Each tab shows its own
 * fragment class, and its title is taken from the index_tab_name array. The ddq and broadcast tabs
 * are checked for their first contents, and back must finish the activity from the personal tab.
 */
package com.lorderix.shoppingguide;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IndexActivityTest extends AppTestBase {

    @Test
    public void opensOnTodayTabAndEachBottomTabShowsItsPage() {
        startApp();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_index);
        assertEquals(0, pager.getCurrentItem());
        Class<?>[] pages = {IndexTodayNewsFragment.class, IndexNineNineFragment.class, IndexDdqFragment.class,
                IndexBroadcastFragment.class, IndexShopCarFragment.class, IndexPersonalFragment.class};
        String[] names = activity.getResources().getStringArray(R.array.index_tab_name);
        // Going from the last tab back to the first also checks that tab 0 can be shown again
        // after it was left.
        for (int i = pages.length - 1; i >= 0; i--) {
            View page = showTab(i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
            // The page showTab returns must be the view of the adapter's fragment for that tab.
            assertEquals(page, ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
            // Titles come from the index_tab_name array in tab order.
            assertEquals(names[i], pager.getAdapter().getPageTitle(i));
        }
    }

    @Test
    public void ddqTabShowsItsTitleAreasAndAnEmptyList() {
        startApp();
        View ddq = showTab(2);
        assertTrue(ddq.findViewById(R.id.linear_title_ddq_to_ytd).isShown());
        assertTrue(ddq.findViewById(R.id.linear_title_ddq_to_tmr).isShown());
        // The list under the ddq title areas starts empty.
        assertEquals(0, itemCount(ddq.findViewById(R.id.swipe_target)));
    }

    @Test
    public void broadcastTabSetsItsProgressBarTo48() {
        startApp();
        View broadcast = showTab(3);
        assertEquals(48, ((ProgressBar) broadcast.findViewById(R.id.bar_ProgressBar)).getProgress());
    }

    @Test
    public void backFinishesOnTabsThatDoNotUseIt() {
        startApp();
        // Tab 5 is the personal tab, which does not use back, so a press must finish the activity.
        showTab(5);
        pressBack();
        assertTrue(activity.isFinishing());
    }
}
