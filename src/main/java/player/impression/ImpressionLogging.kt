package player.impression

import org.slf4j.LoggerFactory

/** The impression service's logger. */
internal val logger = LoggerFactory.getLogger(DefaultImpressionService::class.java)
