/*
 * Feeds a RecyclerView with one row per country, showing its name and flag and opening the details
 * screen on tap. The constructor stores the list and sets up the shared image loader.
 * onCreateViewHolder inflates the rows, and onBindViewHolder fills each one and passes its
 * position on as the "COUNTRY_POSITION" extra, which the details screen uses as an array index.
 */
package com.lansanex.androidtravel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {

    private Context context;
    private List<EntityObject> allCountries;
    private View view;
    ImageLoader imageLoader = ImageLoader.getInstance();
    private static final String TAG = CountryAdapter.class.getSimpleName();

    public CountryAdapter(Context context, List<EntityObject> allCountries) {
        this.context = context;
        this.allCountries = allCountries;
        // Because size() is called here, a null list fails at construction.
        Log.d(TAG, "Stored countries "+allCountries.size());

        // The singleton loader must be configured before any row binds, since displayImage relies
        // on it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.context));
    }


    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.country_layout, parent, false);

        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.countryName.setText(allCountries.get(position).getCountry());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Current position " + position, Toast.LENGTH_LONG).show();
                Intent countryIntent = new Intent(context, CountryDetailsActivity.class);
                countryIntent.putExtra("COUNTRY_POSITION", position);
                context.startActivity(countryIntent);
            }
        });
        imageLoader.displayImage("drawable://" + allCountries.get(position).getDrawable(), holder.ivFlag);
    }

    @Override
    public int getItemCount() {
        return allCountries.size();
    }
}
