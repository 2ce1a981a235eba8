/*
 * Drives a credential provider through the binder it returns and checks which callers get answers.
 * The test sends four requests under different calling uids and records each callback as a string.
 * It expects three things: the same binder on every bind, answers only for uids whose packages
 * include Play services, and no answer until the main looper runs.
 */
package com.google.android.gms.identitycredentials.provider

import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import com.google.android.gms.identitycredentials.CallingAppInfoParcelable
import com.google.android.gms.identitycredentials.CreateCredentialRequest
import com.google.android.gms.identitycredentials.CreateCredentialResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder

class PasswordProvider : CredentialProviderService() {
  override fun onCreateCredentialRequest(
    request: CreateCredentialRequest,
    callingAppInfo: CallingAppInfoParcelable,
    cancellationSignal: CancellationSignal,
    callback: CreateCredentialCallback
  ) {
    assertFalse(cancellationSignal.isCanceled)
    if (request.type != "password") return callback.onFailure("unsupported", request.type)
    val data = Bundle()
    val id = request.credentialData.getString("id")
    data.putString("saved", id + "@" + callingAppInfo.packageName)
    callback.onSuccess(CreateCredentialResponse(request.type, data))
  }
}

@RunWith(RobolectricTestRunner::class)
class CredentialProviderServiceTest {
  private val answers = mutableListOf<String>()
  private val callbacks =
    object : ICreateCredentialCallbacks {
      override fun onSuccess(response: CreateCredentialResponse) {
        answers += response.type + ":" + response.responseData.getString("saved")
      }

      override fun onFailure(errorType: String, errorMessage: CharSequence?) {
        answers += "$errorType:$errorMessage"
      }
    }

  /**
   * Sets the calling uid first so the service sees that uid as the sender. Every request carries
   * id ann and package com.example.app.
   */
  private fun send(service: ICredentialProviderService, uid: Int, type: String) {
    ShadowBinder.setCallingUid(uid)
    val data = Bundle()
    data.putString("id", "ann")
    service.onCreateCredentialRequest(
      CreateCredentialRequest(type, data), CallingAppInfoParcelable("com.example.app"), callbacks)
  }

  @Test
  fun answersOnlyCallersThatHoldPlayServices() {
    val provider = Robolectric.buildService(PasswordProvider::class.java).create().get()
    val service = provider.onBind(Intent()) as ICredentialProviderService
    assertSame(service, provider.onBind(Intent()))
    val packageManager = shadowOf(provider.packageManager)
    // Uid 1001 holds Play services, 1002 holds only another package, and 1003 has no packages
    // registered.
    packageManager.setPackagesForUid(1001, "com.example.other", "com.google.android.gms")
    packageManager.setPackagesForUid(1002, "com.example.other")

    send(service, 1001, "password")
    send(service, 1001, "passkey")
    send(service, 1002, "password")
    send(service, 1003, "password")
    // Nothing is answered during the calls themselves; answers arrive only once queued main-looper
    // work runs.
    assertEquals(listOf<String>(), answers)
    shadowOf(Looper.getMainLooper()).idle()
    // Only the two requests from uid 1001 are answered, in send order. Uids 1002 and 1003 get
    // neither success nor failure.
    assertEquals(listOf("password:ann@com.example.app", "unsupported:passkey"), answers)
  }
}
