package postlink

/**
 * The link attached to a wall post's source; no field of it is read.
 */
class WallPostLink
