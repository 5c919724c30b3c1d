/*
 * Implements the Protobuf annotation interface at runtime with just a tag; intEncoding is fixed to
 * IntEncoding.DEFAULT in equality, hash and text. ProtobufDataEncoder casts descriptor properties
 * to this class to read the tag.
 */
package proto.encoding;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {
  public final int tag;

  public ProtobufConfig(int tag) {
    this.tag = tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Reports the Protobuf interface, not this class, as the annotation type.
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Protobuf)) {
      return false;
    }
    ProtobufConfig other = (ProtobufConfig) object;
    return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
  }

  @Override
  public int hashCode() {
    return (0x00de0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
  }
}
