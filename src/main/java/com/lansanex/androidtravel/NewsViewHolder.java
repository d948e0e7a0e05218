/*
 * Holds the title, description and date text views of one news row, found by id once when the row
 * view is created so that binding can fill them directly.
 */
package com.lansanex.androidtravel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    public TextView newsTitle;
    public TextView newsDescription;
    public TextView publishedDate;

    public NewsViewHolder(View itemView) {
        super(itemView);
        newsTitle = itemView.findViewById(R.id.news_title);
        newsDescription = itemView.findViewById(R.id.news_description);
        publishedDate = itemView.findViewById(R.id.published_date);
    }
}
