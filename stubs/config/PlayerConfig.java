// Stand-in for the analytics collector's configuration (a library no registry here serves): the
// player's analytics controller hands it to the collector core. No member of it is read here, so it
// holds nothing and hands on to nothing.
package config;

public class PlayerConfig {
}
