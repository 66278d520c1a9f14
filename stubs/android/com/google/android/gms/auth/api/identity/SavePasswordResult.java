// Stand-in for Google Identity Services' SavePasswordResult (play-services-auth): the stand-in never saves, so none is made.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class SavePasswordResult {
    private SavePasswordResult() {
    }

    public PendingIntent getPendingIntent() {
        return null;
    }
}
