package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's item click listener (that library isn't served by any registry
 * reached here).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
