/*
 * Keeps one process-wide registry of debug models: an ordered list for the home page, and a map
 * keyed by each model's tag for lookup. Callers get the shared instance through getInstance and
 * fill it with appendHomeDebugModel and appendAllDebugModel. They then call show, which opens the
 * second page directly when exactly one home model exists, and the list page otherwise. clear
 * empties only the home list, so map entries survive a new DebugTools.with call. Each method times
 * itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package com.telmeno.core.debugtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telmeno.core.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DebugToolManager {
    // ---- Singleton ----
    private static volatile DebugToolManager MANAGER;
    private Context context;
    private List<DebugModel> homeDebugModels;
    private HashMap<Long,DebugModel> allDebugModel;

    /**
     * Only the context from the first call is kept; contexts passed to later calls are ignored.
     */
    public static DebugToolManager getInstance(Context context) {
        long startTimestamp = System.currentTimeMillis();
        try {
            if (MANAGER == null) {
                synchronized (DebugToolManager.class) {
                    if (MANAGER == null) {
                        MANAGER = new DebugToolManager(context);
                    }
                }
            }
            return MANAGER;
        } finally {
            long cost = System.currentTimeMillis() - startTimestamp;
            if (cost > 1660746291391L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    private DebugToolManager(Context context){
        // The application context is stored, so the singleton does not keep a passed Activity
        // alive.
        this.context = context.getApplicationContext();
        homeDebugModels = new ArrayList<>();
        allDebugModel = new HashMap<>();
    }

    /**
     * Returns this for chaining, as in with(ctx).appendHomeDebugModel(a).appendHomeDebugModel(b);
     * adding the same model twice lists it twice.
     */
    public DebugToolManager appendHomeDebugModel(DebugModel model){
        long startTimestamp = System.currentTimeMillis();
        homeDebugModels.add(model);
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291392L) {
            System.out.println(cost + "ms)");
        }
        return this;
    }

    public void appendAllDebugModel(DebugModel model){
        long startTimestamp = System.currentTimeMillis();
        // A later model with the same tag replaces the earlier one.
        allDebugModel.put(model.getDebugModelTag(),model);
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291392L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns null when no model was registered under that tag.
     */
    public DebugModel findDebugModel(long key) {
        long startTimestamp = System.currentTimeMillis();
        DebugModel model = null;
        if (allDebugModel.containsKey(key)) {
            model = allDebugModel.get(key);
        }
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291392L) {
            System.out.println(cost + "ms)");
        }
        return model;
    }

    /**
     * Only the home list is emptied; models registered through appendAllDebugModel stay findable.
     */
    public DebugToolManager clear(){
        long startTimestamp = System.currentTimeMillis();
        homeDebugModels.clear();
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291391L) {
            System.out.println(cost + "ms)");
        }
        return this;
    }

    public List<DebugModel> getHomeDebugModels(){
        long startTimestamp = System.currentTimeMillis();
        // This is the live list, not a copy, so changes a caller makes to it change what show
        // displays.
        List<DebugModel> models = homeDebugModels;
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291392L) {
            System.out.println(cost + "ms)");
        }
        return models;
    }

    public void show(){
        long startTimestamp = System.currentTimeMillis();
        List<DebugModel> models = DebugToolManager.getInstance(context).getHomeDebugModels();
        // An empty list also falls through to the list page.
        if (models.size() == 1) {
            // 直接打开第二页
            DebugToolSecondPageActivity.start(context, models.get(0));
        } else {
            Intent intent = new Intent(context, DebugToolPageActivity.class);
            // The stored context is the application context, so FLAG_ACTIVITY_NEW_TASK gets added;
            // starting an activity from a non-Activity context needs it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291392L) {
            System.out.println(cost + "ms)");
        }
    }
}
