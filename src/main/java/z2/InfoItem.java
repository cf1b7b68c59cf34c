package z2;

/** An information item along a navigation route. */
public class InfoItem {
}
