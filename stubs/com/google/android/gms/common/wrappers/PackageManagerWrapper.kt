// Stand-in for Play services' PackageManagerWrapper (not served here): hands on to Android's
// PackageManager.
package com.google.android.gms.common.wrappers

import android.content.pm.PackageManager

public class PackageManagerWrapper(private val packageManager: PackageManager) {
  public fun getPackagesForUid(uid: Int): Array<String>? = packageManager.getPackagesForUid(uid)
}
