package proto.encoding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Missing from the first commit: firebase-encoders-proto's @Protobuf field annotation, the key under
 * which a FieldDescriptor's properties hold its ProtobufConfig (tag).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
