/*
 * Drives each screen under Robolectric, where the main looper's clock moves only when a test idles
 * it, and checks what each screen shows or starts. The splash must hand over to the language
 * screen between 2.9 and 3.1 seconds after launch. The language and home buttons must switch the
 * app's strings, and home's three buttons open TabbedActivity at their tab unless there is no
 * network. The tabs hold WebViewActivity pages and highlight the current one, and a page reports
 * its progress and errors.
 */
package com.brareza.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TabHost;

import com.brareza.mobile.activity.HomeActivity;
import com.brareza.mobile.activity.LanguageActivity;
import com.brareza.mobile.activity.MainActivity;
import com.brareza.mobile.activity.TabbedActivity;
import com.brareza.mobile.activity.WebViewActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 3, 4, 5 and 6: the screens from the splash to the web pages. */
@RunWith(BrarezaTestRunner.class)
public class ScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetLocale() {
        // The default locale is JVM-wide, so it is reset after each test to keep a language that a
        // button chose from reaching the next test.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void splashRotatesTheCircleThenOpensTheLanguageScreen() {
        // Read before launching, so the waits below are measured from launch rather than from when
        // setup ended.
        long launched = SystemClock.uptimeMillis();
        Activity splash = Launcher.launch();
        assertTrue(splash instanceof MainActivity);
        Animation rotation = splash.findViewById(R.id.ivCircle).getAnimation();
        // Animation.INFINITE is -1, the repeat count of an endless rotation.
        assertEquals(Animation.INFINITE, rotation.getRepeatCount());

        // Idles until 2900 ms after launch: if launching took 100 ms of clock, this idles 2800 ms,
        // and nothing may be started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 2900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The clock is now 3100 ms after launch, so the splash's hand-over must fall within this
        // 200 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(Launcher.next(splash) instanceof LanguageActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languageButtonsSetTheLocaleAndOpenHome() {
        Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.arabic_button).performClick();
        Activity home = Launcher.next(language);
        assertTrue(home instanceof HomeActivity);
        // The Arabic choice is made before HomeActivity is created, so its button shows the Arabic
        // label.
        assertEquals("فندق", ((Button) home.findViewById(R.id.fendeq_button)).getText().toString());

        home.findViewById(R.id.english_button).performClick();
        assertEquals("Fendeq", home.getString(R.string.fendeq));
    }

    @Test
    public void homeTabButtonsOpenTheirTab() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.brareza_button, R.id.fendeq_button, R.id.autome_button};
        for (int tab = 0; tab < buttons.length; tab++) {
            home.findViewById(buttons[tab]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own click.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(TabbedActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(tab, opened.getIntExtra(TabbedActivity.PARAM_TAB_INDEX, -1));
        }
    }

    @Test
    public void homeWithoutNetworkShowsErrConnectAndOpensNothing() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The active network is set to null after setup, so only the click sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.autome_button).performClick();

        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.err_connect), shadowOf(dialog).getTitle());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    /**
     * True when the button's background is a ColorDrawable of the selected tab color; any other
     * drawable type throws ClassCastException.
     */
    private static boolean highlighted(Activity tabs, int button) {
        int selected = tabs.getResources().getColor(R.color.selected_tab_color);
        return ((ColorDrawable) tabs.findViewById(button).getBackground()).getColor() == selected;
    }

    @Test
    public void tabsHighlightTheShownTabAndButtonsSwitchIt() {
        // Opens at the Autome index, which shows that the starting tab comes from the extra and
        // not from the first tab.
        Intent intent = new Intent(app, TabbedActivity.class).putExtra(TabbedActivity.PARAM_TAB_INDEX, TabbedActivity.INDEX_AUTOME);
        TabActivity tabs = Robolectric.buildActivity(TabbedActivity.class, intent).setup().get();
        TabHost host = tabs.getTabHost();
        String[] tags = {TabbedActivity.BRAREZA_TAB_TAG, TabbedActivity.FENDEQ_TAB_TAG, TabbedActivity.AUTOME_TAB_TAG};
        int[] urls = {R.string.url_brareza, R.string.url_fendeq, R.string.url_autome};
        for (int tab = 0; tab < tags.length; tab++) {
            // Each tab's content is an intent for WebViewActivity that carries the tab's url
            // string.
            Intent page = shadowOf(shadowOf(host).getSpecByTag(tags[tab])).getContentAsIntent();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(app.getString(urls[tab]), page.getStringExtra("url"));
        }
        assertEquals(TabbedActivity.INDEX_AUTOME, host.getCurrentTab());
        assertTrue(highlighted(tabs, R.id.autome_button));
        assertFalse(highlighted(tabs, R.id.brareza_button));

        // Clicking a tab button must both switch the current tab and move the highlight.
        tabs.findViewById(R.id.fendeq_button).performClick();
        assertEquals(TabbedActivity.INDEX_FENDEQ, host.getCurrentTab());
        assertTrue(highlighted(tabs, R.id.fendeq_button));
        assertFalse(highlighted(tabs, R.id.autome_button));
    }

    @Test
    public void webPageLoadsItsUrlWithProgressAndShowsErrWebOnError() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", "https://fendeq.app.example/");
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        View progress = page.findViewById(R.id.progressbar);
        assertEquals("https://fendeq.app.example/", shadowOf(web).getLastLoadedUrl());

        // The shadow WebView loads nothing, so the test calls the client's callbacks by hand.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "https://fendeq.app.example/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, "https://fendeq.app.example/");
        assertEquals(View.GONE, progress.getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "lookup failed", "https://fendeq.app.example/");
        assertEquals(app.getString(R.string.err_web), ShadowToast.getTextOfLatestToast());
    }
}
