// Stand-in for Play services' Wrappers (not served here): hands on to the context's PackageManager.
package com.google.android.gms.common.wrappers

import android.content.Context

public object Wrappers {
  public fun packageManager(context: Context): PackageManagerWrapper? =
    context.packageManager?.let { PackageManagerWrapper(it) }
}
