package com.telmeno.core.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the SDK's own screens.
 */
public abstract class BaseActivity extends FragmentActivity {
}
