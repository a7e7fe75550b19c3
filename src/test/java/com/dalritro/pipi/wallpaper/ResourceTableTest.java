package com.dalritro.pipi.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;


import com.dalritro.pipi.wallpaper.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resource table: the code's bindings find their views, under every name the code reads R by. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void bindingInflatesItsLayoutWithTheIncludedTitle() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.versionText);
        assertSame(binding.getRoot(), binding.titleBinding.getRoot().getParent());
    }

    @Test
    public void oldPackageNamesReadTheAppTable() {
        assertEquals(R.id.img1, com.mmdt.wallpaper.R.id.img1);
        assertEquals(R.layout.activity_about, com.telmeno.core.R.layout.activity_about);
    }
}
