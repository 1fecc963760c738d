/*
 * Backs the personal page. It sets the logo, opens pages and trade pages by code through
 * ACTION_VIEW intents, empties the cache folder and reports the size, shares a text through a
 * chooser, and compares the server's version code with the installed one. Each action reads the
 * host activity from the view when it runs.
 */
package com.lorderix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.lorderix.shoppingguide.ui.fragment.view.PersonalView;
import com.lorderix.shoppingguide.util.HttpUtil;

import org.json.JSONObject;

import java.io.File;

public class PersonalPresenterImpl implements PersonalPresenter {
    private final PersonalView view;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.getTopLogo().setImageResource(R.drawable.ic_logo);
    }

    @Override
    public void openPage(int code) {
        // For code 20005 the URL is the base_url resource followed by "page/20005"; the code goes
        // into the path unchanged.
        open(view.getHostActivity().getString(R.string.base_url) + "page/" + code);
    }

    @Override
    public void openTradePage(int code) {
        // Codes map to the trade_page_urls array by offset: 30001 picks index 0 and 30003 picks
        // index 2. The array needs an entry for each code used.
        open(view.getHostActivity().getResources().getStringArray(R.array.trade_page_urls)[code - 30001]);
    }

    /**
     * Shared by pages, trade pages and the update download link.
     */
    private void open(String url) {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 清空缓存目录，并提示释放了多少
     */
    @Override
    public void clearCache() {
        Activity activity = view.getHostActivity();
        // The total is the summed length of the files as listed, counted before each delete.
        // formatFileSize turns it into a readable unit.
        String freed = Formatter.formatFileSize(activity, deleteContents(activity.getCacheDir()));
        Toast.makeText(activity, activity.getString(R.string.cache_cleared, freed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes what the folder holds and returns the bytes freed.
     */
    private long deleteContents(File folder) {
        // Recurses into a folder before deleting it, since File.delete removes only an empty
        // folder. A folder adds only its files' lengths, not its own.
        long size = 0;
        File[] files = folder.listFiles();
        // listFiles returns null when the path is no folder or cannot be read, which counts as
        // zero bytes.
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? deleteContents(file) : file.length();
                file.delete();
            }
        }
        return size;
    }

    @Override
    public void share() {
        Activity activity = view.getHostActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }

    /**
     * 服务器的版本较新时弹窗提供下载，否则提示已是最新
     */
    @Override
    public void checkUpdate() {
        HttpUtil.get("version", new HttpUtil.Callback() {
            @Override
            public void onSuccess(final JSONObject result) {
                Activity activity = view.getHostActivity();
                // A missing or non-numeric server code reads as 0 and never offers an update. An
                // unreadable installed version counts as 0, so any positive server code offers
                // one.
                if (result.optInt("code") > getVersionCode(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.update_found, result.optString("name")))
                            .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // result is final so this handler can read the download URL
                                    // after the dialog is shown.
                                    open(result.optString("url"));
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                } else {
                    toast(R.string.update_latest);
                }
            }

            @Override
            public void onFailure() {
                toast(R.string.update_failed);
            }
        });
    }

    private int getVersionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void toast(int message) {
        Toast.makeText(view.getHostActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
