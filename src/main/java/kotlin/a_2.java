package kotlin;

/**
 * Part of a decompiled multifile facade: its subclass adds nothing and inherits from here.
 */
public class a_2 {
}
