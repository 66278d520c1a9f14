// Stand-in for the UMP consent SDK's ConsentForm (user-messaging-platform): only its dismissed callback.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
