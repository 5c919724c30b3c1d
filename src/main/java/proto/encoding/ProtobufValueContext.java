/*
 * Lets a value encoder write exactly one string or boolean into the field that ProtobufDataEncoder
 * set before calling it. encodedValue makes a second write throw EncodingException, and
 * skipDefault passes the caller's zero-default choice through, so when it is set an empty string
 * or false is left out.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
  public boolean encodedValue = false;
  public FieldDescriptor fieldDescriptor;
  public boolean skipDefault = false;

  public final ProtobufDataEncoder encoder;

  public ProtobufValueContext(ProtobufDataEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    if (encodedValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encodedValue = true;
    encoder.encodeObject(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (encodedValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encodedValue = true;
    encoder.encodeVarintField(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }
}
