/*
 * Binds a JSON array of goods objects to a RecyclerView grid. setGoods swaps the array and
 * redraws, and each row reads its object by position with opt getters, so missing keys show as
 * empty text or zero sales.
 */
package com.lorderix.shoppingguide.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app156183.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The goods of every list: title, price, original price and sales.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    /**
     * Starts empty so the item count is zero before the first load.
     */
    private JSONArray goods = new JSONArray();

    public void setGoods(JSONArray goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        // The position indexes straight into the array, since getItemCount is its length.
        JSONObject item = goods.optJSONObject(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(item.optString("title"));
        // Both prices pass the raw string into the goods_price format, so no number parsing or
        // rounding happens here.
        holder.price.setText(context.getString(R.string.goods_price, item.optString("price")));
        holder.originalPrice.setText(context.getString(R.string.goods_price, item.optString("original_price")));
        // optInt gives 0 when sales is absent or not a number.
        holder.sales.setText(context.getString(R.string.goods_sales, item.optInt("sales")));
    }

    @Override
    public int getItemCount() {
        return goods.length();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView originalPrice;
        final TextView sales;

        GoodsHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_goods_title);
            price = (TextView) view.findViewById(R.id.tv_goods_price);
            originalPrice = (TextView) view.findViewById(R.id.tv_goods_original_price);
            // Set once per holder; holders are reused for other rows and the flag never changes.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            sales = (TextView) view.findViewById(R.id.tv_goods_sales);
        }
    }
}
