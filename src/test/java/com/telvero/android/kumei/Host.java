package com.telvero.android.kumei;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lzy.okgo.OkGo;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.LauncherActivity;
import com.telvero.android.kumei.activity.LoginActivity;
import com.telvero.android.kumei.fragment.MyFragment;

import butterknife.internal.DebouncingOnClickListener;
import me.iwf.photopicker.PhotoPicker;
import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The host's part under Robolectric: the shop server, the main looper, and starting what the app asks for. */
public final class Host {

    private static ShopServer server;

    private Host() {
    }

    /** Starts the stand-in shop server and points the JVM's proxy settings at it (the pom makes the JVM trust it). */
    public static ShopServer startServer() {
        rearmClicks();
        if (server != null) server.stop();
        server = ShopServer.start();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    /** Leaves plain http with nowhere to go, so only what the app asks over https reaches the server. */
    public static void httpsOnly() {
        System.setProperty("http.proxyPort", "1");
    }

    /**
     * ButterKnife turns clicks off after each click and back on by a message to the main looper; that flag is
     * static, so a test that ends before the message runs would leave the next test's clicks off.
     */
    private static void rearmClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app as the phone does: LauncherActivity, the ad screen after 1 s, HomeActivity after the ad's 3 s. */
    public static HomeActivity home() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        pass(1000);
        follow();
        pass(3000);
        return follow();
    }

    /** Signs in through LoginActivity as a user does, and waits until the screen closes. */
    public static void signIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_ok).performClick();
        waitFor(login::isFinishing);
    }

    /** HomeActivity with the user (password 123456) signed in, on the "我的" tab. */
    public static HomeActivity signedInOnMyTab(String phone) {
        startServer();
        HomeActivity home = home();
        signIn(phone, "123456");
        myTab(home);
        return home;
    }

    /** Chooses the "我的" tab and returns MyFragment's view. */
    public static View myTab(HomeActivity home) {
        click(((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) return f.getView();
        throw new AssertionError("no MyFragment");
    }

    /** The last toast's text. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper, letting replies from the network arrive, until the condition holds (or 10 s pass). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's timers run for the given time. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Takes the intent of the next activity the app started, or null: it is consumed, a second call gets the one after. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the next activity the app asked for (its intent is taken), as the phone would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() {
        Intent intent = nextStarted();
        if (intent == null) throw new AssertionError("no activity was started");
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the next activity the app started, left in place, or null. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static Intent waitStarted() {
        waitFor(() -> peekStarted() != null);
        return peekStarted();
    }

    /** Waits until the app starts an activity (after a network reply, say), checks its type and takes its intent. */
    public static Intent assertStarted(Class<?> type) {
        assertEquals(type.getName(), waitStarted().getComponent().getClassName());
        return nextStarted();
    }

    /** Waits until the app starts an activity (after a network reply, say) and follows it. */
    public static <T extends Activity> T followStarted() {
        waitStarted();
        return follow();
    }

    /** Waits until the app starts an activity, checks its type and follows it. */
    public static <T extends Activity> T follow(Class<T> type) {
        assertEquals(type.getName(), waitStarted().getComponent().getClassName());
        return follow();
    }

    /** Clicks the view and follows the activity the app then starts (after its request, if any). */
    public static <T extends Activity> T open(View view) {
        click(view);
        return followStarted();
    }

    public static <T extends Activity> T open(Activity activity, int id) {
        return open(activity.findViewById(id));
    }

    /** Runs the main looper until no request is under way or waiting and all replies are handled. */
    public static void settle() {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes no click until its posted re-enable has run). */
    public static void click(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the shown text view below root that shows the text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text);
        click(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap, down and up, then the main looper runs the click it posts: only a clickable view takes it. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        pass(100);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the text view with the id below root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The view id of the given resource name. */
    public static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The screen comes to the front again, as when the one above it closes. */
    public static void back(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /**
     * The item view at the position, once the replies under way are in and the list holds it, with the list laid
     * out (scrolled to it) on a tall screen. (An empty list shows its empty view as a row.)
     */
    public static View row(RecyclerView list, int position) {
        settle();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper, then gives the DialogFragment the activity shows, or null. */
    public static DialogFragment shownDialog(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        return null;
    }

    /** Waits until the activity shows a DialogFragment and gives it. */
    public static DialogFragment dialog(AppCompatActivity activity) {
        waitFor(() -> shownDialog(activity) != null);
        return shownDialog(activity);
    }

    /** Presses the positive button of the AlertDialog shown last. */
    public static void confirmAlert() {
        pass(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Answers the photo picker the app started next with an 8x8 PNG file, as the picker returns it. */
    public static void pickPhoto(Activity activity) throws IOException {
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
    }

    /** The shown texts of the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A condition for waitFor: the activity's window shows all the texts. */
    public static BooleanSupplier shows(Activity activity, String... texts) {
        return () -> texts(activity).containsAll(Arrays.asList(texts));
    }

    /** The texts of the shown text views below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
