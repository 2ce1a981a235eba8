// Stand-in for androidx.credentials' CredentialManagerCallback (not served here): the interface alone.
package androidx.credentials;

public interface CredentialManagerCallback<R, E> {
	void onResult (R result);

	void onError (E e);
}
