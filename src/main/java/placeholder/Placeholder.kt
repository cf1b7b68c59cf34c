package placeholder

/**
 * Declares no state or members.
 */
class Placeholder {}
