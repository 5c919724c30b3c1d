/*
 * Writes objects in the protobuf wire format into an output stream, acting as the
 * ObjectEncoderContext that field encoders call back into. Each field starts with a key, the
 * descriptor's tag shifted left three bits OR'd with a wire type. encodeObject picks the wire form
 * from the value's type and hands nested objects to encodeNested, which runs the encoder against a
 * ByteCountingStream to learn the length prefix, then again against the real output. valueContext
 * is one shared instance, reset before each value encoder call.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import app.compat.CompatHelpers;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import app.json.MapEntryEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final MapEntryEncoder mapEntryEncoder;

  static {
    KEY_DESCRIPTOR = new FieldDescriptor("key", CompatHelpers.readOnlyMap(CompatHelpers.singletonMap(Protobuf.class, new ProtobufConfig(1))));
    VALUE_DESCRIPTOR = new FieldDescriptor("value", CompatHelpers.readOnlyMap(CompatHelpers.singletonMap(Protobuf.class, new ProtobufConfig(2))));
    mapEntryEncoder = new MapEntryEncoder(1);
  }

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  public final ProtobufValueContext valueContext = new ProtobufValueContext(this);
  public OutputStream output;

  public ProtobufDataEncoder(ByteArrayOutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Throws EncodingException when the descriptor has no Protobuf property; because of the cast,
   * that property must be a ProtobufConfig.
   */
  public static int getTag(FieldDescriptor field) {
    Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufConfig) annotation).tag;
  }

  /**
   * Writes a wire type 0 field; with zeroDefault set, a zero value is omitted entirely, key
   * included. Negative ints take five varint bytes because writeVarint32 shifts unsigned.
   */
  public final void encodeVarintField(FieldDescriptor field, int v, boolean zeroDefault) throws IOException {
    if (zeroDefault && v == 0) {
      return;
    }
    writeVarint32((getTag(field) << 3) | 0);
    writeVarint32(v);
  }

  public final void encodeObject(FieldDescriptor field, Object value, boolean zeroDefault) throws IOException {
    if (value == null) {
      return;
    }
    // Strings use wire type 2: key, UTF-8 byte length, then the bytes. For tag 1 the key byte is
    // (1 << 3) | 2 = 10.
    if (value instanceof CharSequence) {
      CharSequence str = (CharSequence) value;
      if (zeroDefault && str.length() == 0) {
        return;
      }
      writeVarint32((getTag(field) << 3) | 2);
      byte[] bytes = str.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      output.write(bytes);
    } else if (value instanceof Collection) {
      // Elements repeat under the same tag with zeroDefault false, so empty or zero elements still
      // appear; null elements are skipped.
      for (Object element : (Collection) value) {
        encodeObject(field, element, false);
      }
    } else if (value instanceof Map) {
      // Each entry becomes a nested length-delimited record under this field's tag, written even
      // when it encodes to nothing.
      for (Object entry : ((Map) value).entrySet()) {
        encodeNested(mapEntryEncoder, field, (Map.Entry<?, ?>) entry, false);
      }
    } else if (value instanceof Double) {
      // Doubles are wire type 1 with eight little-endian bytes; floats below are wire type 5 with
      // four.
      double d = (double) value;
      if (!zeroDefault || d != 0.0d) {
        writeVarint32((getTag(field) << 3) | 1);
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
      }
    } else if (value instanceof Float) {
      float f = (float) value;
      if (!zeroDefault || f != 0.0f) {
        writeVarint32((getTag(field) << 3) | 5);
        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
      }
    } else if (value instanceof Number) {
      // Any other Number is widened to long and written as a wire type 0 varint, taking ten bytes
      // when negative.
      long l = ((Number) value).longValue();
      if (!zeroDefault || l != 0L) {
        Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation == null) {
          throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32((((ProtobufConfig) annotation).tag << 3) | 0);
        writeVarint64(l);
      }
    } else if (value instanceof Boolean) {
      encodeVarintField(field, (boolean) value ? 1 : 0, zeroDefault);
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (zeroDefault && bytes.length == 0) {
        return;
      }
      writeVarint32((getTag(field) << 3) | 2);
      writeVarint32(bytes.length);
      output.write(bytes);
    } else {
      // Lookups use the exact runtime class, so subclasses miss a registered encoder. Order:
      // object encoders, value encoders, ProtoEnum number, Enum ordinal, then the fallback.
      ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
      if (objectEncoder != null) {
        encodeNested(objectEncoder, field, value, zeroDefault);
        return;
      }
      ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
      if (valueEncoder != null) {
        // valueContext is shared, so its one-value guard, field and skip flag are reset before
        // each value encoder runs.
        valueContext.encodedValue = false;
        valueContext.fieldDescriptor = field;
        valueContext.skipDefault = zeroDefault;
        valueEncoder.encode(value, valueContext);
      } else if (value instanceof ProtoEnum) {
        // Enums always skip a zero number or ordinal, whatever zeroDefault was.
        encodeVarintField(field, ((ProtoEnum) value).getNumber(), true);
      } else if (value instanceof Enum) {
        encodeVarintField(field, ((Enum<?>) value).ordinal(), true);
      } else {
        encodeNested(fallbackEncoder, field, value, zeroDefault);
      }
    }
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    encodeVarintField(field, (value) ? 1 : 0, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    encodeObject(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    encodeVarintField(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    if (value != 0L) {
      Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
      if (annotation == null) {
        throw new EncodingException("Field has no @Protobuf config");
      }
      writeVarint32((((ProtobufConfig) annotation).tag << 3) | 0);
      writeVarint64(value);
    }
    return this;
  }

  /**
   * Encodes value twice: first into a ByteCountingStream to get its size, then for real after the
   * key and length prefix, so objectEncoder must write the same bytes both times. With zeroDefault
   * set, a nested value that writes nothing is dropped with no key at all.
   */
  public final <T> void encodeNested(ObjectEncoder<T> objectEncoder, FieldDescriptor field, T value, boolean zeroDefault) throws IOException {
    long size;
    try (ByteCountingStream countingOut = new ByteCountingStream()) {
      // count bytes written to counting stream
      // then write actual bytes to result
      countingOut.bytesWritten = 0L;
      OutputStream actualOutput = output;
      output = countingOut;
      try {
        objectEncoder.encode(value, this);
      } finally {
        // Restoring output in finally keeps later writes on the real stream even if the counting
        // pass throws.
        output = actualOutput;
      }
      size = countingOut.bytesWritten;
    }
    if (zeroDefault && size == 0L) {
      return;
    }
    writeVarint32((getTag(field) << 3) | 2);
    writeVarint64(size);
    objectEncoder.encode(value, this);
  }

  /**
   * Emits seven bits per byte, low bits first, setting the high bit while more remain: 300 becomes
   * 0xAC then 0x02. The unsigned shift ends the loop after five bytes for negative values.
   */
  public final void writeVarint32(int value) throws IOException {
    int v = value;
    while ((v & ~0x7f) != 0L) {
      output.write((v & 0x7f) | 0x80);
      v >>>= 7;
    }
    output.write(v & 0x7f);
  }

  public final void writeVarint64(long value) throws IOException {
    long v = value;
    while ((v & ~0x7fL) != 0L) {
      output.write((((int) v) & 0x7f) | 0x80);
      v >>>= 7;
    }
    output.write(((int) v) & 0x7f);
  }
}
