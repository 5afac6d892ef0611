/*
 * Clickable text span on the login-data step. A click opens the address from AppConfig.getUrl
 * through CartNavigator.openUrl, with the fragment passed along.
 */
package app.register.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

import app.config.AppConfig;
import app.navigator.CartNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final RegisterLoginDataFragment fragment;

    public LinkClickableSpan(RegisterLoginDataFragment registerLoginDataFragment) {
        this.fragment = registerLoginDataFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null widget throws here before anything is opened.
        Intrinsics.checkNotNullParameter(view, "widget");
        CartNavigator.openUrl(this.fragment, AppConfig.getUrl());
    }
}
