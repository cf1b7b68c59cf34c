/*
 * Takes plain info lines and debug lines separately.
 */
package locapi;

/**
 * Where the location transfer module's log lines go.
 */
public interface TransferLogger {

    void log(String info);

    void debug(String debug);
}
