// Stand-in for the ThinkingData analytics SDK's ThinkingAnalyticsSDK (the SDK is not served here).
package cn.thinkingdata.android;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Builds events as the real SDK would and keeps the last ones in memory instead of sending them.
 */
public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final int MAX_TRACKED_EVENTS = 100;
    private static final List<JSONObject> trackedEvents =
            Collections.synchronizedList(new ArrayList<>());
    private static boolean trackLog;

    public enum AutoTrackEventType {
        APP_START,
        APP_INSTALL,
        APP_END,
        APP_VIEW_SCREEN,
        APP_CLICK,
        APP_CRASH
    }

    /**
     * Asked once per event, when the event is built.
     */
    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    private final SharedPreferences prefs;
    private final Set<AutoTrackEventType> autoTrackTypes = EnumSet.noneOf(AutoTrackEventType.class);
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private DynamicSuperPropertiesTracker dynamicTracker;
    private String distinctId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        prefs = config.context.getSharedPreferences("thinkingdata", 0);
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return new ThinkingAnalyticsSDK(config);
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /**
     * The finished events, oldest first, at most the last 100. The list is live, so a test may
     * clear it.
     */
    public static List<JSONObject> getTrackedEvents() {
        return trackedEvents;
    }

    /**
     * Adds to the enabled types. Of those, only app start and app install are tracked here: app
     * start each time it is newly enabled, app install once per install. The others need
     * lifecycle hooks the stand-in does not have, so they are only kept.
     */
    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        for (AutoTrackEventType type : types) {
            if (!autoTrackTypes.add(type)) {
                continue;
            }
            if (type == AutoTrackEventType.APP_START) {
                track("ta_app_start", new JSONObject());
            } else if (type == AutoTrackEventType.APP_INSTALL && !prefs.getBoolean("installed", false)) {
                prefs.edit().putBoolean("installed", true).apply();
                track("ta_app_install", new JSONObject());
            }
        }
    }

    /**
     * Does nothing: the stand-in watches no fragments, so no page view is ever tracked.
     */
    public void trackFragmentAppViewScreen() {
    }

    /**
     * Only logged: there are no third parties to share with here.
     */
    public void enableThirdPartySharing(int types, Object params) {
        Log.d(TAG, "enableThirdPartySharing " + types + " " + params);
    }

    /**
     * A random id made on first use and kept in the "thinkingdata" preferences, so it stays the
     * same across restarts.
     */
    public synchronized String getDistinctId() {
        if (distinctId == null) {
            distinctId = prefs.getString("distinct_id", null);
            if (distinctId == null) {
                distinctId = UUID.randomUUID().toString();
                prefs.edit().putString("distinct_id", distinctId).apply();
            }
        }
        return distinctId;
    }

    public synchronized void user_set(JSONObject properties) {
        merge(userProperties, properties);
    }

    /**
     * Merged into the ones already set; a key set again takes the new value.
     */
    public synchronized void setSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicTracker = tracker;
    }

    /**
     * The event's properties are the super properties, then the dynamic ones, then its own; a key
     * in a later one wins.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = merge(new JSONObject(), superProperties);
        if (dynamicTracker != null) {
            merge(merged, dynamicTracker.getDynamicSuperProperties());
        }
        merge(merged, properties);
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            event.put("properties", merged);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (trackedEvents) {
            trackedEvents.add(event);
            if (trackedEvents.size() > MAX_TRACKED_EVENTS) {
                trackedEvents.remove(0);
            }
        }
        if (trackLog) {
            Log.i(TAG, event.toString());
        }
    }

    // A null source adds nothing.
    private static JSONObject merge(JSONObject target, JSONObject source) {
        if (source == null) {
            return target;
        }
        Iterator<String> keys = source.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, source.opt(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return target;
    }
}
