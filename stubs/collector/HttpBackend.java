// Stand-in for the analytics collector's backend (a library no registry here serves): turns each
// sample into its JSON text (Gson) and POSTs it, on one sender thread, to the backend URL of the
// analytics config. A sample that can't be sent is kept in the app's event store
// (app.eventstore.EventDatabase, pruned as it prunes) and sent after the next sample that gets
// through. Hands on to HttpURLConnection and the event store.
package collector;

import android.content.Context;

import app.eventstore.CountEventsAction;
import app.eventstore.DeleteEntryAction;
import app.eventstore.EventDatabase;
import app.eventstore.EventDatabaseEntry;
import app.eventstore.PruneEventsAction;

import com.bitmovin.analytics.data.EventData;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpBackend {
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AnalyticsBackend");
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();

    private final String url;
    private final EventDatabase store;

    public HttpBackend(String url, Context context) {
        this.url = url;
        this.store = EventDatabase.getInstance(context);
    }

    public void send(EventData sample) {
        String text = GSON.toJson(sample);
        EventDatabaseEntry entry = new EventDatabaseEntry(sample.getImpressionId(), sample.getTime(), text);
        SENDER.execute(() -> {
            if (!post(text)) {
                store.transaction(new DeleteEntryAction(store, entry));
                return;
            }
            // The kept samples are taken out in one transaction; any that fails again goes back.
            @SuppressWarnings("unchecked")
            List<EventDatabaseEntry> kept = store.transaction(scope -> {
                List<EventDatabaseEntry> entries = (List<EventDatabaseEntry>) new PruneEventsAction(store).invoke(scope);
                CountEventsAction.INSTANCE.invoke(scope);
                return entries;
            });
            for (EventDatabaseEntry keptEntry : kept) {
                if (!post(keptEntry.getData())) {
                    store.transaction(new DeleteEntryAction(store, keptEntry));
                }
            }
        });
    }

    /** True when the backend took the sample (a 2xx answer). */
    private boolean post(String text) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream body = connection.getOutputStream()) {
                    body.write(text.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                return code >= 200 && code < 300;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
