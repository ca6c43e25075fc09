// Stand-in for the analytics collector's feature configuration container (a library no registry
// here serves): the licence answer carries it to the features; no member of it is read here.
package com.bitmovin.analytics.license

class FeatureConfigContainer
