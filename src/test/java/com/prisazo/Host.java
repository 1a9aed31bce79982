package com.prisazo;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stub.server.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the school-server stand-in in process, the main looper turned
 * until every request made is answered, and the texts that a screen shows.
 */
public final class Host {

    private Host() {
    }

    /** Starts the stand-in on a free port of 127.0.0.1 and points ApiClient at it. */
    public static SchoolServer startServer() {
        SchoolServer server = SchoolServer.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /**
     * Runs the main looper until every request that the apps made is answered and the condition holds,
     * for at most ten seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // OkHttp posts an answer to the main looper before it counts its call as finished, so no
            // call in flight before a frame, and none started by the answers and layout it ran, means
            // all landed.
            boolean answered = callsInFlight() == 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (answered && callsInFlight() == 0 && condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get its answer in time");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until every request that the apps made is answered. */
    public static void awaitAnswers() throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
    }

    /** The calls queued or running in the OkHttp dispatchers of the three apps' ApiClient.getClient(). */
    private static int callsInFlight() throws Exception {
        int calls = 0;
        for (String app : new String[]{"excellent", "goodwill", "pucollege"}) {
            Retrofit retrofit = (Retrofit) Class.forName("com.prisazo." + app + ".rest.ApiClient").getMethod("getClient").invoke(null);
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            calls += dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
        }
        return calls;
    }

    /** The visible texts of a screen, one a line. */
    public static String screen(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText().length() > 0 || !(view instanceof EditText) ? textView.getText() : textView.getHint();
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
