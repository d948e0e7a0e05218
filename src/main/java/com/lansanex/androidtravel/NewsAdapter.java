/*
 * Adapts a JSON array of feed items to rows inflated from news_layout. Each holder is filled by
 * position with the item's title, description and date. The description gets a click listener that
 * starts a view intent for the item's link.
 */
package com.lansanex.androidtravel;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Binds each feed item to a row of title, description and date; a tap on the description opens
 * the item's link.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {

    private JSONArray news;

    public NewsAdapter(JSONArray news) {
        this.news = news;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.news_layout, parent, false);

        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        final JSONObject item = news.optJSONObject(position);
        holder.newsTitle.setText(item.optString("title"));
        holder.newsDescription.setText(item.optString("description"));
        holder.publishedDate.setText(item.optString("date"));
        // The listener is replaced on every bind, so a reused row opens the link of the item it
        // now shows, which the final item variable captures.
        holder.newsDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.optString("link"))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return news.length();
    }
}
