// Stand-in for an outside sign-in SDK's credentials source (outside code no registry serves under
// this name): gives the current credentials. Hands on to nothing.
package app.hooks;

import app.misc.Credentials2;

public interface Hook {
    Credentials2 getCredentials();
}
