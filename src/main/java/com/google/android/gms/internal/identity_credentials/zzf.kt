package com.google.android.gms.internal.identity_credentials

import android.os.Handler
import android.os.Looper

/** The handler that provider requests are posted to. */
public class zzf(looper: Looper) : Handler(looper)
