/*
 * Drives the whole app through one scripted session and records each screen it passes. `start`
 * launches the local ad-codes server, points the `ads.base.url` property at it, runs `tour` and
 * stops the server afterwards. `tour` performs taps in a fixed order, because each step needs the
 * activity the step before it opened. `follow` and `waitForIntent` pump the main looper and poll
 * Robolectric for the intent an activity started. `screen` prints and draws each step, and its
 * four fields let it report only toasts, dialogs and ad logs that are new since the last screen.
 */
package com.dravozo.imagenesdefelizdia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import adserver.AdCodesServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: boots the app in Robolectric from the launcher Intent and, as the activity manager
 * would, starts each activity the app asks for; a user's taps take it through every screen. Each
 * screen is printed (title, tabs, lists, texts, toasts, dialogs) and drawn to target/screens/.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts the drawings made so far. `screen` pre-increments it, so the first file is
     * 01-splash.png and the third is 03-main-categories.png.
     */
    private int shots;
    /**
     * The toast and dialog printed last. `screen` compares by identity, so a toast or dialog that
     * is still the latest one is not printed again on later screens.
     */
    private Toast lastToast;
    private Dialog lastDialog;
    /**
     * Index of the next "Ads" log entry to print; `screen` advances it, so each entry is printed
     * exactly once across the tour.
     */
    private int adLogs;

    @Test
    public void start() throws Exception {
        // The property is set to the port the server reports before any activity is built, so even
        // the splash sees the local address.
        int port = AdCodesServer.start(0);
        System.setProperty("ads.base.url", "http://127.0.0.1:" + port + "/");
        try {
            tour();
        } finally {
            AdCodesServer.stop();
        }
    }

    private void tour() throws Exception {
        // Shaped like the launcher's intent, with ACTION_MAIN, CATEGORY_LAUNCHER and an explicit
        // component, so the splash starts as it would from a home-screen tap.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.dravozo.imagenesdefelizdia", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        screen("splash", splash);
        Activity main = follow(splash);
        screen("main", main);
        // Closes any dialog showing when main opens, so the taps below reach the activity and not
        // the dialog.
        dismissDialog(main);

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab 1 holds the categories list; `settle` lets the pager lay out that page before a row
        // is looked up.
        tabs.getTabAt(1).select();
        settle();
        screen("main-categories", main);
        // The pager keeps its other pages attached, so a plain type search could return the wrong
        // list; `visibleList` returns the one actually on screen.
        RecyclerView categories = visibleList(main);
        // `findViewHolderForAdapterPosition` is null until the row is laid out, which the settle
        // inside `screen` provides.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow(main);
        screen("category-detail", detail);

        RecyclerView grid = detail.findViewById(R.id.rv_category);
        // Position 1 is the second image, so the slider should open on that image and not the
        // first.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity slider = follow(detail);
        screen("slider", slider);
        slider.findViewById(R.id.like_button).performClick();
        settle();
        screen("slider-liked", slider);
        ((androidx.viewpager2.widget.ViewPager2) slider.findViewById(R.id.viewPagerImageFullSlider)).setCurrentItem(0);
        settle();
        screen("slider-swiped", slider);
        slider.findViewById(R.id.btn_set_as).performClick();
        settle();
        screen("set-wallpaper-dialog", slider);
        // Set-as shows an AlertDialog whose list holds the wallpaper targets; row 0 is picked.
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices, 0, 0);
        settle();
        screen("wallpaper-set", slider);
        slider.findViewById(R.id.btn_share).performClick();
        // Sharing starts a chooser, not an activity of this app, so it is printed rather than
        // followed. The file's uri is on the intent wrapped in EXTRA_INTENT.
        Intent chooser = waitForIntent(slider);
        System.out.println("  started: " + chooser + " stream=" + ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        // Grants both storage permissions before the save button is pressed, so the save runs with
        // storage access.
        shadowOf(slider.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        slider.findViewById(R.id.btn_save).performClick();
        settle();
        screen("image-saved", slider);

        // `main` is the same activity built at the start, so its tabs can still be driven after
        // the slider.
        tabs.getTabAt(2).select();
        settle();
        screen("main-favourites", main);
        // Back shows the exit confirmation instead of finishing; cancel keeps main open for the
        // drawer step.
        main.onBackPressed();
        settle();
        screen("exit-confirmation", main);
        main.findViewById(R.id.btnCancelExit).performClick();

        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_view);
        // Runs the About item as if tapped in the navigation drawer.
        nav.getMenu().performIdentifierAction(R.id.about_us, 0);
        Activity about = follow(main);
        screen("about", about);
        // The website link opens an outside VIEW intent, so it is printed; `follow` needs a
        // component class to build.
        about.findViewById(R.id.website).performClick();
        System.out.println("  started: " + waitForIntent(about));

        Intent push = new Intent().putExtra("title", "Feliz día").putExtra("body", "New wallpapers are in");
        // Starts the messaging service with the same title and body extras a push would carry
        // (flags 0, start id 1).
        Robolectric.buildService(com.dravozo.imagenesdefelizdia.receivers.MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) about.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read back by the id the service posts under, the same id `PushTest`
        // checks.
        Notification n = shadowOf(nm).getNotification(786);
        System.out.println("== notification 786 on " + n.getChannelId() + ": "
                + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Runs the main looper until the activity asks for another one, then starts it. */
    private Activity follow(Activity from) throws Exception {
        Intent next = waitForIntent(from);
        System.out.println("  started: " + next.getComponent().getShortClassName());
        // Only explicit intents naming an Activity subclass can be followed: a missing component
        // throws, and `asSubclass` rejects other classes.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Polls up to 200 times; each round settles (about 200 ms of sleeps) and then waits 50 ms, so
     * it fails after roughly 50 seconds. `getNextStartedActivity` removes the intent it returns,
     * so each started activity is seen once.
     */
    private Intent waitForIntent(Activity from) throws Exception {
        for (int i = 0; i < 200; i++) {
            settle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started from " + from);
    }

    /**
     * Ten idle rounds with 20 ms sleeps give background threads time to post results back to the
     * main looper. The final idle runs whatever arrived during the last sleep.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the latest dialog is checked; one already dismissed is left alone.
     */
    private void dismissDialog(Activity activity) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            settle();
        }
    }

    private RecyclerView visibleList(Activity activity) {
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * Depth-first search returning the first match. `isShown` and `getGlobalVisibleRect` both have
     * to pass, so a pager page scrolled off screen is skipped even though it is attached.
     */
    private <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints what the screen shows and draws it to target/screens/NN-name.png. */
    private void screen(String name, Activity activity) throws Exception {
        // Settles first so pending layout and background results show up in the printout and the
        // drawing.
        settle();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        describe(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed only if it is still showing and differs from the one printed last.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("  dialog:");
            describe(dialog.getWindow().getDecorView(), "    ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The log list grows over the whole run; printing from `adLogs` on shows only entries
        // logged since the previous screen.
        java.util.List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        for (; adLogs < ads.size(); adLogs++) {
            System.out.println("  log: " + ads.get(adLogs).msg);
        }
        View root = activity.getWindow().getDecorView();
        // Width and height are clamped to at least 1 because `createBitmap` rejects zero sizes,
        // which a decor view has before its first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The two-digit counter keeps files sorted in tour order, for example 07-slider-liked.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  drawn: " + file);
    }

    /**
     * Hidden views and their subtrees are skipped. A toolbar, tab strip, list or text view is
     * printed as one entry and its children are not walked further. Only a list prints its
     * currently attached rows, one level deeper. Texts that are empty print nothing.
     */
    private void describe(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Toolbar) {
            System.out.println(indent + "toolbar: " + ((Toolbar) view).getTitle());
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder text = new StringBuilder(indent + "tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                // The selected tab is shown in brackets, for example "tabs: Home [Categorías]
                // Favoritos".
                text.append(tab.isSelected() ? " [" : " ").append(tab.getText()).append(tab.isSelected() ? "]" : "");
            }
            System.out.println(text);
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            System.out.println(indent + "list of " + list.getAdapter().getItemCount() + " items:");
            for (int i = 0; i < list.getChildCount(); i++) {
                describe(list.getChildAt(i), indent + "  ");
            }
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println(indent + (view instanceof Button ? "button: " : "text: ") + text);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent);
            }
        }
    }
}
