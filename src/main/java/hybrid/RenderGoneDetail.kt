package hybrid

/** Why the web renderer went away: its reason, and whether it crashed. */
class RenderGoneDetail(val reason: String, val didCrash: Boolean)
