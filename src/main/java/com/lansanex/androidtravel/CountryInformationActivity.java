/*
 * Builds the country list screen: a button that opens the news screen and a vertical RecyclerView
 * of countries with dividers. The fixed list from listOfCountries goes to CountryAdapter, whose
 * tap handler passes each row's position to CountryDetailsActivity.
 */
package com.lansanex.androidtravel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class CountryInformationActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private static final String TAG = CountryInformationActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_information);
        setTitle(getString(R.string.study_abroad));

        Button newsUpdateButton = findViewById(R.id.news_update);
        newsUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newsIntent = new Intent(CountryInformationActivity.this, NewsUpdateActivity.class);
                startActivity(newsIntent);
            }
        });

        recyclerView = findViewById(R.id.list_of_countries);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that changes to its rows do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        CountryAdapter mAdapter = new CountryAdapter(this, listOfCountries());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Order matters here, because each row's position is used as an index into the countries array
     * of CountryDetailsActivity: Germany at 0 loads germany.html, and Australia Immigration
     * Programme at 7 loads its own page. Adding, removing or reordering a row here needs the same
     * change there.
     */
    private List<EntityObject> listOfCountries(){
        List<EntityObject> countryLists = new ArrayList<>();
        countryLists.add(new EntityObject("Germany", R.drawable.germany_flag));
        countryLists.add(new EntityObject("South Korea", R.drawable.south_korea_flag));
        countryLists.add(new EntityObject("Norway", R.drawable.norway_flag));
        countryLists.add(new EntityObject("France", R.drawable.france_flag));
        countryLists.add(new EntityObject("Belgium", R.drawable.belgium_flag));
        countryLists.add(new EntityObject("Canada", R.drawable.canada_flag));
        // This row shares the Canada flag with the row above, so only its position tells the two
        // apart.
        countryLists.add(new EntityObject("Canada Immigration Programme", R.drawable.canada_flag));
        countryLists.add(new EntityObject("Australia Immigration Programme", R.drawable.australia_flag));
        return countryLists;
    }
}
