/*
 * Robolectric tests that walk the actors, search, news and profile screens of MainActivity against
 * the test server. Adding a path to server.failing makes that path fail. openTab starts the main
 * screen and presses a tab button. list and size read the RecyclerView of whichever fragment is
 * current, so each call follows the latest tab change. Most steps click or scroll, then waitFor a
 * list size or a dialog, because the server's answers arrive later on the main looper.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.dialog.NewsDetailDialogFragment;
import com.pribenia.box.dialog.WebViewFragment;
import com.pribenia.movie.reviews.R;

import org.junit.Test;

public class BrowseTest extends AppTestBase {

    public MainActivity openTab(int button) {
        MainActivity main = startMain();
        main.findViewById(button).performClick();
        // A condition that is already true still idles the main looper once, which runs work
        // posted by the click, including ButterKnife re-enabling clicks.
        waitFor(() -> true);
        return main;
    }

    public static RecyclerView list(MainActivity main) {
        // Looks the fragment up on every call rather than keeping it, so it returns the list of
        // the tab shown now.
        return main.getCurrentFragment().getView().findViewById(R.id.rcData);
    }

    public static int size(RecyclerView list) {
        // A missing adapter counts as 0 instead of throwing, so waitFor can poll before the list
        // is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void popularActorsPageOn() {
        MainActivity main = openTab(R.id.btnActor);
        // The first page of popular actors holds 10 rows.
        waitFor(() -> size(list(main)) == 10);
        // A failed next page is asked for again when the end of the list is reached again.
        server.failing.add("/api/actors/popular");
        // Scrolling to row 9, the last of 10, binds it and asks for the next page, which fails;
        // the load-more spinner turning GONE shows that the failure was handled.
        scrollTo(list(main), 9);
        waitFor(() -> main.getCurrentFragment().getView().findViewById(R.id.prg_load_more).getVisibility() == View.GONE);
        server.failing.clear();
        // notifyDataSetChanged forces the last row to be bound again, so the second scroll sends a
        // new request; this time the page arrives and the list grows from 10 to 12.
        list(main).getAdapter().notifyDataSetChanged();
        scrollTo(list(main), 9);
        waitFor(() -> size(list(main)) == 12);
    }

    @Test
    public void actorDialogShowsDetailsAndOpensATitle() {
        MainActivity main = openTab(R.id.btnActor);
        waitFor(() -> size(list(main)) == 10);
        // The actor dialog counts as loaded once its header shows the first actor's name.
        clickRow(list(main), 0);
        waitFor(() -> find(main, ActorDetailDialogFragment.class) != null
                && "Ana Reyes".contentEquals(find(main, ActorDetailDialogFragment.class).tvHeaderContent.getText()));
        ActorDetailDialogFragment actor = find(main, ActorDetailDialogFragment.class);
        assertEquals("Place of birth: Lisbon", actor.tvPlaceOfDate.getText().toString());
        // The actor's appearances list holds 8 titles, and clicking the first one opens the movie
        // detail dialog.
        assertEquals(8, size(actor.rcAppear));
        clickRow(actor.rcAppear, 0);
        waitFor(() -> find(main, MovieDetailDialogFragment.class) != null);
    }

    @Test
    public void actorDialogRetriesAfterAFailedLoad() {
        // Actor details fail from the start, so clicking row 1 ends in an error popup. The failure
        // is cleared before OK is pressed, so the load that follows succeeds and fills the header.
        server.failing.add("/api/actors/details");
        MainActivity main = openTab(R.id.btnActor);
        waitFor(() -> size(list(main)) == 10);
        clickRow(list(main), 1);
        waitFor(() -> find(main, MessageDialogPopupFragment.class) != null);
        server.failing.clear();
        find(main, MessageDialogPopupFragment.class).getView().findViewById(R.id.btnOK).performClick();
        waitFor(() -> "Ben Carter".contentEquals(find(main, ActorDetailDialogFragment.class).tvHeaderContent.getText()));
    }

    @Test
    public void searchListsFiltersAndPages() {
        MainActivity main = openTab(R.id.btnSearch);
        // With no query, search lists a first page of 24 titles, and scrolling to row 23, the
        // last, loads more.
        waitFor(() -> size(list(main)) == 24);
        scrollTo(list(main), 23);
        waitFor(() -> size(list(main)) > 24);
        // The query is sent with spaces around it and with the IME search action, as a keyboard
        // would send it. It yields 2 rows, and the second opens that title's detail.
        main.edSearchBox.setText("  harbor ");
        main.edSearchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> size(list(main)) == 2);
        clickRow(list(main), 1);
        waitFor(() -> find(main, MovieDetailDialogFragment.class) != null
                && "Last Harbor".contentEquals(find(main, MovieDetailDialogFragment.class).tvMovieTitle.getText()));
    }

    @Test
    public void blankSearchListsEverythingAgain() {
        MainActivity main = openTab(R.id.btnSearch);
        main.edSearchBox.setText("glass");
        main.edSearchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> size(list(main)) == 1);
        // A query of only spaces brings back the full first page of 24, the same as no query at
        // all.
        main.edSearchBox.setText("   ");
        main.edSearchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> size(list(main)) == 24);
    }

    @Test
    public void newsHomeOpensArticlesAndCategories() {
        MainActivity main = openTab(R.id.btnNews);
        // The news home shows 5 section rows. Row 0 is the reviews section, whose own nested
        // rcData holds 6 articles.
        waitFor(() -> size(list(main)) == 5);
        RecyclerView sections = list(main);
        // clickRow also lays the sections out, so row 0's view holder exists for the lookup that
        // follows.
        clickRow(sections, 0);
        View reviews = sections.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(main.getString(R.string.tt_reviews), ((TextView) reviews.findViewById(R.id.tvHeaderContent)).getText().toString());
        RecyclerView articles = reviews.findViewById(R.id.rcData);
        assertEquals(6, size(articles));
        clickRow(articles, 1);
        waitFor(() -> find(main, WebViewFragment.class) != null);
        // The second article's page is loaded from the server's base url, so the web view's last
        // url is checked against that url.
        assertEquals(server.baseUrl() + "/article/2", shadowOf(find(main, WebViewFragment.class).webview).getLastLoadedUrl());

        // See more opens the reviews category dialog with its first 24 articles. Scrolling to row
        // 23 loads another page, and Back removes the dialog.
        reviews.findViewById(R.id.btnSeeMore).performClick();
        waitFor(() -> find(main, NewsDetailDialogFragment.class) != null && size(find(main, NewsDetailDialogFragment.class).rcData) == 24);
        NewsDetailDialogFragment category = find(main, NewsDetailDialogFragment.class);
        assertEquals(main.getString(R.string.tt_reviews), category.tvHeaderContent.getText().toString());
        scrollTo(category.rcData, 23);
        waitFor(() -> size(category.rcData) > 24);
        category.btnBack.performClick();
        waitFor(() -> find(main, NewsDetailDialogFragment.class) == null);
    }

    @Test
    public void profileWithoutASessionShowsTheDeviceAndItsLinks() {
        MainActivity main = openTab(R.id.btnFavorites);
        String id = Application.getInstance().getDeviceUuid();
        // With no session, the profile names the device by its uuid and shows the login label.
        assertEquals("User " + id, ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        assertEquals(main.getString(R.string.btn_login), ((TextView) main.findViewById(R.id.btnLogin)).getText().toString());
        main.findViewById(R.id.btnSupport).performClick();
        // Robolectric records the intent that Support starts instead of launching it, so its data
        // can be read back.
        Intent messenger = shadowOf(main).getNextStartedActivity();
        assertEquals("http://m.me/0000000000000000", messenger.getDataString());
        waitFor(() -> true);
        // About us opens a fixed site page in a WebViewFragment that reports itself active.
        main.findViewById(R.id.btnAboutUs).performClick();
        waitFor(() -> find(main, WebViewFragment.class) != null);
        assertEquals("http://site.example/home/index.htm", shadowOf(find(main, WebViewFragment.class).webview).getLastLoadedUrl());
        assertTrue(find(main, WebViewFragment.class).isActive());
    }

    @Test
    public void webViewErrorOffersAReloadAndBackCloses() {
        MainActivity main = openTab(R.id.btnFavorites);
        main.findViewById(R.id.btnAboutUs).performClick();
        waitFor(() -> find(main, WebViewFragment.class) != null);
        WebViewFragment page = find(main, WebViewFragment.class);
        android.webkit.WebViewClient client = shadowOf(page.webview).getWebViewClient();
        // The page's web client gets a main-frame host lookup error and then onPageFinished, the
        // order in which a WebView reports a failed load; after that the error view shows.
        client.onReceivedError(page.webview, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("http://site.example/home/index.htm"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        client.onPageFinished(page.webview, "http://site.example/home/index.htm");
        assertEquals(View.VISIBLE, page.tvError.getVisibility());
        // Loading about:blank first lets the last-url check below prove that tapping the error
        // view reloads the page's url.
        page.webview.loadUrl("about:blank");
        page.tvError.performClick();
        assertEquals("http://site.example/home/index.htm", shadowOf(page.webview).getLastLoadedUrl());
        // A finish with no new error hides the error view again.
        client.onPageFinished(page.webview, "http://site.example/home/index.htm");
        assertEquals(View.GONE, page.tvError.getVisibility());
        // Runs ButterKnife's posted re-enable of clicks, so the Back press is not swallowed.
        waitFor(() -> true);
        page.btnBack.performClick();
        waitFor(() -> find(main, WebViewFragment.class) == null);
    }
}
