/*
 * An OutputStream that keeps no bytes and only adds to bytesWritten, so an encoding can be sized
 * without being stored.
 */
package proto.encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
  public long bytesWritten;

  @Override
  public void write(int b) {
    bytesWritten += 1;
  }

  @Override
  public void write(byte[] bytes) {
    bytesWritten += bytes.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    bytesWritten += len;
  }
}
