/*
 * Operations the new-arrivals page calls on its presenter: list position and loading.
 */
package com.lorderix.shoppingguide.presenter.fragment.contract;

public interface NewsArrivalPresenter {
    void updatePosition(int position);

    void loadNewsArrival();
}
