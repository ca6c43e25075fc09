// Stand-in for the sign-in library's resumable manager (com.auth0.android.provider.ResumableManager,
// package-private there) under an invented name: the sign-in under way that a browser result
// resumes. The real class can't be reached from here and nothing of it is called, so it holds
// nothing and signs no one in.
package auth

abstract class PreferenceScreen
