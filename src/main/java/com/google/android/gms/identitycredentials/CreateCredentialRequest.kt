package com.google.android.gms.identitycredentials

import android.os.Bundle

/** A request to create a credential of a type, with the data that the provider reads. */
public class CreateCredentialRequest(public val type: String, public val credentialData: Bundle)
