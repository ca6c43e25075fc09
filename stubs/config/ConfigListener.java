// Stand-in for the analytics collector's configuration listener (a library no registry here
// serves): the controller stores it in the core's config holder. No member of it is called here,
// so it declares none and hands on to nothing.
package config;

public interface ConfigListener {
}
