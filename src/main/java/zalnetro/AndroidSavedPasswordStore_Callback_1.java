/*
 * Bridges credential-manager callbacks from Java into a managed .NET peer: the static block
 * registers the native method table with the Mono runtime, and onResult and onError pass their
 * argument straight to the matching native method. The reference list keeps objects reachable for
 * the managed side.
 */
package zalnetro;

public class AndroidSavedPasswordStore_Callback_1
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.credentials.CredentialManagerCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line pairs a native method and its JNI signature with the managed handler that
		// implements it.
		__md_methods = 
			"n_onError:(Ljava/lang/Object;)V:GetOnError_Ljava_lang_Object_Handler:AndroidX.Credentials.ICredentialManagerCallbackInvoker, Xamarin.AndroidX.Credentials\n" +
			"n_onResult:(Ljava/lang/Object;)V:GetOnResult_Ljava_lang_Object_Handler:AndroidX.Credentials.ICredentialManagerCallbackInvoker, Xamarin.AndroidX.Credentials\n" +
			"";
		mono.android.Runtime.register ("IClinic.MauiHybrid.SavedPasswords.AndroidSavedPasswordStore+Callback`1, IClinic.MauiHybrid", AndroidSavedPasswordStore_Callback_1.class, __md_methods);
	}


	public AndroidSavedPasswordStore_Callback_1 ()
	{
		super ();
		// A subclass skips this activation.
		if (getClass () == AndroidSavedPasswordStore_Callback_1.class) {
			mono.android.TypeManager.Activate ("IClinic.MauiHybrid.SavedPasswords.AndroidSavedPasswordStore+Callback`1, IClinic.MauiHybrid", "", this, new java.lang.Object[] {  });
		}
	}

	public void onError (java.lang.Object p0)
	{
		n_onError (p0);
	}

	private native void n_onError (java.lang.Object p0);


	public void onResult (java.lang.Object p0)
	{
		n_onResult (p0);
	}

	private native void n_onResult (java.lang.Object p0);

	private java.util.ArrayList refList;
	/**
	 * The list is created lazily on the first call and holds each object until
	 * monodroidClearReferences empties it.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
