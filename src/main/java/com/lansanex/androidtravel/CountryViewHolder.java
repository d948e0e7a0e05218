/*
 * Holds the name text and flag image views of one country row, looked up once so that binding can
 * set them without searching again.
 */
package com.lansanex.androidtravel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CountryViewHolder extends RecyclerView.ViewHolder {

    public TextView countryName;
    public ImageView ivFlag;

    public CountryViewHolder(View itemView) {
        super(itemView);
        countryName = itemView.findViewById(R.id.country_list);
        ivFlag = itemView.findViewById(R.id.ivFlag);
    }
}
