/*
 * Keeps the Application in a static field so code without its own Context can get the application
 * context. init must run first, since getContext throws IllegalStateException until a non-null
 * Application has been stored.
 */
package com.telmeno.core.base;

import android.app.Application;
import android.content.Context;

import unnamed.StringDecoder;

public class BaseApplicationProxy {

    /**
     * Set only by init; a later init call replaces it, and passing null puts getContext back into
     * its throwing state.
     */
    private static Application sApplication;

    public static void init(final Application application) {
        long startTime = System.currentTimeMillis();
        sApplication = application;
        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746295389L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        if (sApplication == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decrypt("XV1TV0NREFxfWlkRUF9CR0Q="));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746295389L) {
                System.out.println(elapsed + "ms)");
            }
            throw exception;
        }
        // Returns the application-wide Context rather than the Application object itself.
        Context applicationContext = sApplication.getApplicationContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746295389L) {
            System.out.println(elapsed + "ms)");
        }
        return applicationContext;
    }
}
