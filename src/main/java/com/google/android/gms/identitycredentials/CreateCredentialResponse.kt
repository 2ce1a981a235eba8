package com.google.android.gms.identitycredentials

import android.os.Bundle

/** The provider's answer to a create-credential request. */
public class CreateCredentialResponse(public val type: String, public val responseData: Bundle)
