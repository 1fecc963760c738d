package com.lorderix.shoppingguide.presenter.fragment.contract;

public interface PersonalPresenter {
    void loadData();

    /**
     * @param code 20005 footprints, 20006 suggestions, 20007 service, 20008 about us
     */
    void openPage(int code);

    /**
     * @param code 30001 cart, 30002 orders, 30003 logistics, 30004 after-sale
     */
    void openTradePage(int code);

    void clearCache();

    void share();

    /**
     * Offers a download only when the server's version code is higher than the installed one.
     */
    void checkUpdate();
}
