/*
 * Empty component type for player state, with no members.
 */
package player.internal

import plugins.Component

class PlayerStateListener : Component
