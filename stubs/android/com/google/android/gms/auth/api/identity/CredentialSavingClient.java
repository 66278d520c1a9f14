// Stand-in for Google Identity Services' CredentialSavingClient (play-services-auth): offers to save a password.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.tasks.Task;

public interface CredentialSavingClient {
    Task<SavePasswordResult> savePassword(SavePasswordRequest request);
}
