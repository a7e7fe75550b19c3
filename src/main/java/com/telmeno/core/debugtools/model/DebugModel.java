/*
 * Holds one debug-tools entry, identified by a process-wide tag so pages can pass it through an
 * Intent as a long.
 */
package com.telmeno.core.debugtools.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One entry of the debug tools: a title, an action run when it is tapped, or lines of
 * information shown on its own page.
 */
public class DebugModel {

    /**
     * Shared by all instances; getAndIncrement hands out 1, 2, 3 and so on atomically, so models
     * built on different threads never get the same tag.
     */
    private static final AtomicLong NEXT_TAG = new AtomicLong(1);

    private final long debugModelTag = NEXT_TAG.getAndIncrement();
    private final Context context;
    private final String title;
    private final Runnable action;
    private final List<String> lines = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable action) {
        this.context = context;
        this.title = title;
        this.action = action;
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable action) {
        return new DebugModel(context, title, action);
    }

    public long getDebugModelTag() {
        return debugModelTag;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getAction() {
        return action;
    }

    public DebugModel addLine(String line) {
        lines.add(line);
        return this;
    }

    /**
     * Returns the live list, not a copy: adding to it, or calling addLine later, changes what a
     * page built afterwards shows.
     */
    public List<String> getLines() {
        return lines;
    }
}
