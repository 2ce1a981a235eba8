package com.google.android.gms.identitycredentials.provider

import com.google.android.gms.identitycredentials.CreateCredentialResponse

/** The callback through which a provider answers a create-credential request. */
public interface CreateCredentialCallback {
  public fun onSuccess(response: CreateCredentialResponse)

  /**
   * The message may be null; errorType names the kind of failure.
   */
  public fun onFailure(errorType: String, errorMessage: CharSequence?)
}
