/*
 * Subclasses define the byte layout. For a stream to round-trip, read must consume fields in the
 * order that write produced them.
 */
package n3;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** A navigation entity that is read from and written to a data stream, with its index and key. */
public abstract class StreamEntity {
    public int index;
    public String key = "";

    public abstract void write(DataOutputStream dos) throws Exception;

    public abstract void read(DataInputStream dis) throws Exception;
}
