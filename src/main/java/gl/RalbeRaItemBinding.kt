package gl

/** The state list's name for the same row binding. */
typealias RalbeRaItemBinding = ItemRalbeRaBinding
