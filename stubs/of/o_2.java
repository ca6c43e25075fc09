// Stand-in for a value of the second media engine copy (under its short name) that a merged class
// hands to the player's listeners; no file calls any of its members, so it holds none. It decodes
// and renders nothing.
package of;

public class o_2 {
}
