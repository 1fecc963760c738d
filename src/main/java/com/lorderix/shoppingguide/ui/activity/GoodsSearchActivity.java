/*
 * Searches goods by keyword in a two-column grid. Each tap of the search button trims the input,
 * sends it URL-encoded as the keyword query and gives the returned goods to the single adapter,
 * replacing the previous results. A failed request keeps the old results and shows an error toast.
 */
package com.lorderix.shoppingguide.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.adapter.GoodsAdapter;
import com.lorderix.shoppingguide.util.HttpUtil;
import com.lorderix.shoppingguide.util.SpaceItemDecoration;

import org.json.JSONObject;

/**
 * 商品搜索：列出标题含有关键词的商品
 */
public class GoodsSearchActivity extends Activity implements View.OnClickListener {
    /**
     * One adapter for the activity's life, so every search reuses the grid set up in onCreate.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();
    private EditText keywordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        keywordEdit = (EditText) findViewById(R.id.edit_search_keyword);
        RecyclerView results = (RecyclerView) findViewById(R.id.recycler_search_result);
        results.setLayoutManager(new GridLayoutManager(this, 2));
        results.addItemDecoration(new SpaceItemDecoration(10004, 8));
        results.setAdapter(adapter);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    /**
     * 关键词为空时提示输入，不发请求
     */
    @Override
    public void onClick(View v) {
        String keyword = keywordEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes spaces and non-ASCII characters, so "red shoes" is sent as
        // "red%20shoes" and cannot break the query string.
        HttpUtil.get("goods?keyword=" + Uri.encode(keyword), new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                adapter.setGoods(result.optJSONArray("goods"));
            }

            @Override
            public void onFailure() {
                Toast.makeText(GoodsSearchActivity.this, R.string.error_reminder, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
