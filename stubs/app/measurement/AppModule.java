// Stand-in for a Firebase measurement internal under an invented name (measurement internals are
// not served here): a conditional user property.
// The service interface only names it; no member of it is called, so it holds nothing and hands
// on to nothing.
package app.measurement;

public class AppModule {
}
