package com.google.android.gms.identitycredentials.provider

import com.google.android.gms.identitycredentials.CreateCredentialResponse

/** The caller's callbacks that receive the result of a create-credential request. */
public interface ICreateCredentialCallbacks {
  public fun onSuccess(response: CreateCredentialResponse)

  /**
   * Same shape as CreateCredentialCallback.onFailure; the message may be null.
   */
  public fun onFailure(errorType: String, errorMessage: CharSequence?)
}
