package component

/** A part of the app that the root holds. */
interface AppComponent
