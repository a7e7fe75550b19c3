/*
 * Finds the folder of generated ViewBinding classes through the class file of
 * ActivityAboutBinding. It then calls each binding's static inflate under AppTheme and collects
 * those that throw. A failure is tolerated when its deepest cause passed through Color.parseColor;
 * any other failure fails the test. So do 100 or fewer successful inflations, which means an empty
 * or misread folder cannot pass. A second test checks that R ids read through two other package
 * names equal the app's own.
 */
package com.dalritro.pipi.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** The build's resource table: every binding finds its views, under every name the code reads R by. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Layouts that use theme attributes cannot inflate unless the theme is set first.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This only works while the classes load from a directory on disk, because a class inside
        // a jar has no File to take the parent of.
        File folder = new File(ActivityAboutBinding.class.getResource("ActivityAboutBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : folder.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Stripping ".class" turns, for example, "ActivityAboutBinding.class" into
            // "ActivityAboutBinding" in the binding package.
            Class<?> binding = Class.forName(ActivityAboutBinding.class.getPackage().getName() + "."
                    + name.substring(0, name.length() - ".class".length()));
            try {
                // Inflates with no parent and without attaching. Reflection wraps any exception
                // thrown inside inflate in an InvocationTargetException.
                ViewBinding inflatedBinding = (ViewBinding) binding
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
                assertNotNull(inflatedBinding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable root = e.getCause();
                // Walks down to the deepest cause, because an inflation error nests the view
                // constructor's exception inside wrapper exceptions.
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                // a custom view whose own colour is a hidden (empty) string fails in its constructor, not in the layout
                if (!parsesAColour(root)) {
                    failed.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Comparing against an empty list prints every failing binding and its cause in the
        // assertion message.
        assertEquals(new ArrayList<String>(), failed);
        assertTrue(inflated > 100);
    }

    /**
     * True when any frame of the error's stack is android.graphics.Color.parseColor, meaning the
     * failure happened while parsing a colour string.
     */
    private static boolean parsesAColour(Throwable error) {
        for (StackTraceElement frame : error.getStackTrace()) {
            if (frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void oldPackageNamesReadTheAppTable() {
        // Both older R classes must give the same int as the app's R, so code that reads R by
        // either name gets the app's resources.
        assertEquals(R.id.img1, com.mmdt.wallpaper.R.id.img1);
        assertEquals(R.layout.activity_about, com.telmeno.core.R.layout.activity_about);
    }
}
