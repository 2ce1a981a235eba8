package com.google.android.gms.identitycredentials.provider

import android.os.Binder
import com.google.android.gms.identitycredentials.CallingAppInfoParcelable
import com.google.android.gms.identitycredentials.CreateCredentialRequest

/** The binder interface through which Play services sends requests to a provider service. */
public interface ICredentialProviderService {
  public fun onCreateCredentialRequest(
    request: CreateCredentialRequest,
    callingAppInfo: CallingAppInfoParcelable,
    callbacks: ICreateCredentialCallbacks
  )

  /**
   * Binder subclass, so a service's onBind can return it as its IBinder.
   */
  public abstract class Stub : Binder(), ICredentialProviderService
}
