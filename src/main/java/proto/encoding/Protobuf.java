package proto.encoding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for firebase-encoders-proto's @Protobuf field annotation, the key under
 * which a FieldDescriptor's properties hold its ProtobufConfig (tag).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
