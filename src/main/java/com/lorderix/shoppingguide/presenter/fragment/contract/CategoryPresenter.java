/*
 * Operations a category page calls on its presenter: list position, reset, load preparation and
 * loading.
 */
package com.lorderix.shoppingguide.presenter.fragment.contract;

public interface CategoryPresenter {
    void updatePosition(int position);

    void resetList();

    void prepareLoad();

    /**
     * @param loadMode 70002 first load, 70001 pull-to-refresh
     */
    void loadGoodsList(int loadMode);
}
