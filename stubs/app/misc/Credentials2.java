// Stand-in for an outside sign-in SDK's credentials type under the name a merged class returns
// (outside code no registry serves under this name); no file calls any of its members. Hands on
// to nothing.
package app.misc;

public class Credentials2 {
}
