package app.dalmedor;

/** Told of a request's progress on the way to the TSM service. */
public interface TransmitCallback {
}
