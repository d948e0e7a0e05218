/*
 * Shows the news feed as a vertical list. onCreate sets up the list, then an AsyncTask downloads
 * the feed text in the background and parses it as a JSON array. Back on the main thread, it
 * either hands the array to a NewsAdapter or shows a long toast when fetching or parsing failed.
 * The download uses one timeout for both connecting and reading, and reuses
 * CountryDetailsActivity's stream-to-string helper.
 */
package com.lansanex.androidtravel;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Lists the news feed served at Helper.PATH_TO_SERVER, fetched off the main thread.
 */
public class NewsUpdateActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_update);

        recyclerView = findViewById(R.id.list_of_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        new AsyncTask<Void, Void, JSONArray>() {
            @Override
            protected JSONArray doInBackground(Void... params) {
                try {
                    return new JSONArray(fetchNews());
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    // Null is what onPostExecute takes as failure, so a network error and
                    // malformed JSON end in the same toast.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(JSONArray news) {
                if (news == null) {
                    Toast.makeText(NewsUpdateActivity.this, R.string.news_unavailable, Toast.LENGTH_LONG).show();
                } else {
                    recyclerView.setAdapter(new NewsAdapter(news));
                }
            }
        }.execute();
    }

    private static String fetchNews() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Helper.PATH_TO_SERVER).openConnection();
        connection.setConnectTimeout(Helper.MY_SOCKET_TIMEOUT_MS);
        connection.setReadTimeout(Helper.MY_SOCKET_TIMEOUT_MS);
        try {
            return CountryDetailsActivity.StreamToString(connection.getInputStream());
        } finally {
            // Disconnect runs even when reading throws, so the connection is released before the
            // IOException reaches doInBackground.
            connection.disconnect();
        }
    }
}
