package com.lansanex.androidtravel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the name and flag views of one country row.
 */
public class CountryViewHolder extends RecyclerView.ViewHolder {

    public TextView countryList;
    public ImageView ivFlag;
    private View itemView;

    public CountryViewHolder(View itemView) {
        super(itemView);
        countryList = itemView.findViewById(R.id.country_list);
        ivFlag = itemView.findViewById(R.id.ivFlag);
        // This private field hides the base class's itemView, so callers outside this class cast
        // to RecyclerView.ViewHolder to reach the base field.
        this.itemView = itemView;
    }
}
