/*
 * Shows the tips page for one country by loading a bundled HTML asset into a WebView. onCreate
 * turns the "COUNTRY_POSITION" extra into an asset name through the countries array, sets up the
 * WebView and loads the file. Clicked links stay in the same WebView, and the back key walks back
 * through its history before closing the screen.
 */
package com.lansanex.androidtravel;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class CountryDetailsActivity extends AppCompatActivity {

    /**
     * This array is indexed by list position, so it must keep the same order and count as the list
     * built in CountryInformationActivity; each entry plus ".html" names an asset file.
     */
    String[] countries = {"germany", "southkorea", "norway", "france", "belgium", "canada", "canada immigration programme", "australia immigration programme"};
    private WebView webView;
    private static final String TAG = CountryDetailsActivity.class.getSimpleName();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_details);

        // retrieve the position of the country
        // get and display the html file

        int index = getTopicId();
        // An index past the end of the array throws here; with no extra the index is 0, which
        // gives "germany".
        String filename = countries[index];
        // The lowercase asset name is used as it stands, for example "Study in norway Tips".
        setTitle("Study in "+filename+" Tips");

        webView = findViewById(R.id.country_details);
        WebSettings mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setDisplayZoomControls(true);
        mSettings.setAllowFileAccess(true);

        webView.setWebViewClient(new WebClient());

        AssetManager mgr = getBaseContext().getAssets();
        displayLinkInWebView(mgr, filename);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        } else {
            finish();
        }
    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loads the clicked link in this WebView, so that back walks its history.
            view.loadUrl(request.getUrl().toString());
            // Returning true marks the request as handled here, after loading it in this view.
            return true;
        }
    }

    private void displayLinkInWebView(AssetManager mgr, String filename){
        try {
            String mFilename = (filename+".html");
            System.out.println("filename : " + mFilename);
            InputStream in = mgr.open(mFilename, AssetManager.ACCESS_BUFFER);
            String sHTML = StreamToString(in);
            in.close();
            System.out.println("Content "+sHTML);
            webView.loadDataWithBaseURL(null, sHTML, "text/html", "utf-8", null);
        } catch (IOException e) {
            // On an IOException the trace is printed and the WebView stays empty.
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole stream as UTF-8 text in chunks of 1024 chars. A null stream gives an empty
     * string, and the stream is left open for the caller to close.
     */
    public static String StreamToString(InputStream in) throws IOException {
        if(in == null) {
            return "";
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }

    private int getTopicId(){
        int id = 0;
        Bundle extras = getIntent().getExtras();
        // getInt also returns 0 when the key is missing, so both cases fall back to the first
        // country.
        if(extras != null){
            id = extras.getInt("COUNTRY_POSITION");
        }

        return id;
    }
}
