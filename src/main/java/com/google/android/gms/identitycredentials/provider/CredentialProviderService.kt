package com.google.android.gms.identitycredentials.provider

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.identitycredentials.CallingAppInfoParcelable
import com.google.android.gms.identitycredentials.CreateCredentialRequest
import com.google.android.gms.identitycredentials.CreateCredentialResponse
import java.lang.ref.WeakReference

/** A service that handles API requests for the Credential Manager API. */
public abstract class CredentialProviderService : Service() {
  private var binderInterface: ICredentialProviderService.Stub? = null

  /**
   * The same binder is cached and returned for every bind, so all clients share one wrapper and
   * one handler.
   */
  public override fun onBind(intent: Intent): IBinder? {
    return binderInterface
      ?: ServiceWrapper(this, Handler(Looper.getMainLooper())).also { binderInterface = it }
  }

  /**
   * Handles a request to create a credential. This request is posted to the main thread.
   *
   * @param request The request to create a credential.
   * @param callingAppInfo The information about which app is calling the service, and access
   *   verification.
   * @param cancellationSignal A signal to indicate if the user cancelled the request.
   * @param callback The callback to notify the request result.
   */
  public abstract fun onCreateCredentialRequest(
    request: CreateCredentialRequest,
    callingAppInfo: CallingAppInfoParcelable,
    cancellationSignal: CancellationSignal,
    callback: CreateCredentialCallback
  )

  /**
   * Wraps implementation to enforce client identity verification. Methods called on this wrapper
   * are forwarded to the real service implementation only when the calling client package fulfills
   * the permission requirement.
   *
   * @param service The container service implementation.
   * @param handler Handler the forwarded requests are posted to.
   */
  private class ServiceWrapper(service: CredentialProviderService, private val handler: Handler) :
    ICredentialProviderService.Stub() {
    // Held weakly so the binder, which the system may keep alive after the service is destroyed,
    // does not pin the service in memory; a cleared reference makes requests drop with a log.
    private var serviceRef: WeakReference<CredentialProviderService> = WeakReference(service)
    private val context: Context = service.applicationContext

    override fun onCreateCredentialRequest(
      request: CreateCredentialRequest,
      callingAppInfo: CallingAppInfoParcelable,
      callbacks: ICreateCredentialCallbacks
    ) {
      // Checked here on the binder thread, before posting, because Binder.getCallingUid() only
      // reports the caller while the incoming transaction is running; on the handler thread it
      // would return this process's own uid.
      if (!isAuthorizedUid(Binder.getCallingUid())) {
        Log.w(TAG, "Invalid uid calling into CredentialProviderService")
        // Unauthorized callers get no callback at all, neither success nor failure.
        return
      }
      handler.post {
        val service = serviceRef.get()
        if (service == null) {
          Log.w(TAG, "Service is destroyed, cannot call onCreateCredentialRequest")
          return@post
        }
        // A fresh CancellationSignal is made per request and nothing here ever cancels it, so
        // implementations only see it uncancelled.
        service.onCreateCredentialRequest(
          request,
          callingAppInfo,
          CancellationSignal(),
          object : CreateCredentialCallback {
            override fun onSuccess(response: CreateCredentialResponse) {
              callbacks.onSuccess(response)
            }

            override fun onFailure(errorType: String, errorMessage: CharSequence?) {
              callbacks.onFailure(errorType, errorMessage)
            }
          }
        )
      }
    }

    private fun isAuthorizedUid(callingUid: Int): Boolean {
      val packageNames = getPackageNameList(callingUid)
      // Any one package sharing the calling uid is enough; an unknown uid yields an empty list and
      // is rejected.
      return packageNames.any { it == GMS_PACKAGE_NAME }
    }

    fun getPackageNameList(callingUid: Int): List<String> {
      val packageNames = mutableListOf<String>()
      val packageManagerWrapper = Wrappers.packageManager(context)
      // Without a package manager no package can be matched, so the empty list makes every caller
      // unauthorized.
      if (packageManagerWrapper == null) {
        Log.w(TAG, "Package manager is null")
        return packageNames.toList()
      }
      // May return null for a uid with no packages; that case falls through to the empty list.
      val packagesForUid = packageManagerWrapper.getPackagesForUid(callingUid)
      if (packagesForUid != null) {
        for (i in packagesForUid.indices) {
          packageNames.add(packagesForUid[i])
        }
        return packageNames
      }
      return packageNames.toList()
    }
  }

  public companion object {
    public const val TAG: String = "CredProvService"
    public const val GMS_PACKAGE_NAME: String = "com.google.android.gms"

    public const val EXTRA_CREATE_CREDENTIAL_REQUEST: String =
      "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST"
  }
}
