package qg

/** A party of the push manager's contract. */
interface PushSession
