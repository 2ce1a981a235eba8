package com.google.android.gms.identitycredentials

/** Information about the app that sent a request. */
public class CallingAppInfoParcelable(public val packageName: String)
