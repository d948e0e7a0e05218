/*
 * Runs the app's screens under Robolectric and checks them end to end: the launcher intro, the
 * eight-row country list and its details page, link handling and back navigation on that page, and
 * the news screen with and without a local feed server. A test clicks a view, then passes the
 * intent Robolectric recorded to start, because started activities are only recorded, not
 * launched. idleUntil covers conditions that become true only after queued work runs.
 */
package com.lansanex.androidtravel;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that the intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent's component names and uses setup to drive it to the resumed,
        // visible state with that intent attached, so its extras reach the activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms give a condition about five seconds; the final assert fails
        // the test when time runs out.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(ListView list, int row, int id) {
        // The row is a child index into the list, so it must be a currently attached row.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static ShadowWebView page(Activity details) {
        return shadowOf((WebView) details.findViewById(R.id.country_details));
    }

    @Test
    public void launcherShowsTheIntroAndItsButtonOpensTheCountryList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity intro = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals("The Usefulness of this App", intro.getTitle());
        assertTrue(((TextView) intro.findViewById(R.id.motivation_content)).getText().toString().startsWith("Motivation for creating"));

        intro.findViewById(R.id.admission_by_countries).performClick();
        assertEquals("Study Abroad", start(shadowOf(intro).getNextStartedActivity()).getTitle());
    }

    @Test
    public void countryListShowsEightFlaggedRowsAndARowOpensItsPage() throws Exception {
        Activity countries = Robolectric.buildActivity(CountryInformationActivity.class).setup().get();
        ListView list = countries.findViewById(R.id.list_of_countries);
        String[] names = {"Germany", "South Korea", "Norway", "France", "Belgium", "Canada",
                "Canada Immigration Programme", "Australia Immigration Programme"};
        assertEquals(names.length, list.getChildCount());
        for (int row = 0; row < names.length; row++) {
            assertEquals(names[row], text(list, row, R.id.country_list));
            ImageView flag = list.getChildAt(row).findViewById(R.id.ivFlag);
            // Only checks that each row's ImageView gets some drawable, not which flag it is.
            idleUntil(() -> flag.getDrawable() != null);
        }

        list.getChildAt(7).performClick();
        // Index 7 is the eighth and last name, so both the toast and the details page refer to
        // Australia Immigration Programme.
        assertEquals("Current position 7", ShadowToast.getTextOfLatestToast());
        Activity details = start(shadowOf(countries).getNextStartedActivity());
        assertEquals("Study in australia immigration programme Tips", details.getTitle());
        assertTrue(page(details).getLastLoadDataWithBaseURL().data.contains("<h1>Australia Immigration Programme</h1>"));
    }

    @Test
    public void detailsWithoutAPositionShowGermanyAndOpenClickedLinksWithHistory() {
        Activity details = Robolectric.buildActivity(CountryDetailsActivity.class).setup().get();
        assertEquals("Study in germany Tips", details.getTitle());
        assertTrue(page(details).getLastLoadDataWithBaseURL().data.contains("<h1>Study in Germany</h1>"));

        WebView webView = details.findViewById(R.id.country_details);
        WebResourceRequest click = mock(WebResourceRequest.class);
        when(click.getUrl()).thenReturn(Uri.parse("https://www.daad.de/en/"));
        // True means the client handled the link itself; the next assertion shows it loaded the
        // URL into the same WebView.
        assertTrue(page(details).getWebViewClient().shouldOverrideUrlLoading(webView, click));
        assertEquals("https://www.daad.de/en/", page(details).getLastLoadedUrl());

        // The shadow keeps no history of its own: record the asset page and the link as the engine would.
        page(details).pushEntryToHistory("about:blank");
        page(details).pushEntryToHistory("https://www.daad.de/en/");
        // With two history entries, the first back press goes back inside the WebView instead of
        // closing; the second finishes the activity.
        details.onBackPressed();
        assertEquals(1, page(details).getGoBackInvocations());
        assertFalse(details.isFinishing());
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    private static Activity newsFromCountryList() throws ClassNotFoundException {
        Activity countries = Robolectric.buildActivity(CountryInformationActivity.class).setup().get();
        countries.findViewById(R.id.news_update).performClick();
        return start(shadowOf(countries).getNextStartedActivity());
    }

    @Test
    public void newsListsTheServedFeedAndADescriptionOpensItsLink() throws Exception {
        URL feed = new URL(Helper.PATH_TO_SERVER);
        // The path is relative to the working directory, so the test needs to run from the project
        // root.
        byte[] body = Files.readAllBytes(Paths.get("stubs/news.json"));
        // Port and path come from Helper.PATH_TO_SERVER, so the activity's own fetch code reaches
        // this server; the length header is the exact body size.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", feed.getPort()), 0);
        server.createContext(feed.getPath(), exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Activity news = newsFromCountryList();
            ListView list = news.findViewById(R.id.list_of_news);
            // Three rows means the download, the parse and the adapter handoff all ran.
            idleUntil(() -> list.getChildCount() == 3);
            assertEquals("Scholarships in Germany", text(list, 1, R.id.news_title));
            assertEquals("DAAD opens applications.", text(list, 1, R.id.news_description));
            assertEquals("2026-11-20", text(list, 1, R.id.published_date));

            list.getChildAt(1).findViewById(R.id.news_description).performClick();
            Intent open = shadowOf(news).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://www.daad.de/en/", open.getDataString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so a later test
            // finds nothing listening.
            server.stop(0);
        }
    }

    @Test
    public void newsWithoutAServerSaysSoAndStaysOpen() throws Exception {
        Activity news = newsFromCountryList();
        // With nothing listening, the fetch fails and the unavailable toast appears while the
        // activity stays open.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(news.getString(R.string.news_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(news.isFinishing());
    }
}
