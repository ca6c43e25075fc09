// Stand-in for the analytics collector's ad event record (a library no registry here serves):
// holds the impression id of the video the ad belongs to. Hands on to nothing; plain state.
package com.bitmovin.analytics.data

class AdEventData(var videoImpressionId: String?)
