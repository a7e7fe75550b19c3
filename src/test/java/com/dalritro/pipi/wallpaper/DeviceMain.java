/*
 * Runs the app inside Robolectric as a scriptable device: main runs the nested Device class
 * through JUnit, and Device.run launches the launcher activity, then carries out each line of
 * standard input as a command and prints what it finds. Device keeps its own back stack of
 * ActivityControllers. After every command, settle drains the main looper and follow turns the
 * intents the app started into built activities, destroys finished ones and resumes whichever
 * activity is now on top. The commands that look at the screen search the top dialog first, then
 * the top XPopup BasePopupView, then the activity's decor view.
 */
package com.dalritro.pipi.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device for ./start (not a test: no Surefire pattern matches this name). Runs the app under Robolectric as
 * Android starts it: the manifest's Application, then the manifest's MAIN/LAUNCHER activity; then reads commands
 * from standard input, one a line, until the input ends:
 * show | tap ID|TEXT | type ID TEXT | back | wait MS | shot FILE.png
 * Activities the app starts are built and resumed in turn; finished ones are destroyed and the one below resumes.
 */
public class DeviceMain {

    /**
     * JUnit does the run so that RobolectricTestRunner sets up the Android environment. Failure
     * traces go to standard error, and the exit status is 0 only when the run passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.aClass(Device.class));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Flushed before System.exit so that no command output is lost.
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode lets shot draw real pixels. The xxhdpi qualifier gives a density of 3,
     * so print divides pixel values by 3: a view 1080 px wide prints as 360dp.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(sdk = 35, qualifiers = "w360dp-h740dp-xxhdpi")
    public static class Device {

        /**
         * Controllers from bottom to top, with the last one on top. Entries leave the list only in
         * follow, once their activity is finishing or destroyed.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private Application app;
        /**
         * The toast text that show printed last time, so the same toast is not printed again on
         * every show.
         */
        private String lastToast;
        /**
         * The controller most recently brought to resumed. follow compares it with top() to notice
         * when an activity lower down has been uncovered.
         */
        private ActivityController<? extends Activity> resumed;

        @Test
        public void run() throws Exception {
            app = RuntimeEnvironment.getApplication();
            // The app's own MAIN/LAUNCHER activities are looked up and the first match is started.
            // FLAG_ACTIVITY_NEW_TASK matches how a home screen starts an app.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
            }
            launch.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            start(launch);
            settle();

