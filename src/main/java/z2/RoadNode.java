package z2;

/** A road node of a navigation guide. */
public class RoadNode {
}
