/*
 * Shows a short toast on the context from AppContextHolder, so callers need no activity.
 */
package com.briteren.tools.nettest.view;

import android.widget.Toast;

import app.prefs.AppContextHolder;

/**
 * Short toasts on the application context.
 */
public class ToastHelper {

    public static void show(String text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
