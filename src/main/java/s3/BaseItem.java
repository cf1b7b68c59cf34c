/*
 * tag is an untyped slot that stays null until its owner sets it.
 */
package s3;

/** A navigation guide item, with a tag its owner sets. */
public class BaseItem {
    public Object tag;
}