            // Input is read as UTF-8 until end of input. Blank lines and lines starting with # are
            // skipped without being echoed.
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The command is echoed with "> " so that the output that follows can be matched
                // to it.
                System.out.println("> " + line);
                try {
                    command(line);
                } catch (Exception | Error e) {
                    System.out.println("error: " + e);
                }
                // settle runs even after a command that failed, since the failure may have left
                // work queued or activities started.
                settle();
                System.out.flush();
            }
        }

        private void command(String line) throws Exception {
            // The command splits at the first run of whitespace, and arg is the trimmed rest, or
            // "" if there is none. For example, "type name  Ann Lee" gives "type" and "name  Ann
            // Lee"; the type case then splits that into "name" and "Ann Lee".
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1].trim() : "";
            switch (parts[0]) {
                case "show":
                    show();
                    break;
                case "tap":
                    View view = find(arg);
                    if (view == null) {
                        System.out.println("no visible view " + arg);
                        return;
                    }
                    View target = view;
                    // A match found by text is often a label inside a clickable row, so the search
                    // climbs to the nearest clickable ancestor. If no ancestor is clickable, the
                    // matched view itself is clicked.
                    while (!target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    if (!target.isClickable()) {
                        target = view;
                    }
                    target.performClick();
                    break;
                case "type":
                    String[] idText = arg.split("\\s+", 2);
                    View field = find(idText[0]);
                    if (!(field instanceof TextView)) {
                        System.out.println("no text field " + idText[0]);
                        return;
                    }
                    // Focus is taken before the text is set, and for an EditText the cursor is
                    // then moved to the end, which is where typing by hand leaves it.
                    field.requestFocus();
                    ((TextView) field).setText(idText.length > 1 ? idText[1] : "");
                    if (field instanceof EditText) {
                        ((EditText) field).setSelection(((EditText) field).length());
                    }
                    break;
                case "back":
                    back();
                    break;
                case "wait":
                    // The looper clock moves in steps of 100 ms, and the last step is shorter:
                    // "wait 250" idles 100, 100, then 50. Each step also sleeps 20 ms of real
                    // time. follow runs after every step, so activities started during the wait
                    // are picked up. A value of zero or less does nothing, and a value that is not
                    // a number throws, which run then reports.
                    long ms = Long.parseLong(arg);
                    for (long done = 0; done < ms; done += 100) {
                        Thread.sleep(20);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
                        follow();
                    }
                    break;
                case "shot":
                    File file = new File(arg);
                    // A relative path is resolved against the device.cwd system property when it
                    // is set, and otherwise against the JVM's working directory.
                    if (!file.isAbsolute() && System.getProperty("device.cwd") != null) {
                        file = new File(System.getProperty("device.cwd"), arg);
                    }
                    shot(file);
                    break;
                default:
                    System.out.println("commands: show | tap ID|TEXT | type ID TEXT | back | wait MS | shot FILE.png");
            }
        }

        // ---- activities

        private void start(Intent intent) {
            // An implicit intent is resolved through the package manager. Its class is loaded by
            // name, and a class that is not an Activity throws a ClassCastException, which is not
            // caught here. The old top pauses before the new activity is set up and stops after
            // it, following Android's order. A finishing top is left alone because follow destroys
            // it.
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    System.out.println("nothing handles " + intent);
                    return;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("not in the build: " + component.getClassName());
                return;
            }
            ActivityController<? extends Activity> top = top();
            if (top != null && !top.get().isFinishing()) {
                top.pause();
            }
            ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
            // The new controller becomes resumed before setup, so follow sees top() == resumed and
            // does not restart it.
            stack.add(next);
            resumed = next;
            // setup takes the activity through create, start, postCreate, resume and visible.
            next.setup();
            if (top != null && !top.get().isFinishing()) {
                top.stop();
            }
        }

        /** Runs what is due on the main looper, starts what was started, ends what finished. */
        private void settle() {
            // Runs every task on the main looper that is due now.
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }

        private void follow() {
            // The loop repeats while something changed, because starting, destroying or resuming
            // one activity can start or finish another. The cap of 20 rounds stops a chain that
            // never ends, such as an activity that starts another each time it resumes.
            for (int round = 0; round < 20; round++) {
                boolean changed = false;
                Intent next;
                // Takes every intent the app has started since the last call, in order.
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    start(next);
                    changed = true;
                }
                // The walk runs from the top down, so remove(i) never shifts an index that has not
                // yet been visited. Activities already destroyed are dropped too.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.get(i);
                    if (c.get().isFinishing() || c.get().isDestroyed()) {
                        stack.remove(i);
                        if (!c.get().isDestroyed()) {
                            try {
                                c.pause().stop().destroy();
                            } catch (RuntimeException e) {
                                // already past some of these states
                            }
                        }
                        changed = true;
                    }
                }
                ActivityController<? extends Activity> top = top();
                // A top that differs from resumed has just been uncovered, so it is restarted,
                // resumed and made visible. If that lifecycle order throws, resume alone is tried.
                if (top != null && top != resumed) {
                    resumed = top;
                    try {
                        top.restart().resume().visible();
                    } catch (RuntimeException e) {
                        top.resume();
                    }
                    changed = true;
                }
                // Work posted by those lifecycle calls runs before the next round checks for
                // changes.
                shadowOf(Looper.getMainLooper()).idle();
                if (!changed) {
                    return;
                }
            }
        }

        private ActivityController<? extends Activity> top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }

        private void back() {
            // The order of what handles back is: the top dialog, then the top popup in the
            // activity's window, then the activity.
            Dialog dialog = topDialog();
            if (dialog != null) {
                dialog.onBackPressed();
                return;
            }
            ActivityController<? extends Activity> top = top();
            if (top == null) {
                System.out.println("no activity");
                return;
            }
            Activity activity = top.get();
            BasePopupView popup = topPopup(activity);
            if (popup != null) {
                // The popup is a view in the activity window rather than a dialog, so it gets a
                // back key press as a down/up pair. Focus is requested first so that the popup is
                // the focused view when the keys arrive.
                popup.requestFocus();
                popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return;
            }
            activity.onBackPressed();
        }

        // ---- screen

        private List<Dialog> dialogs() {
            // Keeps dialogs that are still showing and that either have no owner activity or are
            // owned by the top one. They keep the order that ShadowDialog lists them in, and
            // topDialog takes the last.
            List<Dialog> shown = new ArrayList<>();
            Activity top = top() == null ? null : top().get();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == top)) {
                    shown.add(d);
                }
            }
            return shown;
        }

        private Dialog topDialog() {
            List<Dialog> shown = dialogs();
            return shown.isEmpty() ? null : shown.get(shown.size() - 1);
        }

        private static BasePopupView topPopup(Activity activity) {
            List<View> popups = new ArrayList<>();
            collectPopups(activity.getWindow().getDecorView(), popups);
            // Collection is depth-first in child order, so the last popup found is the one drawn
            // latest. The cast holds because collectPopups adds only BasePopupViews.
            return popups.isEmpty() ? null : (BasePopupView) popups.get(popups.size() - 1);
        }

        private static void collectPopups(View view, List<View> out) {
            // isShown needs the view and all of its ancestors to be visible. Popups nested inside
            // popups are collected as well.
            if (view instanceof BasePopupView && view.isShown()) {
                out.add(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collectPopups(group.getChildAt(i), out);
                }
            }
        }

        private void show() {
            ActivityController<? extends Activity> top = top();
            if (top == null) {
                System.out.println("no activity");
                return;
            }
            Activity activity = top.get();
            System.out.println("activity " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), 1);
            for (Dialog dialog : dialogs()) {
                System.out.println("dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), 1);
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("toast " + toast);
            }
            // Updated even when the toast text is null, so a later toast with the same text as an
            // earlier one prints again.
            lastToast = toast;
        }

        private void print(View view, int depth) {
            // A view that is not VISIBLE is skipped along with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = idName(view);
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            boolean leaf = !(view instanceof ViewGroup);
            boolean popup = view instanceof BasePopupView;
            // A line is printed only for a popup, a view with an id name, a leaf, or a view with
            // text. Plain wrapper groups print nothing, and their children stay at the same
            // indent, because depth grows only when a line is printed.
            if (popup || id != null || leaf || (text != null && text.length() > 0)) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < depth; i++) {
                    line.append("  ");
                }
                if (popup) {
                    line.append("popup ").append(view.getClass().getName());
                } else {
                    line.append(view.getClass().getSimpleName());
                }
                if (id != null) {
                    line.append(" #").append(id);
                }
                if (text != null && text.length() > 0) {
                    // Newlines are escaped so that each view stays on one output line.
                    line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
                }
                if (view instanceof android.widget.CompoundButton) {
                    line.append(((android.widget.CompoundButton) view).isChecked() ? " [on]" : " [off]");
                }
                // Position in the window and size are converted from pixels to dp and rounded: at
                // density 3, a view at x = 48 px that is 1080 px wide prints "@16,… 360x…dp".
                int[] at = new int[2];
                view.getLocationInWindow(at);
                float dp = view.getResources().getDisplayMetrics().density;
                line.append(String.format(" @%d,%d %dx%ddp", Math.round(at[0] / dp), Math.round(at[1] / dp),
                        Math.round(view.getWidth() / dp), Math.round(view.getHeight() / dp)));
                System.out.println(line);
                depth++;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), depth);
                }
            }
        }

        private static String idName(View view) {
            // Ids of zero or less, View.NO_ID included, have no name. An id with no resource entry
            // makes the lookup throw, and that is reported as null too.
            if (view.getId() == View.NO_ID || view.getId() <= 0) {
                return null;
            }
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The visible view with this id name or text: in the top dialog, else the top popup, else the activity. */
        private View find(String key) {
            // Only one root is searched, so while a dialog is showing, the views of the activity
            // beneath it cannot be found.
            List<View> roots = new ArrayList<>();
            Dialog dialog = topDialog();
            if (dialog != null) {
                roots.add(dialog.getWindow().getDecorView());
            } else if (top() != null) {
                BasePopupView popup = topPopup(top().get());
                roots.add(popup != null ? popup : top().get().getWindow().getDecorView());
            }
            // Each pass covers the whole root before the next pass starts, so an id match anywhere
            // beats a text match. For the key "ok", the passes look for id "ok", then text exactly
            // "ok", then any text containing it, such as "OK" or "Look".
            for (View root : roots) {
                View v = findBy(root, key, 0);
                if (v == null) {
                    v = findBy(root, key, 1);
                }
                if (v == null) {
                    v = findBy(root, key, 2);
                }
                if (v != null) {
                    return v;
                }
            }
            return null;
        }

        /** mode 0: id name; 1: exact text; 2: text containing the key (case ignored). */
        private static View findBy(View view, String key, int mode) {
            // A view that is not shown hides its whole subtree.
            if (!view.isShown()) {
                return null;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are checked from last to first, and before the group itself, so the
                // deepest match drawn on top wins.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View found = findBy(group.getChildAt(i), key, mode);
                    if (found != null) {
                        return found;
                    }
                }
            }
            if (mode == 0) {
                // When idName is null, equals is false, so a view without an id name never matches
                // in mode 0.
                return key.equals(idName(view)) ? view : null;
            }
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (text == null || text.length() == 0) {
                return null;
            }
            String s = text.toString();
            // toLowerCase uses the default locale for both strings.
            return (mode == 1 ? s.equals(key) : s.toLowerCase().contains(key.toLowerCase())) ? view : null;
        }

        private void shot(File file) throws Exception {
            ActivityController<? extends Activity> top = top();
            if (top == null) {
                System.out.println("no activity");
                return;
            }
            View decor = top.get().getWindow().getDecorView();
            // Each side is at least 1 px, because createBitmap rejects a size of zero.
            int width = Math.max(1, decor.getWidth());
            int height = Math.max(1, decor.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A white background, then the decor view, which includes any popups. Each dialog
            // first dims what has been drawn with 0x80000000 and is then drawn centred: for a
            // 1080x2220 decor and a 900x600 dialog, the offset is (90, 810).
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            for (Dialog dialog : dialogs()) {
                View d = dialog.getWindow().getDecorView();
                canvas.drawColor(0x80000000);
                canvas.save();
                canvas.translate((width - d.getWidth()) / 2f, (height - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
            // Parent folders are created as needed. If the file still cannot be opened, the
            // exception goes up to run, which prints it.
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + file + " (" + width + "x" + height + ")");
        }
    }
}
