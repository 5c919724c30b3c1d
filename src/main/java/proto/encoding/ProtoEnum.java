package proto.encoding;

/**
 * Missing from the first commit: firebase-encoders-proto's ProtoEnum, an enum written as its number.
 */
public interface ProtoEnum {
    int getNumber();
}
