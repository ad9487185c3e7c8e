package app.launcher.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.P_2;

import ke.co.primegramx.launcher.MainActivity;

import app.launcher.actions.DialNumberCoroutine;
import app.launcher.search.ContactResult;

import system.ActivityLauncher;

import tasks.CoroutineLauncher;

import functions.Action0;

import base.Unit;

public final class OpenActionCallback implements Action0 {
    public final int kind;
    public final MainActivity activity;
    public final ContactResult item;

    @Override
    public final Object invoke() {
        // kind 0 dials the contact. Every other value opens the contact's card.
        switch (this.kind) {
            case 0:
                {
                    MainActivity mainActivity = this.activity;
                    ContactResult contactResult = this.item;
                    // Dialing runs in a launched coroutine, so this callback returns before the
                    // call is placed.
                    CoroutineLauncher.launch(P_2.f(mainActivity), null, null, new DialNumberCoroutine(mainActivity, contactResult, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainActivity mainActivity2 = this.activity;
                    ContactResult contactResult2 = this.item;
                    ActivityLauncher activityLauncher = mainActivity2.services().activityLauncher;
                    Uri uri = contactResult2.lookupUri;
                    activityLauncher.getClass();
                    // If no activity accepts the VIEW intent for lookupUri, a toast is shown
                    // instead of failing silently.
                    if (!activityLauncher.tryStart(new Intent("android.intent.action.VIEW", uri))) {
                        mainActivity2.toast2("No app can open contacts");
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public OpenActionCallback(MainActivity mainActivity, ContactResult contactResult, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.item = contactResult;
    }
}
